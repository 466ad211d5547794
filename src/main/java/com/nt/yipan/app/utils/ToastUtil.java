/*
 * Shows a message as a short toast from the application context, so callers need no activity.
 */
package com.nt.yipan.app.utils;

import android.widget.Toast;

import com.nt.yipan.app.MyApplication;

public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
