package com.alipay.face.api;

/**
 * Stand-in for the face-verification result.
 */
public class ZIMResponse {
    public int code;
    public String msg;
}
