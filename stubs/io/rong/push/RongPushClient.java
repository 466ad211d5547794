package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

/**
 * Stand-in for the IM cloud's push client: keeps the vendor push configuration.
 */
public class RongPushClient {
    private static PushConfig pushConfig;

    public static void setPushConfig(PushConfig config) {
        pushConfig = config;
    }
}
