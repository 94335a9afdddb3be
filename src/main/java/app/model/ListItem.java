package app.model;

/**
 * Holds only the number that picks a home row's layout.
 */
public class ListItem {
    // Row kind; the home adapter picks the row layout from it.
    public int type;

    public ListItem(int type) {
        this.type = type;
    }
}
