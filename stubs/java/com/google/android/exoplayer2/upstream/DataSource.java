// Stand-in for the ExoPlayer 2 library (not available here): a data source and its factory.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
