// Stand-in for the AndExoPlayerView library (not available here): a plain view that keeps the source it is given.
package com.potyvideo.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AndExoPlayerView extends FrameLayout {
    private String source;

    public AndExoPlayerView(Context context) {
        super(context);
    }

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only keeps the source; the library loads and plays it.
     */
    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
