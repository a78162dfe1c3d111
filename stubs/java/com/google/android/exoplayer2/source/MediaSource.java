// Stand-in for the ExoPlayer 2 library (not available here): a media source.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
