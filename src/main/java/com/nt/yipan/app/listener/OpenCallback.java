/*
 * One-method listener given a boolean; checkOpenTeen passes whether teen mode is on.
 */
package com.nt.yipan.app.listener;

public interface OpenCallback {
    void onOpen(boolean isOpen);
}
