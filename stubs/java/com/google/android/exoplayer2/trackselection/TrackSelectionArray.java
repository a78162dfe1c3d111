// Stand-in for the ExoPlayer 2 library (not available here): track selections (none here).
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
