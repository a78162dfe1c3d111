// Stand-in for the ExoPlayer 2 library (not available here): track groups (none here).
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
