/*
 * Carries an int position and a String target id together. Neither is validated here, so any
 * position, including a negative one, passes through as given.
 */
package com.nt.yipan.app.event;

public class ChatMsgDeleteEvent {

    private int position;

    private String targetId;

    public ChatMsgDeleteEvent(int position, String targetId) {
        this.position = position;
        this.targetId = targetId;
    }

    public int getPosition() {
        return position;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
