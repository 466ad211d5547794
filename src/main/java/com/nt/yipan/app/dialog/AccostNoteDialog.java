/*
 * Shows the daily-limit notice with only a cancel button, since no target screen is passed.
 */
package com.nt.yipan.app.dialog;

import android.app.Activity;

/**
 * 100009: today's accosts are used up.
 */
public class AccostNoteDialog extends GuideDialog {

    public AccostNoteDialog(Activity activity) {
        super(activity, "今日搭讪次数已用完，明天再来吧", null, null);
    }
}
