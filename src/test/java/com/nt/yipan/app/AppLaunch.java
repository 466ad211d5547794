package com.nt.yipan.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.nt.yipan.app.base.api.ApiPaths;
import com.nt.yipan.app.ui.entrance.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStub;

/**
 * Starts the app in its host: the backend stand-in, the application named by the manifest, and
 * the launcher activity; prints what ran. Run with: mvn -q test -Dtest=AppLaunch
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunch {

    @Test
    public void launch() throws Exception {
        BackendStub.start();
        System.out.println("backend stand-in: " + ApiPaths.BASE_URL);
        System.out.println("application from the manifest: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("handed over to: " + MyApplication.getInstance().getClass().getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("launcher: " + splash.getClass().getName() + ", initSDK ran: " + ApiPaths.sdkInitialized);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("then opened: " + next.getComponent().getClassName());
    }
}
