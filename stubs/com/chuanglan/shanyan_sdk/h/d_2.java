package com.chuanglan.shanyan_sdk.h;

/**
 * Stand-in for the one-key sign-in SDK's phone-info callback.
 */
public interface d_2 {
    void getPhoneInfoStatus(int code, String result);
}
