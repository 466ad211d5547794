/*
 * Reads the installed package's version name from the package manager; if that lookup throws, it
 * falls back to the build-time BuildConfig.VERSION_NAME.
 */
package com.nt.yipan.app.utils;

import com.nt.yipan.app.BuildConfig;
import com.nt.yipan.app.MyApplication;

public class Utils {

    public static String getVersionName() {
        try {
            MyApplication app = MyApplication.getInstance();
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return BuildConfig.VERSION_NAME;
        }
    }
}
