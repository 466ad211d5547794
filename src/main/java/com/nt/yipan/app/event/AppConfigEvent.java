/*
 * Wraps one AppConfigInfoBean, set at construction and replaceable through setInfoBean.
 * getInfoBean returns whatever was stored, including null.
 */
package com.nt.yipan.app.event;

import com.nt.yipan.app.bean.base.httpbean.AppConfigInfoBean;

public class AppConfigEvent {

    private AppConfigInfoBean mInfoBean;

    public AppConfigEvent(AppConfigInfoBean bean) {
        this.mInfoBean = bean;
    }

    public AppConfigInfoBean getInfoBean() {
        return mInfoBean;
    }

    public void setInfoBean(AppConfigInfoBean infoBean) {
        mInfoBean = infoBean;
    }
}
