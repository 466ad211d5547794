/*
 * Carries one boolean, set in the constructor and never changed afterwards.
 */
package com.nt.yipan.app.eventbean;

public class EventBean {
    private boolean index;

    public EventBean(boolean index) {
        this.index = index;
    }

    public boolean getIndex() {
        return index;
    }
}
