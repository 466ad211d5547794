/*
 * The outer type is empty. Its SkillsEntity holds a skill name, a background colour string and a
 * selected value.
 */
package com.nt.yipan.app.bean.home;

public class UserDetailsBean {

    public static class SkillsEntity {
        private String skill;
        private int selected;
        private String bg_color;

        public String getSkill() {
            return skill;
        }

        public int getSelected() {
            return selected;
        }

        /**
         * This is the only setter, so selected is the one field callers can change.
         */
        public void setSelected(int selected) {
            this.selected = selected;
        }

        public String getBg_color() {
            return bg_color;
        }
    }
}
