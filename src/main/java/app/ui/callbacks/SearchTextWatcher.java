/*
 * Watches the search field, showing the clear icon and the search card while the field holds text
 * and hiding both once it is empty.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_SearchActivityEE;

public class SearchTextWatcher implements TextWatcher {

    public final Ekadanshtraya_SearchActivityEE activity;

    public SearchTextWatcher(final Ekadanshtraya_SearchActivityEE activity) {
        this.activity = activity;
    }

    @Override public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // The length is read from activity.searchInput, not from the s argument. One character or
        // more counts as text, so typing "a" shows both views and deleting it hides them again.
        if (activity.searchInput.getText().length() >= 1) {
            activity.uiHelper.showView(activity.closeIcon);
            activity.uiHelper.showView(activity.searchCard);
        } else {
            activity.uiHelper.hideView(activity.closeIcon);
            activity.uiHelper.hideView(activity.searchCard);
        }
    }

    @Override public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override public void afterTextChanged(final Editable s) {

    }
}
