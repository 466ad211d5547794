/*
 * Singleton that owns a preferences file separate from the signed-in account's "shareds" file.
 */
package com.nt.yipan.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Device-wide preferences that outlive a sign-out.
 */
public class SharedsOtherInfo {
    private static final SharedsOtherInfo INSTANCE = new SharedsOtherInfo();
    private SharedPreferences sp;

    public static SharedsOtherInfo getInstance() {
        return INSTANCE;
    }

    /**
     * Uses its own "shareds_other" file, so clearing the account file leaves these values alone.
     */
    public void initContext(Context context) {
        sp = context.getSharedPreferences("shareds_other", Context.MODE_PRIVATE);
    }
}
