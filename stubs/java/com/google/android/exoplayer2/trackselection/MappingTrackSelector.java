// Stand-in for the ExoPlayer 2 library (not available here): a selector with no mapped tracks, since nothing is decoded.
package com.google.android.exoplayer2.trackselection;

public abstract class MappingTrackSelector {
    /**
     * Always null; the library's is null only before selection.
     */
    public MappedTrackInfo getCurrentMappedTrackInfo() {
        return null;
    }

    public interface MappedTrackInfo {
        int RENDERER_SUPPORT_UNSUPPORTED_TRACKS = 2;

        int getTypeSupport(int trackType);
    }
}
