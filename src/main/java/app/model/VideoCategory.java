/*
 * Groups videos under a category id and name; count is passed in rather than taken from the list's
 * size.
 */
package app.model;

import java.util.List;

public class VideoCategory {

    public String id, name;
    public List<Video> videos;
    public int count;

    public VideoCategory(String id, String name, String description, int count, List<Video> videos) {
        this.id = id;
        this.name = name;
        this.videos = videos;
        this.count = count;
    }
}
