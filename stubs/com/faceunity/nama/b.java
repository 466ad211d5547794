package com.faceunity.nama;

import android.content.Context;

/**
 * Plain stand-in for the beauty renderer, a native renderer that cannot run here.
 */
public class b {
    private static final b INSTANCE = new b();

    public static b getInstance() {
        return INSTANCE;
    }

    public void setup(Context context) {
    }
}
