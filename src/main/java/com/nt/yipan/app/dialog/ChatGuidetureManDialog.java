package com.nt.yipan.app.dialog;

import android.content.Context;

import com.nt.yipan.app.ui.identity.IdentityVerifyActivity;

/**
 * 400011: the other user chats only with verified real people.
 */
public class ChatGuidetureManDialog extends GuideDialog {

    public ChatGuidetureManDialog(Context context) {
        super(context, "对方只和真人认证的用户聊天", "去认证", IdentityVerifyActivity.class);
    }
}
