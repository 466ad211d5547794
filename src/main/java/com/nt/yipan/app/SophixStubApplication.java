/*
 * Bootstraps Sophix hot patching. This stub application initializes SophixManager in
 * attachBaseContext, and the nested RealApplicationStub names MyApplication as the real entry
 * application through @SophixEntry.
 */
package com.nt.yipan.app;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.multidex.MultiDex;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;

public class SophixStubApplication extends SophixApplication {
    private final String tag = "Sophix";




    private void initSophix() {
        // Falls back to "0.0.0" when the package info lookup throws.
        String appVersion = "0.0.0";
        try {
            appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        // The patch load status callback ignores every result.
        SophixManager.getInstance().setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData(appId, appSecret, rsaPrivateKey)
                .setEnableDebug(false)
                .setEnableFullLog()
                .setPatchLoadStatusStub((mode, code, info, handlePatchVersion) -> {
                })
                .initialize();

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
        // initSophix runs after MultiDex.install, so classes from secondary dex files are
        // loadable.
        initSophix();
    }

    @Keep
    @SophixEntry(MyApplication.class)
    static class RealApplicationStub {

    }

    /**
     * Static initializers run when the class loads, so these values are set before initSophix
     * reads them, even though they are declared later.
     */
    protected static String appId = "YOUR_SOPHIX_APP_ID";
    protected static String appSecret = "YOUR_SOPHIX_APP_SECRET";
    protected static String rsaPrivateKey = "YOUR_SOPHIX_RSA_PRIVATE_KEY";

}
