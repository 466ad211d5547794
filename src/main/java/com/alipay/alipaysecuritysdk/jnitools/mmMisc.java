/*
 * Exposes a set of static methods whose bodies are implemented in native code rather than Java.
 * The class keeps no Java state of its own, and its static initializer runs once, when the class
 * is first initialized, before any of these methods can be called.
 */
package com.alipay.alipaysecuritysdk.jnitools;

import android.content.Context;

import h.a;

public class mmMisc {

    private static final String MM_STORAGE_KEY = "MM_STORAGE_0";
    private static final int SLEEP_SECTION = 50;

    public static native void recordError(String module, String reason, int code);

    public static native String mmDoubleCheck(String store_key, int masked);

    public static native String sendSerializedData(Context context,String wmStoreData);

    public static native String uploadCustomFile(String targetPath);

    public static native String uploadCustomData(String key, String uuid, int lctm, int sleepTime);

    /**
     * Private, like the two generator methods below, so code outside this class can't call it.
     */
    private static native String getCurrentProcessName(Context context);

    public static native boolean isMainProcess(Context context);

    private static native String generateUniqueString(int digits);

    private static native byte[] generateRandomSequence(int bytes_number);

    public static native String processFeature( );

    public static native void burnedPoint(String event_ids);

    public static native String getFatalSwitch(Context context, int type);

    public static native String getPath(Context context);

    static {
        // If this call throws, class initialization fails and none of the native methods here
        // become usable.
        a.loadLibrary();
    }

}
