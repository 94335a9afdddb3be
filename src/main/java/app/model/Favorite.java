/*
 * Holds one slider entry as fifteen strings, in the same order as the parallel arrays the JSON
 * parsers fill, so entry i can be built from index i of each array.
 */
package app.model;

public class Favorite {

    /**
     * Counts and duration stay as text, exactly as the parsers read them, with no numeric check.
     */
    public String id, name, description, genre, path, poster, imagePath,
            menuId, subMenuId, movieTypeId, likes, views, movieTypeName, menuName, duration;

    public Favorite(String id, String name, String description, String genre,
                    String path, String poster, String imagePath, String menuId, String subMenuId,
                    String movieTypeId, String likes, String views, String movieTypeName,
                    String menuName, String duration) {

        this.id = id;
        this.name = name;
        this.description = description;
        this.genre = genre;
        this.path = path;
        this.poster = poster;
        this.imagePath = imagePath;
        this.menuId = menuId;
        this.subMenuId = subMenuId;
        this.movieTypeId = movieTypeId;
        this.likes = likes;
        this.views = views;
        this.movieTypeName = movieTypeName;
        this.menuName = menuName;
        this.duration = duration;
    }

    /**
     * Gives the poster string, as stored, to callers that only need the image.
     */
    public String getPoster() {
        return poster;
    }
}
