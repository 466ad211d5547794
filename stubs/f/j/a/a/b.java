package f.j.a.a;

import android.content.Context;

/**
 * Plain stand-in for the device OAID SDK's support check: no OAID provider runs here.
 */
public class b {
    public static boolean supportedOAID(Context context) {
        return false;
    }
}
