package app.model;

import java.util.List;

/**
 * The type is a free-form string that the shown code never checks.
 */
public class Section {

    public String title;
    public String type;
    public List<Genre> genres;

    public Section(String title, String type, List<Genre> genres) {
        this.title = title;
        this.type = type;
        this.genres = genres;
    }


}
