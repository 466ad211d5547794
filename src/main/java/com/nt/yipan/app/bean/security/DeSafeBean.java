/*
 * Holds a list of entries, each carrying one image string; the list stays null until filled.
 */
package com.nt.yipan.app.bean.security;

import java.util.List;

public class DeSafeBean {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
