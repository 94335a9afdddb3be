/*
 * Turns a submitted query into a launch of the search screen, passing the text as the "search"
 * extra; typing alone does nothing.
 */
package app.detail.ads;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;

import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_MainActLL;
import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_SearchActLL;

public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final Lambodaraya_MainActLL mainActivity;
    public final SearchView searchView;

    public SearchQueryListener(Lambodaraya_MainActLL mainActivity, SearchView searchView) {
        this.mainActivity = mainActivity;
        this.searchView = searchView;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Returning false leaves each text change to SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Intent intent = new Intent(mainActivity, Lambodaraya_SearchActLL.class);
        intent.putExtra("search", query);
        mainActivity.startActivity(intent);
        // Focus is dropped from the search field after the search screen is started; returning
        // false still lets SearchView run its default submit action.
        searchView.clearFocus();
        return false;
    }
}
