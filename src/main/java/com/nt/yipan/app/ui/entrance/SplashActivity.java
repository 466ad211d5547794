/*
 * Launcher activity with no layout of its own. It initialises the SDKs through the application
 * singleton, then starts MainActivity. It finishes itself, so pressing back from the main screen
 * never returns here.
 */
package com.nt.yipan.app.ui.entrance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.nt.yipan.app.MyApplication;
import com.nt.yipan.app.ui.main.MainActivity;

/**
 * Launcher: starts the SDKs, then opens the main screen.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before MainActivity starts, so the main screen finds the SDKs ready.
        MyApplication.getInstance().initSDK();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
