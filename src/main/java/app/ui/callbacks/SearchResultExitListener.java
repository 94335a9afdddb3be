package app.ui.callbacks;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_SearchResultActivityEE;

import app.dialogs.core.Dialog;
import app.dialogs.core.DialogWhich;

/**
 * Same steps as the close listener: cancel the dialog, then finish the search result screen.
 */
public class SearchResultExitListener implements Dialog.DialogClickListener {

    public final Ekadanshtraya_SearchResultActivityEE activity;


    public SearchResultExitListener(Ekadanshtraya_SearchResultActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog, DialogWhich which) {
        dialog.cancel();
        activity.finish();
    }
}
