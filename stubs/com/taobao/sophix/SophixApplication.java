package com.taobao.sophix;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Method;

/**
 * Stand-in for the patch service's loader application: creates the application that a nested
 * class names with @SophixEntry, gives it the base context, and runs its onCreate from this one's.
 */
public class SophixApplication extends Application {
    private Application realApplication;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            for (Class<?> inner : getClass().getDeclaredClasses()) {
                SophixEntry entry = inner.getAnnotation(SophixEntry.class);
                if (entry != null) {
                    realApplication = (Application) entry.value().getDeclaredConstructor().newInstance();
                    Method attach = Application.class.getDeclaredMethod("attach", Context.class);
                    attach.setAccessible(true);
                    attach.invoke(realApplication, base);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot hand over to the real application", e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (realApplication != null) {
            realApplication.onCreate();
        }
    }
}
