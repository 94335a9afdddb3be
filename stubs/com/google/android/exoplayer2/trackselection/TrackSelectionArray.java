// Stand-in for ExoPlayer 2.x's trackselection.TrackSelectionArray (the selected tracks); only the type is used.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
