package com.lzy.okgo.model;

/**
 * Stand-in for OkGo's response: the converted body or the failure that ended the call.
 */
public class Response<T> {
    private T body;
    private Throwable exception;
    /**
     * Kept, but unlike OkGo's Response it has no getter, nor any code, message or headers
     * accessor.
     */
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(T body, okhttp3.Response raw) {
        Response<T> response = new Response<>();
        response.body = body;
        response.rawResponse = raw;
        return response;
    }

    public static <T> Response<T> error(Throwable throwable, okhttp3.Response raw) {
        Response<T> response = new Response<>();
        response.exception = throwable;
        response.rawResponse = raw;
        return response;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
