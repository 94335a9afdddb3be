// Stand-in for ExoPlayer 2.x's ExoPlaybackException (a playback failure); only the type is used.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
}
