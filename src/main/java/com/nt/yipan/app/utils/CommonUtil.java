package com.nt.yipan.app.utils;

import android.widget.ImageView;

public class CommonUtil {

    /**
     * Show way "1" fills the view with the gift animation; any other way fits it inside.
     */
    public static void setGiftAnimationShowWay(String showWay, ImageView view) {
        view.setScaleType("1".equals(showWay) ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
    }
}
