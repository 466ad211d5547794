/*
 * Counts started activities to tell whether the app is visible, and remembers the last resumed
 * activity. init must run before get() returns anything but null. Lifecycle callbacks update the
 * shared counter and the current-activity reference from the main thread.
 */
package com.nt.yipan.app.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tracks whether an activity of the app is started, and which one is on top.
 */
public class Foreground implements Application.ActivityLifecycleCallbacks {
    private static Foreground instance;
    /**
     * Each start adds one and each stop takes one away. After A starts (1), B starts (2) and A
     * stops (1), the app is still in the foreground.
     */
    private int started;
    /**
     * Set on resume and cleared only on destroy, so after pause and stop it can still point at an
     * activity that is off screen.
     */
    private Activity curActivity;

    public static void init(Application application) {
        instance = new Foreground();
        // Activities report to the application they were created under.
        ((Application) application.getApplicationContext()).registerActivityLifecycleCallbacks(instance);
    }

    public static Foreground get() {
        return instance;
    }

    public boolean isForeground() {
        return started > 0;
    }

    public Activity getCurActivity() {
        return curActivity;
    }

    public String getCurActivityClassName() {
        // Returns an empty string instead of null when no activity is tracked.
        return curActivity == null ? "" : curActivity.getClass().getName();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        curActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the tracked one, so destroying a background
        // activity keeps the top one.
        if (curActivity == activity) {
            curActivity = null;
        }
    }
}
