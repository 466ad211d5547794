package com.nt.yipan.app.ui.message.activity;

import androidx.fragment.app.FragmentActivity;

public class ChatActivity extends FragmentActivity {

    /**
     * The IM account of the user this chat is with.
     */
    public String getIm_account() {
        return getIntent().getStringExtra("im_account");
    }
}
