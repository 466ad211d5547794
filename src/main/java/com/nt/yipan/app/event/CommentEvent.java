/*
 * Wraps one CommentListBean.ListEntity, stored by reference at construction and replaceable
 * through setBean, with no null check.
 */
package com.nt.yipan.app.event;

import com.nt.yipan.app.bean.dynamic.CommentListBean;

public class CommentEvent {

    private CommentListBean.ListEntity bean;

    public CommentEvent(CommentListBean.ListEntity bean){
        this.bean = bean;
    }

    public CommentListBean.ListEntity getBean() {
        return bean;
    }

    public void setBean(CommentListBean.ListEntity bean) {
        this.bean = bean;
    }
}
