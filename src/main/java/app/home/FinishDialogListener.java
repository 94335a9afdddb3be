package app.home;

/**
 * Closes the dialog, then finishes the hosting activity.
 */
public class FinishDialogListener implements d.b.a.h.j {

    public final HomeAdapter2 fragment;

    public FinishDialogListener(HomeAdapter2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(d.b.a.h dialog, d.b.a.b_2 which) {
        dialog.cancel();
        fragment.activity.finish();
    }
}
