/*
 * Keyboard action handler for the search field that runs the activity's search when the keyboard's
 * search action is sent.
 */
package app.ui.callbacks;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_SearchActivityEE;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final Ekadanshtraya_SearchActivityEE activity;

    public SearchEditorActionListener(final Ekadanshtraya_SearchActivityEE activity) {
        this.activity = activity;
    }

    @Override public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // Returning true tells Android the action was handled. Any other action id returns false,
        // so the default handling for that action still runs.
        boolean result = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.performSearch();
            result = true;
        }
        return result;
    }
}
