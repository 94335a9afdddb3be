// Stand-in for ExoPlayer 2.x's SimpleExoPlayer: no decoding; a prepared source buffers, then is ready.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;

/**
 * Counts preparations so that a READY posted by an earlier prepare is dropped after stop, release
 * or a newer prepare; listeners are notified from a copy of their list.
 */
public class SimpleExoPlayer implements Player {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<EventListener> listeners = new ArrayList<>();
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private int preparations;

    SimpleExoPlayer() {
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    /** Goes BUFFERING at once (listeners told on the calling thread), then READY from the main looper. */
    public void prepare(MediaSource mediaSource) {
        final int preparation = ++preparations;
        setPlaybackState(STATE_BUFFERING);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (preparation == preparations) {
                    setPlaybackState(STATE_READY);
                }
            }
        });
    }

    /**
     * The body is empty, so no picture reaches the view, unlike ExoPlayer, which renders decoded
     * video frames onto the given surface.
     */
    public void setVideoSurfaceView(SurfaceView surfaceView) {
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            notifyState();
        }
    }

    @Override
    public void stop() {
        preparations++;
        setPlaybackState(STATE_IDLE);
    }

    @Override
    public void release() {
        preparations++;
        listeners.clear();
        playbackState = STATE_IDLE;
    }

    private void setPlaybackState(int playbackState) {
        if (this.playbackState != playbackState) {
            this.playbackState = playbackState;
            notifyState();
        }
    }

    private void notifyState() {
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }
}
