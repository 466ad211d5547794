/*
 * The outer type is empty; its nested ListDTO holds one title string.
 */
package com.nt.yipan.app.bean.security;

public class SafeInfoBean {

    public static class ListDTO {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
