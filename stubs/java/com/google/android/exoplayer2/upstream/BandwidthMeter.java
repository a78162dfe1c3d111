// Stand-in for the ExoPlayer 2 library (not available here): a bandwidth meter.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
