/*
 * The outer type is empty. Its nested ListBean is one banner with a poster, jump type, user id,
 * and a JumpInfoBean holding a link and title, all read-only through getters.
 */
package com.nt.yipan.app.bean.home;

public class BannerBean {

    public static class ListBean {
        private String poster;
        private int jump_type;
        private int user_id;
        /**
         * Stays null until filled, so read getLink or getTitle only after a null check.
         */
        private JumpInfoBean jump_info;

        public String getPoster() {
            return poster;
        }

        public int getJump_type() {
            return jump_type;
        }

        public int getUser_id() {
            return user_id;
        }

        public JumpInfoBean getJump_info() {
            return jump_info;
        }

        public static class JumpInfoBean {
            private String link;
            private String title;

            public String getLink() {
                return link;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
