/*
 * Listener with two no-argument outcomes: onSuccess and onError.
 */
package com.nt.yipan.app.interfaces;

public interface LoginCallback {
    void onSuccess();

    void onError();
}
