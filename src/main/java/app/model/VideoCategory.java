package app.model;

import java.util.List;

/**
 * A titled group of videos for one home section.
 */
public class VideoCategory {

    public String title, subtitle;
    public List<Video> videos;
    public int count;

    /**
     * The description argument is taken but never stored.
     */
    public VideoCategory(String title, String subtitle, String description, int count, List<Video> videos) {
        this.title = title;
        this.subtitle = subtitle;
        this.videos = videos;
        this.count = count;
    }
}
