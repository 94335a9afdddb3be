/*
 * Closes the expanded search action when its search view loses focus and empties the typed text;
 * gaining focus does nothing.
 */
package app.detail.ads;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_MainActLL;

public class SearchFocusListener implements View.OnFocusChangeListener {
    public final MenuItem searchMenuItem;
    public final SearchView searchView;

    public SearchFocusListener(Lambodaraya_MainActLL mainActivity, MenuItem searchMenuItem, SearchView searchView) {
        this.searchMenuItem = searchMenuItem;
        this.searchView = searchView;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            searchMenuItem.collapseActionView();
            // Passing false clears the text without submitting it, so no search is started.
            searchView.setQuery("", false);
        }
    }
}
