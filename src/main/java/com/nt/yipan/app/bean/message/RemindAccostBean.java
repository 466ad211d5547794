/*
 * Carries one user id, fixed by the constructor and read through getUser_id.
 */
package com.nt.yipan.app.bean.message;

public class RemindAccostBean {
    private int user_id;

    public RemindAccostBean(int user_id) {
        this.user_id = user_id;
    }

    public int getUser_id() {
        return user_id;
    }
}
