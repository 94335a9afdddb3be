/*
 * Holds one video as fifteen strings, in the order the JSON parsers read them, so index i across
 * every parser array fills one Video.
 */
package app.model;

public class Video {

    /**
     * Likes and views are text, as they come from the JSON.
     */
    public String id, name, description, genre, path, poster, imagePath,
            menuId, subMenuId, movieTypeId, likes, views, movieTypeName, menuName, duration;

    public Video(String id, String name, String description, String genre,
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
}
