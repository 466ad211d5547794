/*
 * Declares a generic callback that reports either a typed result or a failure Throwable.
 */
package com.nt.yipan.app.callback;

public interface CallBack<T> {
    void onSuccess(T t);

    void onFail(Throwable throwable);
}
