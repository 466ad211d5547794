/*
 * Groups an int index, an AccountInfoBean and a user name. All three are set by the single
 * constructor, and each can be replaced through its own setter.
 */
package com.nt.yipan.app.event;

import com.nt.yipan.app.bean.account.AccountInfoBean;

public class ShowCardEvent {

    /**
     * No range check is made, so any int, including a negative one, is kept as given.
     */
    private int index;

    private AccountInfoBean bean;

    private String userName;

    public ShowCardEvent(int index, AccountInfoBean bean, String userName){
        this.index = index;
        this.bean = bean;
        this.userName = userName;
    }

    public AccountInfoBean getBean() {
        return bean;
    }

    public int getIndex() {
        return index;
    }

    public String getUserName() {
        return userName;
    }

    public void setBean(AccountInfoBean bean) {
        this.bean = bean;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
