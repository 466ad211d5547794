/*
 * Pairs a long time value with a NomalConversation. The constructor takes time first and the
 * conversation second, the reverse of the field order.
 */
package com.nt.yipan.app.event;

import com.nt.yipan.app.bean.message.NomalConversation;

public class ShowUnreadDialogEvent {

    private NomalConversation mConversation;

    /**
     * Held as a long; the code implies no unit and makes no range check.
     */
    private long time;

    public ShowUnreadDialogEvent(long time, NomalConversation conversation) {
        this.time = time;
        this.mConversation = conversation;
    }

    public NomalConversation getConversation() {
        return mConversation;
    }

    public long getTime() {
        return time;
    }

    public void setConversation(NomalConversation conversation) {
        mConversation = conversation;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
