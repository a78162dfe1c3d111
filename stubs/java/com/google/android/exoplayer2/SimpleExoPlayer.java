// Stand-in for the ExoPlayer 2 library (not available here): a player that keeps the media source and position it is given, no decoding.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {
    public MediaSource mediaSource;
    public final List<DefaultEventListener> listeners = new ArrayList<>();
    public boolean released;
    private boolean playWhenReady;
    private int windowIndex;
    private long position;

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void addListener(DefaultEventListener listener) {
        listeners.add(listener);
    }

    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.position = positionMs;
    }

    /**
     * Only keeps the source, rewinding on resetPosition; unlike the library, nothing loads and
     * listeners never hear of a state change.
     */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        this.mediaSource = mediaSource;
        if (resetPosition) seekTo(0, 0);
    }

    public long getContentPosition() {
        return position;
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public void release() {
        released = true;
    }
}
