/*
 * Carries status, action, tip, countdown and channel id, all filled through setters after default
 * construction. Unset ints therefore read as zero, and an unset channelId reads as null.
 */
package com.nt.yipan.app.event;

public class InspectVideoEvent {

    private int status;

    private int action;

    private String tip;

    private int countdown;

    private String channelId;

    public int getAction() {
        return action;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getCountdown() {
        return countdown;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Never returns null: an unset or null tip comes back as the empty string, which getChannelId
     * does not do.
     */
    public String getTip() {
        return tip == null ? "" : tip;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
