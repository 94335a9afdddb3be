/*
 * Dialog button callback that cancels the dialog before finishing the search result activity. It
 * behaves the same as SearchResultCloseListener.
 */
package app.ui.callbacks;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_SearchResultActivityEE;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public class SearchResultExitListener implements MaterialDialog.SingleButtonCallback {

    public final Ekadanshtraya_SearchResultActivityEE activity;


    public SearchResultExitListener(Ekadanshtraya_SearchResultActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.cancel();
        activity.finish();
    }
}
