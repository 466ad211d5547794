/*
 * Wraps a list of user entries, each with a user id, nick name and avatar.
 */
package com.nt.yipan.app.bean.home;

import java.util.List;

public class HomeListBean {
    /**
     * Null until filled; getList returns it as stored rather than an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int user_id;
        private String nick_name;
        private String avatar;

        public int getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
