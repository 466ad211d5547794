package io.rong.message;

import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for the IM cloud's text message: content and extra.
 */
public class TextMessage extends MessageContent {
    private String content;
    private String extra;

    /**
     * Unlike the real class, nothing here encodes to JSON.
     */
    public static TextMessage obtain(String content) {
        TextMessage message = new TextMessage();
        message.content = content;
        return message;
    }

    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
