/*
 * Carries a single refresh flag, set by the constructor and read via isRefresh.
 */
package com.nt.yipan.app.bean.wall;

public class MessageBean {
    private boolean refresh;

    public MessageBean(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
