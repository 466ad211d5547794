package com.nt.yipan.app.ui.main;

import androidx.fragment.app.FragmentActivity;

public class MainActivity extends FragmentActivity {
    private boolean msgIndex;

    /**
     * Whether the message tab is the one shown.
     */
    public boolean isMsgIndex() {
        return msgIndex;
    }
}
