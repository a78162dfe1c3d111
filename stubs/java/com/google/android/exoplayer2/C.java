// Stand-in for the ExoPlayer 2 library (not available here): constants the app reads.
package com.google.android.exoplayer2;

public final class C {
    public static final int INDEX_UNSET = -1;
    public static final int TRACK_TYPE_VIDEO = 2;
}
