/*
 * Wraps one ConversationBean, set in the constructor and replaceable through setBean. getBean
 * returns the stored reference unchanged.
 */
package com.nt.yipan.app.event;

import com.nt.yipan.app.bean.db.ConversationBean;

public class FirstCallPayEvent {

    private ConversationBean mBean;

    public FirstCallPayEvent(ConversationBean bean) {
        mBean = bean;
    }

    public ConversationBean getBean() {
        return mBean;
    }

    public void setBean(ConversationBean bean) {
        mBean = bean;
    }
}
