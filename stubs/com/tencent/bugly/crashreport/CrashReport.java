package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * Plain stand-in for the crash-report SDK, which would send reports to its maker's servers.
 */
public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
