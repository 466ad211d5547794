package com.nt.yipan.app.eventbean;

import java.io.Serializable;

/**
 * An automatic opening message handed to the chat screen.
 */
public class ChatAutoBean implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}
