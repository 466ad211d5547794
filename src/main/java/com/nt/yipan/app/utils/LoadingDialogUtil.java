/*
 * Keeps at most one progress dialog tracked app-wide. Showing a new one first closes the previous
 * one, and closing can be called any number of times.
 */
package com.nt.yipan.app.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialogUtil {
    private static final LoadingDialogUtil INSTANCE = new LoadingDialogUtil();
    private ProgressDialog dialog;

    public static LoadingDialogUtil getInstance() {
        return INSTANCE;
    }

    public void showLoadingDialog(Context context, String msg) {
        // Closing first keeps a previous dialog from being left on screen with no reference to
        // dismiss it.
        closeLoadingDialog();
        dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.show();
    }

    public void closeLoadingDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Nulled so later close calls do nothing.
            dialog = null;
        }
    }
}
