package app.log.util;

import android.util.Log;

/**
 * Stand-in for the IM module's logger: writes to android.util.Log.
 */
public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
