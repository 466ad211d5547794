/*
 * Pairs an AccostAutoBean with a boolean auto flag. Both are set in the constructor and can be
 * replaced later through their setters, so an instance stays mutable.
 */
package com.nt.yipan.app.event;

import com.nt.yipan.app.bean.me.AccostAutoBean;

public class AccostAutoEvent {

    private AccostAutoBean mBean;

    private boolean isAuto;

    public AccostAutoEvent(AccostAutoBean bean, boolean isAuto) {
        this.mBean = bean;
        this.isAuto = isAuto;
    }

    public AccostAutoBean getBean() {
        return mBean;
    }

    public boolean isAuto() {
        return isAuto;
    }

    public void setAuto(boolean auto) {
        isAuto = auto;
    }

    public void setBean(AccostAutoBean bean) {
        mBean = bean;
    }
}
