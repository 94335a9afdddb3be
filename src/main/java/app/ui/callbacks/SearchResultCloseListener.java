package app.ui.callbacks;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_SearchResultActivityEE;

import app.dialogs.core.Dialog;
import app.dialogs.core.DialogWhich;

/**
 * Closes the dialog and then finishes the search result screen, whichever button was pressed.
 */
public class SearchResultCloseListener implements Dialog.DialogClickListener {

    public final Ekadanshtraya_SearchResultActivityEE activity;

    public SearchResultCloseListener(Ekadanshtraya_SearchResultActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog, DialogWhich which) {
        dialog.cancel();
        activity.finish();
    }
}
