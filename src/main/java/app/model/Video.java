package app.model;

/**
 * Plain holder for one video; every field, counts included, is kept as the raw string from the
 * server.
 */
public class Video {

    public String id, menuName, movieTypeName, genre, path, name, imagePath,
            likes, poster, subMenuId, views, description, movieTypeId, menuId, duration;

    /**
     * Fifteen strings in a fixed order, so a swapped argument still compiles; check the order at
     * every call.
     */
    public Video(String id, String menuName, String movieTypeName, String genre,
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
}
