package com.chuanglan.shanyan_sdk.h;

/**
 * Stand-in for the one-key sign-in SDK's init callback.
 */
public interface e_2 {
    void getInitStatus(int code, String result);
}
