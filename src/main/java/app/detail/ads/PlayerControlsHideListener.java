/*
 * Hides the player's controls view on click; GONE also frees its layout space, and
 * PlayerControlsShowListener brings it back with VISIBLE.
 */
package app.detail.ads;

import android.view.View;

import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_PlayerActLL;

public class PlayerControlsHideListener implements View.OnClickListener {
    public final Lambodaraya_PlayerActLL playerActivity;

    public PlayerControlsHideListener(Lambodaraya_PlayerActLL playerActivity) {
        this.playerActivity = playerActivity;
    }

    @Override
    public void onClick(View view) {
        Lambodaraya_PlayerActLL.getControlsView(playerActivity).setVisibility(View.GONE);
    }
}
