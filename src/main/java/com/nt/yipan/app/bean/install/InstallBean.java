/*
 * Holds one invite_code string, readable through a getter, with no setter.
 */
package com.nt.yipan.app.bean.install;

public class InstallBean {
    private String invite_code;

    public String getInvite_code() {
        return invite_code;
    }
}
