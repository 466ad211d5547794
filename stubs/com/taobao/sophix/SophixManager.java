package com.taobao.sophix;

import android.app.Application;

import com.taobao.sophix.listener.PatchLoadStatusListener;

/**
 * Stand-in for the hot-patch service, which cannot be had here: takes its settings and reports
 * that there is no patch.
 */
public class SophixManager {
    public static final int CODE_LOAD_NO_PATCH = 6;
    private static final SophixManager INSTANCE = new SophixManager();
    private PatchLoadStatusListener listener;

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application application) {
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        return this;
    }

    public SophixManager setSecretMetaData(String appId, String appSecret, String rsaPrivateKey) {
        return this;
    }

    public SophixManager setEnableDebug(boolean enable) {
        return this;
    }

    public SophixManager setEnableFullLog() {
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener statusListener) {
        listener = statusListener;
        return this;
    }

    /**
     * All setters here ignore their arguments, and initialize at once reports no patch, where the
     * real manager queries and loads patches.
     */
    public void initialize() {
        if (listener != null) {
            listener.onLoad(0, CODE_LOAD_NO_PATCH, "no patch", 0);
        }
    }
}
