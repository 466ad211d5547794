package com.alipay.face.api;

import android.content.Context;
import android.os.Build;

import java.util.Map;

/**
 * Plain stand-in for the face-verification SDK, which needs a camera and its maker's service:
 * meta infos come from the Build fields, and verify passes (1000) for any non-empty token.
 */
public class ZIMFacade {

    public static String getMetaInfos(Context context) {
        return "{\"deviceType\":\"android\",\"model\":\"" + Build.MODEL + "\",\"brand\":\"" + Build.BRAND
                + "\",\"osVersion\":\"" + Build.VERSION.RELEASE + "\"}";
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> params, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        boolean ok = certifyId != null && !certifyId.isEmpty();
        response.code = ok ? 1000 : 1001;
        response.msg = ok ? "" : "certifyId empty";
        callback.response(response);
    }
}
