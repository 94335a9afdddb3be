package app.model;

/**
 * Holds one colour of a menu's gradient, as a string Color.parseColor reads.
 */
public class Genre {

    public String name;

    public Genre(String name) {
        this.name = name;
    }
}
