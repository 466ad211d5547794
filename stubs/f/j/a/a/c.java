package f.j.a.a;

import android.content.Context;

/**
 * Plain stand-in for the device OAID SDK: with no provider, the OAID is empty.
 */
public class c {
    public static void register(Context context) {
    }

    public static String getOAID(Context context) {
        return "";
    }
}
