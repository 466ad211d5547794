/*
 * The outer type is empty. Its ListDTO is one ranking row: user id, nick name, age, value, online
 * status, chat type, IM account, and an AlVideoDTO holding a link.
 */
package com.nt.yipan.app.bean.wall;

public class RankingBean {

    public static class ListDTO {
        private int user_id;
        private String nick_name;
        private int age;
        private int value;
        private int online_status;
        private int chat_type;
        private String im_account;
        /**
         * Null until filled, so call getLink only after checking getAl_video.
         */
        private AlVideoDTO al_video;

        public int getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getAge() {
            return age;
        }

        public int getValue() {
            return value;
        }

        public int getOnline_status() {
            return online_status;
        }

        public int getChat_type() {
            return chat_type;
        }

        /**
         * Only chat_type has a setter; the other fields can be read but not changed through the
         * class.
         */
        public void setChat_type(int chat_type) {
            this.chat_type = chat_type;
        }

        public String getIm_account() {
            return im_account;
        }

        public AlVideoDTO getAl_video() {
            return al_video;
        }

        public static class AlVideoDTO {
            private String link;

            public String getLink() {
                return link;
            }
        }
    }
}
