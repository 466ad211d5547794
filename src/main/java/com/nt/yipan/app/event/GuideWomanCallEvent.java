/*
 * Wraps one DialogGuideWomanCallBean, stored by reference when constructed. setBean swaps it
 * later, and getBean returns the current reference, which may be null.
 */
package com.nt.yipan.app.event;

import com.nt.yipan.app.bean.guide.DialogGuideWomanCallBean;

public class GuideWomanCallEvent {

    private DialogGuideWomanCallBean mBean;

    public GuideWomanCallEvent(DialogGuideWomanCallBean bean){
        this.mBean = bean;
    }

    public DialogGuideWomanCallBean getBean() {
        return mBean;
    }

    public void setBean(DialogGuideWomanCallBean bean) {
        this.mBean = bean;
    }
}
