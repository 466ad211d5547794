/*
 * Lets a page draw under a transparent status bar, with light or dark status icons. Both public
 * methods pass a set of system UI flags to setFull, which applies the flags and clears the bar
 * colour.
 */
package com.nt.yipan.app.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * Full-screen status bar over the page, with white or black status icons.
 */
public class StatusBarUtils {

    public static void setWindowStatusFullWithWhiteFont(Activity activity) {
        // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps
        // insets steady.
        setFull(activity, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void setWindowStatusFullWithBlackFont(Activity activity) {
        setFull(activity, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private static void setFull(Activity activity, int flags) {
        // setSystemUiVisibility replaces earlier flags rather than adding to them, so calling one
        // variant after the other switches the icon colour.
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
