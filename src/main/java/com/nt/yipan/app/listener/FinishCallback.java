/*
 * One-method listener that signals completion through onFinish, with no arguments.
 */
package com.nt.yipan.app.listener;

public interface FinishCallback {
    void onFinish();
}
