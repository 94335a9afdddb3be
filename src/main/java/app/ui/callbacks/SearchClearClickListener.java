/*
 * Clear-button handler that empties the search field by clearing its Editable in place, which
 * notifies any text watchers on that field.
 */
package app.ui.callbacks;

import android.view.View;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_SearchActivityEE;

public class SearchClearClickListener implements View.OnClickListener {

    public final Ekadanshtraya_SearchActivityEE activity;

    public SearchClearClickListener(final Ekadanshtraya_SearchActivityEE activity) {
        this.activity = activity;
    }

    @Override public void onClick(final View v) {
        activity.searchInput.getText().clear();
    }
}
