// Stand-in for ExoPlayer 2.x's Timeline (the media structure a player reports); only the type is used.
package com.google.android.exoplayer2;

public abstract class Timeline {
}
