/*
 * Mutable bean filled field by field, for example by DataLoader; the text fields, rating and year
 * included, are strings and may be null when the source has no value, as in rows read from the
 * favourite table.
 */
package app.media.core.ads.data;

/**
 * One movie card of the LL feeds: id, title, image file name and the texts shown with it.
 */
public class Movie {
    /**
     * Numeric id used to match movies, for example to drop the current movie from its related row.
     */
    private int id;
    private String title, image, description, genre, rating, year;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getGenre() { return genre; }
    public void setGenre(String genre) { this.genre = genre; }
    public String getRating() { return rating; }
    public void setRating(String rating) { this.rating = rating; }
    public String getYear() { return year; }
    public void setYear(String year) { this.year = year; }
}
