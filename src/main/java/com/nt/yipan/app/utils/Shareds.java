/*
 * Holds the signed-in user's info in memory, backed by a JSON string in the "shareds" preferences,
 * and keeps the IM token there too. initContext must run first: it opens the preferences and
 * reloads the saved info. Setters write through with apply, so the in-memory value changes
 * immediately while the disk write finishes in the background.
 */
package com.nt.yipan.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.nt.yipan.app.bean.login.LoginBean;

/**
 * My signed-in account on this device: my info as JSON and the IM token.
 */
public class Shareds {
    private static final Shareds INSTANCE = new Shareds();
    private SharedPreferences sp;
    private LoginBean.UserInfoBean myInfo;

    public static Shareds getInstance() {
        return INSTANCE;
    }

    public void initContext(Context context) {
        // Every method that touches sp needs this call first; before it, sp is null.
        sp = context.getSharedPreferences("shareds", Context.MODE_PRIVATE);
        // With no saved info, Gson parses a null string to null, so myInfo stays null.
        myInfo = new Gson().fromJson(sp.getString("my_info", null), LoginBean.UserInfoBean.class);
    }

    public LoginBean.UserInfoBean getMyInfo() {
        return myInfo;
    }

    public void setMyInfo(LoginBean.UserInfoBean info) {
        myInfo = info;
        sp.edit().putString("my_info", new Gson().toJson(info)).apply();
    }

    public int getUserId() {
        // Zero stands for "no user" whenever no info has been loaded or set.
        return myInfo == null ? 0 : myInfo.getUser_id();
    }

    public String getIm_Token() {
        // An empty string is returned when no token has been stored.
        return sp.getString("im_token", "");
    }

    public void setIm_Token(String token) {
        sp.edit().putString("im_token", token).apply();
    }
}
