/*
 * Hosts the ID card form as the whole content of the activity.
 */
package com.nt.yipan.app.ui.identity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.nt.yipan.app.ui.identity.fragment.IdentifyCardFragment;

/**
 * Real-name verification: hosts the ID card form.
 */
public class IdentityVerifyActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the form itself, so adding it again would
        // stack a second copy on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new IdentifyCardFragment())
                    .commit();
        }
    }
}
