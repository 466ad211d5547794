package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * Plain stand-in for the vendor push client.
 */
public class MiPushClient {
    public static void clearNotification(Context context) {
    }
}
