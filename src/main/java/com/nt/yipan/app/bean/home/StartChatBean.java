/*
 * Carries an IM account and a list of ChatAutoBean messages, both readable only through getters.
 */
package com.nt.yipan.app.bean.home;

import com.nt.yipan.app.eventbean.ChatAutoBean;

import java.util.List;

public class StartChatBean {
    private String im_account;
    private List<ChatAutoBean> autoMsgs;

    public String getIm_account() {
        return im_account;
    }

    public List<ChatAutoBean> getAutoMsgs() {
        return autoMsgs;
    }
}
