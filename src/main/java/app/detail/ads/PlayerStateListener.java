/*
 * Reacts to ExoPlayer events for the player screen, and only playback state changes do anything:
 * the activity's loading indicator follows buffering. All other callbacks are empty. Timeline,
 * track, seek, repeat, shuffle, speed and error events therefore leave the screen as it is.
 */
package app.detail.ads;

import android.view.View;

import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_PlayerActLL;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;

public class PlayerStateListener implements Player.EventListener {
    public final Lambodaraya_PlayerActLL playerActivity;

    public PlayerStateListener(Lambodaraya_PlayerActLL playerActivity) {
        this.playerActivity = playerActivity;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        // Like the shared default handler, this ignores timeline changes.
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The loading indicator is shown only while the player is buffering.
        if (playbackState == Player.STATE_BUFFERING) {
            // For example, when a seek sends the player into buffering, the indicator appears, and
            // the move to STATE_READY that follows hides it again.
            Lambodaraya_PlayerActLL.getLoadingIndicator(playerActivity).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the indicator's layout space, so nearby views do
            // not shift each time buffering starts or ends. STATE_IDLE, STATE_READY and
            // STATE_ENDED all land here.
            Lambodaraya_PlayerActLL.getLoadingIndicator(playerActivity).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onSeekProcessed() {
        // Empty, like the default handler of the other callbacks that are not handled here.
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onPlayerError(com.google.android.exoplayer2.ExoPlaybackException error) {
    }
}
