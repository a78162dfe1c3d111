// Stand-in for the ExoPlayer 2 library (not available here): the adaptive selection factory.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public class AdaptiveTrackSelection {
    public static final class Factory {
        /**
         * The meter is ignored, unlike the library.
         */
        public Factory(BandwidthMeter bandwidthMeter) {
        }
    }
}
