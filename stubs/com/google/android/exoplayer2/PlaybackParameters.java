// Stand-in for ExoPlayer 2.x's PlaybackParameters (speed and pitch); only the type is used.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}
