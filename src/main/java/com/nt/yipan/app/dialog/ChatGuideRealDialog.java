/*
 * Shows the verification notice: its positive button opens IdentityVerifyActivity, and cancel
 * closes the dialog.
 */
package com.nt.yipan.app.dialog;

import android.content.Context;

import com.nt.yipan.app.ui.identity.IdentityVerifyActivity;

/**
 * 400005: chatting needs real-name verification.
 */
public class ChatGuideRealDialog extends GuideDialog {

    public ChatGuideRealDialog(Context context) {
        super(context, "完成实名认证后才能聊天", "去认证", IdentityVerifyActivity.class);
    }
}
