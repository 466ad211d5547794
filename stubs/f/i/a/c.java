package f.i.a;

import android.content.Context;

/**
 * Stand-in for the install-attribution SDK: the channel and bind data of this install come from the
 * system properties install.channel and install.data on this machine.
 */
public class c {
    public static void init(Context context) {
    }

    public static void getInstall(f.i.a.f.a listener) {
        listener.onInstall(new f.i.a.g.a(System.getProperty("install.channel", ""), System.getProperty("install.data", "")));
    }
}
