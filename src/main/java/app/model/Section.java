package app.model;

import java.util.List;

/**
 * One menu: its id, its name and the colours of its gradient.
 */
public class Section {

    public String id;
    public String name;
    public List<Genre> colors;

    public Section(String id, String name, List<Genre> colors) {
        this.id = id;
        this.name = name;
        this.colors = colors;
    }


}
