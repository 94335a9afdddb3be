/*
 * Loads one movie feed off the main thread and shows it in a three-column card grid. The
 * constructor sets up the grid at once, so it must run after the activity's content view is set.
 * execute then downloads the first URL in doInBackground, and onPostExecute, back on the main
 * thread, parses the body and installs a new CardAdapter. setupGrid and parseMovies are static, so
 * other screens can reuse the grid setup without a fetch.
 */
package com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL;

import android.app.Activity;
import android.os.AsyncTask;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbeNix.movieMEGAneed.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.media.core.ads.data.ApiConstants;
import app.media.core.ads.data.CardAdapter;
import app.media.core.ads.data.ItemOffsetDecoration;
import app.media.core.ads.data.Movie;
import app.util.HttpUtil;

/**
 * Shared by the LL list screens: sets up the card grid of R.id.recyclerView, then fetches one feed
 * ({ROOT_KEY: [movie, ...]}) and shows its movies.
 */
public class MovieListTask extends AsyncTask<String, Void, String> {
    public final Activity activity;
    public final RecyclerView recyclerView;

    public MovieListTask(Activity activity) {
        this.activity = activity;
        recyclerView = setupGrid(activity);
    }

    public static RecyclerView setupGrid(Activity activity) {
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        // Three cards per row. Each call adds another ItemOffsetDecoration, so calling setupGrid
        // twice on one RecyclerView would double the spacing.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.addItemDecoration(new ItemOffsetDecoration(activity, R.dimen.item_offset));
        return recyclerView;
    }

    @Override
    protected String doInBackground(String... urls) {
        // Only the first URL is used; any further arguments to execute are ignored.
        return HttpUtil.getJsonFromUrl(urls[0]);
    }

    @Override
    protected void onPostExecute(String json) {
        // A failed or empty fetch still installs an adapter, with an empty list, which leaves a
        // blank grid.
        recyclerView.setAdapter(new CardAdapter(activity, parseMovies(json)));
    }

    /** The movies of a feed; none when the body is missing or not a feed. */
    public static ArrayList<Movie> parseMovies(String json) {
        ArrayList<Movie> movies = new ArrayList<>();
        // A null or empty body returns an empty list before any JSONException can arise.
        if (json == null || json.isEmpty()) {
            return movies;
        }
        try {
            JSONArray items = new JSONObject(json).getJSONArray(ApiConstants.ROOT_KEY);
            for (int i = 0; i < items.length(); i++) {
                JSONObject obj = items.getJSONObject(i);
                Movie movie = new Movie();
                // getInt also accepts a numeric string such as "42". A missing key throws and ends
                // the loop.
                movie.setId(obj.getInt("id"));
                movie.setTitle(obj.getString(ApiConstants.TITLE_KEY));
                movie.setImage(obj.getString(ApiConstants.IMAGE_KEY));
                movie.setDescription(obj.getString(ApiConstants.DESCRIPTION_KEY));
                movie.setGenre(obj.getString(ApiConstants.GENRE_KEY));
                movie.setRating(obj.getString(ApiConstants.RATING_KEY));
                movie.setYear(obj.getString(ApiConstants.YEAR_KEY));
                movies.add(movie);
            }
        } catch (JSONException e) {
            // A bad item stops parsing, but the movies before it are kept. With items 0 and 1
            // valid and item 2 missing a key, two movies are returned.
            e.printStackTrace();
        }
        return movies;
    }
}
