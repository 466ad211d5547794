package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.h.d_2;
import com.chuanglan.shanyan_sdk.h.e_2;

/**
 * Plain stand-in for the one-key sign-in service, a carrier sign-in that cannot be had here: init
 * succeeds (1022) and the phone info is never available.
 */
public class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
    }

    public void init(Context context, String appId, e_2 listener) {
        listener.getInitStatus(1022, "init success");
    }

    public void getPhoneInfo(d_2 listener) {
        listener.getPhoneInfoStatus(1023, "no carrier sign-in here");
    }
}
