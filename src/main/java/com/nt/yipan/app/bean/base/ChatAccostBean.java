package com.nt.yipan.app.bean.base;

/**
 * The gift a user asks for before an accost.
 */
public class ChatAccostBean {
    private int gift_id;
    private String gift_name;
    private int gift_coin;

    public int getGift_id() {
        return gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public int getGift_coin() {
        return gift_coin;
    }
}
