/*
 * Holds a single IM account string given at construction. setImAccount may replace it, and a null
 * value passes through unchanged.
 */
package com.nt.yipan.app.event;

public class NextClickMsgEvent {

    private String imAccount;

    public NextClickMsgEvent(String imAccount) {
        this.imAccount = imAccount;
    }

    public String getImAccount() {
        return imAccount;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }
}
