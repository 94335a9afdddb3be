package app.model;

/**
 * Has the same fields as Video; the popular row uses it, and likes and views stay strings.
 */
public class Movie {

    public String id, menuName, movieTypeName, genre, path, name, imagePath,
            likes, poster, subMenuId, views, description, movieTypeId, menuId, duration;

    /**
     * Fifteen strings in a fixed order; a swapped argument compiles silently, so match it against
     * the field list.
     */
    public Movie(String id, String menuName, String movieTypeName, String genre,
                 String path, String name, String imagePath, String likes, String poster,
                 String subMenuId, String views, String description, String movieTypeId,
                 String menuId, String duration) {

        this.id = id;
        this.menuName = menuName;
        this.movieTypeName = movieTypeName;
        this.genre = genre;
        this.path = path;
        this.name = name;
        this.imagePath = imagePath;
        this.likes = likes;
        this.poster = poster;
        this.subMenuId = subMenuId;
        this.views = views;
        this.description = description;
        this.movieTypeId = movieTypeId;
        this.menuId = menuId;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }
}
