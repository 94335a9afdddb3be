/*
 * Click handler that hides the detail screen's serverLayout by setting it to GONE, and leaves
 * every other view as it is.
 */
package app.detail.ads;

import android.view.View;

import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_DetailItemLL;

public class HideDetailPanelListener implements View.OnClickListener {
    public final Lambodaraya_DetailItemLL activity;

    public HideDetailPanelListener(Lambodaraya_DetailItemLL activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.serverLayout.setVisibility(View.GONE);
    }
}
