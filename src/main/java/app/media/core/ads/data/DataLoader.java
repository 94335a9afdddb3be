/*
 * Keeps two tables in a private SQLite file: recent, written by addRecentMovie and read newest
 * first, and favourite, read here oldest first. Both lists are built by readMovies from a cursor
 * with seven columns in a fixed order, so each query must select id, title, image, description,
 * genre, rating and year in that order. Version 1; any upgrade drops both tables, so stored rows
 * are lost.
 */
package app.media.core.ads.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The LL local store: the movies opened lately ("recent") and the favourites ("favourite").
 */
public class DataLoader extends SQLiteOpenHelper {

    public DataLoader(Context context) {
        // Database version 1; raising it runs onUpgrade on existing installs.
        super(context, "lambodaraya_data.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Neither table has a key or unique constraint, so uniqueness of id depends on the
        // callers.
        db.execSQL("CREATE TABLE favourite(id INTEGER, title TEXT, url TEXT, subtitle TEXT, image TEXT, director TEXT, description TEXT)");
        db.execSQL("CREATE TABLE recent(id INTEGER, title TEXT, image TEXT, description TEXT, genre TEXT, rating TEXT, year TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops instead of migrating: after an upgrade the recent list and the favourites start
        // empty.
        db.execSQL("DROP TABLE IF EXISTS favourite");
        db.execSQL("DROP TABLE IF EXISTS recent");
        onCreate(db);
    }

    /** Moves the movie to the front of the recent list. */
    public void addRecentMovie(Movie movie) {
        SQLiteDatabase db = getWritableDatabase();
        // Deleting any old row with this id first keeps at most one row per movie, and the new
        // insert gets the highest rowid, which getRecentMovies sorts first.
        db.delete("recent", "id = ?", new String[]{String.valueOf(movie.getId())});
        ContentValues values = new ContentValues();
        values.put("id", movie.getId());
        values.put("title", movie.getTitle());
        values.put("image", movie.getImage());
        values.put("description", movie.getDescription());
        values.put("genre", movie.getGenre());
        values.put("rating", movie.getRating());
        values.put("year", movie.getYear());
        db.insert("recent", null, values);
    }

    /** Newest first; empty when nothing was opened yet. */
    public ArrayList<Movie> getRecentMovies() {
        // rowid order gives insertion order; e.g. opening movies 5, 8, then 5 again returns 5, 8.
        return readMovies(getReadableDatabase().rawQuery("SELECT id, title, image, description, genre, rating, year FROM recent ORDER BY rowid DESC", null));
    }

    public boolean isFavorite(int id) {
        Cursor c = getReadableDatabase().rawQuery("SELECT id FROM favourite WHERE id = ?", new String[]{String.valueOf(id)});
        // Any matching row counts, so duplicate rows still give true.
        boolean found = c.getCount() > 0;
        c.close();
        return found;
    }

    /** The rows of the favourite table, oldest first. */
    public ArrayList<Movie> getFavoriteMovies() {
        // The favourite table has no genre, rating or year columns, so NULL fills those positions
        // and the movies come back with them null.
        return readMovies(getReadableDatabase().rawQuery("SELECT id, title, image, description, NULL, NULL, NULL FROM favourite ORDER BY rowid", null));
    }

    /** The movies of a cursor over id, title, image, description, genre, rating and year; closes it. */
    private static ArrayList<Movie> readMovies(Cursor c) {
        ArrayList<Movie> list = new ArrayList<>();
        while (c.moveToNext()) {
            Movie movie = new Movie();
            // Column positions follow the select order above, not the column names.
            movie.setId(c.getInt(0));
            movie.setTitle(c.getString(1));
            movie.setImage(c.getString(2));
            movie.setDescription(c.getString(3));
            movie.setGenre(c.getString(4));
            movie.setRating(c.getString(5));
            movie.setYear(c.getString(6));
            list.add(movie);
        }
        // Closed here, so callers pass a fresh cursor and must not use it afterwards.
        c.close();
        return list;
    }
}
