/*
 * Keeps the push title and text given to its one constructor. The class offers getters for both
 * but no setters, so nothing in it changes them afterwards.
 */
package com.nt.yipan.app.bean.message;

import io.rong.imlib.model.MessageContent;

/**
 * Push message (VC:PUSH_MSG) carrying its own notification title and text.
 */
public class PushMessage extends MessageContent {
    private String push_title;
    private String push_content;

    public PushMessage(String push_title, String push_content) {
        this.push_title = push_title;
        this.push_content = push_content;
    }

    public String getPush_title() {
        return push_title;
    }

    public String getPush_content() {
        return push_content;
    }
}
