/*
 * The outer type is empty. Its UserInfoBean holds a user id, gender, nick name, and a list of the
 * SkillsEntity type used by user details.
 */
package com.nt.yipan.app.bean.login;

import com.nt.yipan.app.bean.home.UserDetailsBean;

import java.util.List;

public class LoginBean {

    public static class UserInfoBean {
        private int user_id;
        private int gender;
        private String nick_name;
        private List<UserDetailsBean.SkillsEntity> skills;

        public int getUser_id() {
            return user_id;
        }

        public int getGender() {
            return gender;
        }

        public String getNick_name() {
            return nick_name;
        }

        public List<UserDetailsBean.SkillsEntity> getSkills() {
            return skills;
        }

        /**
         * Replaces the list reference rather than copying items into the current list.
         */
        public void setSkills(List<UserDetailsBean.SkillsEntity> skills) {
            this.skills = skills;
        }
    }
}
