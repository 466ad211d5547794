/*
 * Wraps a list of the same SkillsEntity type that the login user info holds.
 */
package com.nt.yipan.app.bean.me;

import com.nt.yipan.app.bean.home.UserDetailsBean;

import java.util.List;

public class SkillListBean {
    private List<UserDetailsBean.SkillsEntity> list;

    public List<UserDetailsBean.SkillsEntity> getList() {
        return list;
    }
}
