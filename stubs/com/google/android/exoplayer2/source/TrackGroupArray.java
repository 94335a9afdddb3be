// Stand-in for ExoPlayer 2.x's source.TrackGroupArray (the tracks a source exposes); only the type is used.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
