package com.nt.yipan.app.core.beauty;

import android.content.Context;

import io.agora.capture.framework.modules.processors.IPreprocessor;

/**
 * Hands camera frames to the beauty renderer before they are sent.
 */
public class FaceUnityPreprocessor implements IPreprocessor {
    private final Context context;

    public FaceUnityPreprocessor(Context context) {
        this.context = context;
    }
}
