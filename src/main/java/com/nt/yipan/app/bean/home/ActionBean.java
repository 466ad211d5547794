/*
 * Holds one action entry (id, image path, jump type and jump URL), each exposed only through a
 * getter.
 */
package com.nt.yipan.app.bean.home;

public class ActionBean {
    private int id;
    private String imgPath;
    private int jumpType;
    private String jumpUrl;

    public int getId() {
        return id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
