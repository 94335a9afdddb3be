/*
 * Shows the player's controls view again on click, undoing the GONE set by
 * PlayerControlsHideListener or by QualitySelectListener after a quality pick.
 */
package app.detail.ads;

import android.view.View;

import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_PlayerActLL;

public class PlayerControlsShowListener implements View.OnClickListener {
    public final Lambodaraya_PlayerActLL playerActivity;

    public PlayerControlsShowListener(Lambodaraya_PlayerActLL playerActivity) {
        this.playerActivity = playerActivity;
    }

    @Override
    public void onClick(View view) {
        Lambodaraya_PlayerActLL.getControlsView(playerActivity).setVisibility(View.VISIBLE);
    }
}
