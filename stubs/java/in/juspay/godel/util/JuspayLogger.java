// Stand-in for the Juspay logger (not available here): writes to android.util.Log.
package in.juspay.godel.util;

public class JuspayLogger {
    public static void b(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
