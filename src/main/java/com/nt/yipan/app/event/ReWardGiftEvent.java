/*
 * Wraps one ReWardBean passed to the constructor. setReWardBean replaces it, and getReWardBean
 * returns the stored reference without a null check.
 */
package com.nt.yipan.app.event;

import com.nt.yipan.app.bean.gift.ReWardBean;

public class ReWardGiftEvent {

    private ReWardBean mReWardBean;

    public ReWardGiftEvent(ReWardBean bean) {
        mReWardBean = bean;
    }

    public ReWardBean getReWardBean() {
        return mReWardBean;
    }

    public void setReWardBean(ReWardBean reWardBean) {
        mReWardBean = reWardBean;
    }
}
