/*
 * Carries a single int call minute count. No range check is made, so zero or negative values pass
 * through unchanged.
 */
package com.nt.yipan.app.event;

public class CallEvaluateEvent {

    private int callMinute;

    public CallEvaluateEvent(int callMinute) {
        this.callMinute = callMinute;
    }

    public int getCallMinute() {
        return callMinute;
    }

    public void setCallMinute(int callMinute) {
        this.callMinute = callMinute;
    }
}
