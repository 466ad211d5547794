package com.nt.yipan.app.utils;

import android.content.res.Resources;

public class PUtil {

    /**
     * Rounds to the nearest pixel using system density: 10dp at density 2.75 gives 27.5 + 0.5,
     * which becomes 28.
     */
    public static int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
