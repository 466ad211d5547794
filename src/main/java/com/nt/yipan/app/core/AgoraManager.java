package com.nt.yipan.app.core;

/**
 * Holds the settings for the RTC engine of calls; initAgoraProxy turns on its cloud proxy.
 */
public class AgoraManager {
    private static final AgoraManager INSTANCE = new AgoraManager();
    private boolean cloudProxy;

    public static AgoraManager getInstance() {
        return INSTANCE;
    }

    public void initAgoraProxy() {
        cloudProxy = true;
    }
}
