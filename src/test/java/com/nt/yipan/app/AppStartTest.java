/*
 * Robolectric tests of app start-up: the application named in the manifest, the splash screen's
 * one-time SDK setup and its jump to the main screen, and the restart done by reInitApp. The
 * splash test gives the install channel and install data as system properties and resets ApiPaths'
 * init flags itself, so its checks see a fresh setup.
 */
package com.nt.yipan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpParams;
import com.nt.yipan.app.base.api.ApiPaths;
import com.nt.yipan.app.db.DbManager;
import com.nt.yipan.app.ui.entrance.SplashActivity;
import com.nt.yipan.app.ui.login.LoginManager;
import com.nt.yipan.app.ui.main.MainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.rong.imlib.RongIMClient;
import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Without this, the channel and install data set by one test would still be present for later
     * tests in the same JVM.
     */
    @After
    public void clearInstall() {
        System.clearProperty("install.channel");
        System.clearProperty("install.data");
    }

    @Test
    public void manifestApplicationHandsOverToMyApplicationWhichSetsUpTheMainProcess() {
        // The manifest application is SophixStubApplication, yet MyApplication.getInstance is set,
        // MMKV is ready and the database answers a lookup of an unknown key with null.
        assertTrue(RuntimeEnvironment.getApplication() instanceof SophixStubApplication);
        assertNotNull(MyApplication.getInstance());
        assertNotNull(MMKV.defaultMMKV());
        assertNull(DbManager.getInstance().getConversationDataDao().queryOne("nobody"));

        // These are the common params sent with each OkGo request; all three client timeouts are
        // 60000 ms, and the logging interceptor comes first in the chain.
        HttpParams common = OkGo.getInstance().getCommonParams();
        assertEquals("1", common.get("appid"));
        assertEquals("2", common.get("platform"));
        assertEquals(BuildConfig.VERSION_NAME, common.get("version"));
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        assertEquals(60000, client.readTimeoutMillis());
        assertEquals(60000, client.writeTimeoutMillis());
        assertEquals(60000, client.connectTimeoutMillis());
        assertTrue(client.interceptors().get(0) instanceof HttpLoggingInterceptor);
    }

    @Test
    public void splashStartsTheSdksOnceThenOpensMain() {
        // Reset so that this splash run performs the initialisation itself instead of seeing flags
        // left by an earlier test.
        ApiPaths.sdkInitialized = false;
        ApiPaths.umInitialized = false;
        ApiPaths.jiYanInitialized = false;
        System.setProperty("install.channel", "huawei");
        // The install data is JSON whose invite_code is expected to become the login invitation
        // code.
        System.setProperty("install.data", "{\"invite_code\":\"ABC123\"}");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(ApiPaths.sdkInitialized && ApiPaths.umInitialized && ApiPaths.jiYanInitialized);
        assertEquals("huawei", ApiPaths.channel);
        HttpParams common = OkGo.getInstance().getCommonParams();
        assertEquals("huawei", common.get("channel"));
        assertEquals("ABC123", LoginManager.getInstance().getInvitationCode());
        // Device params: cid has 32 characters, imei and oaid are empty strings, and sm_deviceId
        // begins with sm.
        assertEquals(32, common.get("cid").length());
        assertEquals("", common.get("imei"));
        assertNotNull(common.get("sys_version"));
        assertNotNull(common.get("device"));
        assertEquals("", common.get("oaid"));
        assertTrue(common.get("sm_deviceId").startsWith("sm"));
        // 13 is the number of message types registered with RongIMClient after setup.
        assertEquals(13, RongIMClient.getRegisteredTypes().size());

        // A second initSDK with a different channel property keeps the first channel, so the
        // channel is fixed by the first run.
        System.setProperty("install.channel", "xiaomi");
        MyApplication.getInstance().initSDK();
        assertEquals("huawei", ApiPaths.channel);
    }

    @Test
    public void reInitAppRestartsSplashInANewClearedTask() {
        // The next activity started from the application context is the splash screen, with
        // exactly the clear-task and new-task flags, so the old back stack is dropped.
        MyApplication.reInitApp();

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
    }
}
