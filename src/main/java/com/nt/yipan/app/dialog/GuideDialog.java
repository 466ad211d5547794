package com.nt.yipan.app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

/**
 * A guide shown when the server turns a chat down: its message and, where there is one, the
 * screen that lifts the block.
 */
class GuideDialog extends AlertDialog {

    GuideDialog(Context context, String message, String action, Class<?> target) {
        super(context);
        setMessage(message);
        if (target != null) {
            setButton(BUTTON_POSITIVE, action, (dialog, which) -> context.startActivity(new Intent(context, target)));
        }
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
    }
}
