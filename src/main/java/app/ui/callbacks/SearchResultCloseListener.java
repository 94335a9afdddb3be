/*
 * Dialog button callback for the search result screen that cancels the dialog and then finishes
 * that activity. The action argument is not read, so any button wired to it closes the screen.
 */
package app.ui.callbacks;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_SearchResultActivityEE;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public class SearchResultCloseListener implements MaterialDialog.SingleButtonCallback {

    public final Ekadanshtraya_SearchResultActivityEE activity;

    public SearchResultCloseListener(Ekadanshtraya_SearchResultActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.cancel();
        activity.finish();
    }
}
