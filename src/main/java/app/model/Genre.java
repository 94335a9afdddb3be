package app.model;

/**
 * Holds only a display name.
 */
public class Genre {

    public String name;

    public Genre(String name) {
        this.name = name;
    }
}
