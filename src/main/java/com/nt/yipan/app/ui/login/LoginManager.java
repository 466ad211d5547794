package com.nt.yipan.app.ui.login;

import com.nt.yipan.app.utils.SpUtils;

/**
 * Sign-up data gathered before the user signs in: the invitation code from the install.
 */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void setInvitationCode(String code) {
        SpUtils.put("invitation_code", code);
    }

    public String getInvitationCode() {
        return SpUtils.getString("invitation_code");
    }
}
