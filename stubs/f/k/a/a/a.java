package f.k.a.a;

import android.content.Context;

/**
 * Plain stand-in for the vendor (OPPO) push client.
 */
public class a {
    public static void init(Context context, boolean debug) {
    }

    public static void register(Context context, String appKey, String appSecret, Object callback) {
    }
}
