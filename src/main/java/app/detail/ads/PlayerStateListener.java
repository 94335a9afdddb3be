package app.detail.ads;

import android.view.View;

import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_PlayerActLL;

import d.g.b.a.M;
import d.g.b.a.h.K;
import d.g.b.a.j_2;
import d.g.b.a.k_2;

/**
 * Player event listener for the player screen. Only the play-state callback drives the UI. The
 * other callbacks are empty or pass to shared defaults.
 */
public class PlayerStateListener implements k_2.a_2 {
    public final Lambodaraya_PlayerActLL playerActivity;

    public PlayerStateListener(Lambodaraya_PlayerActLL playerActivity) {
        this.playerActivity = playerActivity;
    }

    @Override
    public void a(M timeline, Object manifest, int reason) {
        // This passes to the shared default handler with the same arguments, so timeline changes
        // get the default behaviour.
        d.g.b.a.D.a(this, timeline, manifest, reason);
    }

    @Override
    public void a(K trackGroups, d.g.b.a.j.j trackSelections) {
    }

    @Override
    public void a(boolean isLoading) {
    }

    @Override
    public void a(boolean playWhenReady, int playbackState) {
        // The loading indicator is shown only while the player is in state 2.
        if (playbackState == 2) {
            Lambodaraya_PlayerActLL.getLoadingIndicator(playerActivity).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the indicator's layout space, so the surrounding views do not shift
            // when it toggles.
            Lambodaraya_PlayerActLL.getLoadingIndicator(playerActivity).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void b(int reason) {
    }

    @Override
    public void a() {
        // This passes to the default handler, like the other callbacks that are not handled here.
        d.g.b.a.D.a(this);
    }

    @Override
    public void a(j_2 playbackParameters) {
    }

    @Override
    public void a(int repeatMode) {
        d.g.b.a.D.a(this, repeatMode);
    }

    @Override
    public void b(boolean shuffleModeEnabled) {
        d.g.b.a.D.b(this, shuffleModeEnabled);
    }

    @Override
    public void a(d.g.b.a.A error) {
    }
}
