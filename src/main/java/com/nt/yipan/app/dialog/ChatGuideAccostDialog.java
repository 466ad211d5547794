package com.nt.yipan.app.dialog;

import android.content.Context;

/**
 * 3000003: the other user has to be accosted before a chat.
 */
public class ChatGuideAccostDialog extends GuideDialog {

    public ChatGuideAccostDialog(Context context) {
        super(context, "请先搭讪对方，对方回复后即可聊天", null, null);
    }
}
