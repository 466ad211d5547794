/*
 * Bridges OkGo callbacks to the app's reply format. convertResponse parses the body on the
 * response path, and onError reports server failures.
 */
package com.nt.yipan.app.callback;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.nt.yipan.app.utils.ToastUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Converts the JSON body to T; a reply whose res_code is not 0 becomes a MyServerException.
 * Unless built with false, onError toasts the server's message.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {
    private final boolean showError;

    public JsonCallback() {
        this(true);
    }

    public JsonCallback(boolean showError) {
        this.showError = showError;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // T comes from the runtime class's direct generic superclass, so the callback must be a
        // subclass that fixes T, such as an anonymous new
        // JsonCallback<LzyResponse<StartChatBean>>(){}. A subclass whose superclass is not
        // parameterized fails here with ClassCastException.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        T body = new Gson().fromJson(response.body().charStream(), type);
        // Only LzyResponse bodies are checked; any other type of T is returned as parsed.
        if (body instanceof LzyResponse && ((LzyResponse<?>) body).res_code != 0) {
            LzyResponse<?> reply = (LzyResponse<?>) body;
            throw new MyServerException(reply.res_code, reply.res_info, reply.data);
        }
        return body;
    }

    @Override
    public void onError(Response<T> response) {
        // Other exceptions, such as network or parse errors, are not shown.
        if (showError && response.getException() instanceof MyServerException) {
            ToastUtil.showToast(((MyServerException) response.getException()).getMsg());
        }
    }
}
