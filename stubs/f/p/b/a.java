package f.p.b;

import android.util.Log;

/**
 * Stand-in for the app's logging library: writes to android.util.Log.
 */
public class a {
    private static final String TAG = "yipan";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
