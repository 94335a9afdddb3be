/*
 * Dialog button callback that cancels the dialog and then finishes the activity held by
 * HomeAdapter2, so that button leaves the screen.
 */
package app.home;

public class FinishDialogListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {

    public final HomeAdapter2 adapter;

    public FinishDialogListener(HomeAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        dialog.cancel();
        adapter.activity.finish();
    }
}
