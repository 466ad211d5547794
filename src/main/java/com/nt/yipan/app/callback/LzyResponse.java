package com.nt.yipan.app.callback;

/**
 * The server's reply: res_code 0 is success, any other code a failure described by res_info.
 */
public class LzyResponse<T> {
    public int res_code;
    public String res_info;
    public T data;
}
