/*
 * Carries one free message count, fixed at construction because there is no setter.
 */
package com.nt.yipan.app.event;

public class MsgFreeCount {

    private int free_msg_num;

    public MsgFreeCount(int count){
        this.free_msg_num = count;
    }

    public int getCount() {
        return free_msg_num;
    }
}
