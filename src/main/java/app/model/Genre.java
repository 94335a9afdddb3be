package app.model;

/**
 * Holds one colour of a menu's gradient, as a string Color.parseColor reads.
 */
public class Genre {

    public String color;

    public Genre(String color) {
        this.color = color;
    }
}
