package com.nt.yipan.app.bean.db;

/**
 * A conversation partner cached on the device: IM user id, nick name, avatar.
 */
public class ConversationBean {
    private String user_id;
    private String nick_name;
    private String avatar;

    public ConversationBean(String user_id, String nick_name, String avatar) {
        this.user_id = user_id;
        this.nick_name = nick_name;
        this.avatar = avatar;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getAvatar() {
        return avatar;
    }
}
