// Stand-in for the ExoPlayer 2 library (not available here): its log wrapper, writing to android.util.Log.
package com.google.android.exoplayer2.util;

public final class Log {
    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
