/*
 * Sets up the app process. onCreate initializes MMKV in every process, and only in the main
 * process sets up the database, preference holders, foreground tracking and the OkGo HTTP client
 * with shared request parameters. The heavier SDK chain starts later through initSDK, which is
 * guarded by ApiPaths.sdkInitialized. It runs crash reporting, share platform config and one-key
 * login, then initRongClient (push, IM message types, Agora, beauty, install callback, channel and
 * device params), and finally anti-fraud. Several steps add to OkGo's common params
 * asynchronously, so early requests may lack oaid, channel or sm_deviceId.
 */
package com.nt.yipan.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.h.d_2;
import com.chuanglan.shanyan_sdk.h.e_2;
import com.google.gson.Gson;
import com.ishumei.smantifraud.SmAntiFraud;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpParams;
import com.nt.yipan.app.base.api.ApiPaths;
import com.nt.yipan.app.bean.install.InstallBean;
import com.nt.yipan.app.bean.message.CustomCardBean;
import com.nt.yipan.app.bean.message.CustomGiftBean;
import com.nt.yipan.app.bean.message.CustomGiftReceiveBean;
import com.nt.yipan.app.bean.message.CustomImageBean;
import com.nt.yipan.app.bean.message.CustomSystemBean;
import com.nt.yipan.app.bean.message.CustomTellHintBean;
import com.nt.yipan.app.bean.message.CustomVideoHintBean;
import com.nt.yipan.app.bean.message.CustomVideoMessageContent;
import com.nt.yipan.app.bean.message.NoticeBean;
import com.nt.yipan.app.bean.message.OfficialMessageBean;
import com.nt.yipan.app.bean.message.PushMessage;
import com.nt.yipan.app.bean.message.SvgaMessage;
import com.nt.yipan.app.bean.message.SystemHeartBean;
import com.nt.yipan.app.bean.message.SystemIdentifyBean;
import com.nt.yipan.app.core.AgoraManager;
import com.nt.yipan.app.core.beauty.FaceUnityPreprocessor;
import com.nt.yipan.app.db.DbManager;
import com.nt.yipan.app.ui.entrance.SplashActivity;
import com.nt.yipan.app.ui.login.LoginManager;
import com.nt.yipan.app.utils.Foreground;
import com.nt.yipan.app.utils.PhoneUtil;
import com.nt.yipan.app.utils.ProcessUtil;
import com.nt.yipan.app.utils.Shareds;
import com.nt.yipan.app.utils.SharedsOtherInfo;
import com.nt.yipan.app.utils.SpUtils;
import com.nt.yipan.app.utils.Utils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.umeng.socialize.PlatformConfig;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.ios.IosEmojiProvider;
import com.xiaomi.mipush.sdk.MiPushClient;

import f.i.a.f.a;

import io.agora.capture.video.camera.CameraVideoManager;
import io.rong.imlib.RongIMClient;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class MyApplication extends Application {

    public static final int STATUS_OK = 0;
    public static final int STATUS_FAILED = 1;
    public static int sActivityCount = 0;
    /**
     * Set in onCreate. getInstance() returns null before that, so reInitApp, initPushSdks and
     * initSmAntiFraud must run after onCreate.
     */
    private static MyApplication sInstance;
    /**
     * Bound to the main looper, so anything posted through getHandler() runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created only by initFU. It stays null if initFU was never called or threw, and
     * videoManager() then returns null.
     */
    private CameraVideoManager cameraVideoManager;
    private FaceUnityPreprocessor faceUnityHelper;
    private NoticeBean noticeBean;
    /**
     * Ensures only the first acceptable anti-fraud device id is added to the common params; reset
     * to false each time initSmAntiFraud runs.
     */
    private boolean smIdReady;


    /**
     * Adds device identifiers to OkGo's common params and starts the async oaid lookup, then
     * requests install data. The install callback resolves the channel, writes it into the common
     * params, and only then initializes Umeng with it.
     */
    private void initChannelAndParams() {
        HttpParams commonParams = new HttpParams();
        commonParams.put("cid", PhoneUtil.getAndroidID(), new boolean[0]);
        Log.e("TAG12","addOkGoParam: "+PhoneUtil.getAndroidID());
        commonParams.put("imei", PhoneUtil.getIMEI(), new boolean[0]);
        commonParams.put("sys_version", PhoneUtil.getSystemVersion(), new boolean[0]); // 系统版本
        commonParams.put("device", android.os.Build.MODEL, new boolean[0]); // 手机型号
        OkGo.getInstance().addCommonParams(commonParams);
        loadOaid();

        // Channel and invite code arrive in this callback, so the channel param and the Umeng init
        // happen only once it fires.
        f.i.a.c.getInstall(new a() {
            @Override
            public void onInstall(f.i.a.g.a appData) {
                String channelCode = appData.getChannel();
                String bindData = appData.getData();
                // An empty channel keeps whatever ApiPaths.channel already held (for example from
                // loadChannel), but the channel param below is written either way.
                if (!TextUtils.isEmpty(channelCode)) {
                    ApiPaths.channel = channelCode;
                    SpUtils.INSTANCE.put("channel", channelCode);
                }
                OkGo.getInstance().getCommonParams().put("channel", ApiPaths.channel, new boolean[0]);
                initUmSDK(ApiPaths.channel);
                // bindData is parsed as JSON into InstallBean. Only a non-empty invite_code is
                // passed to LoginManager; empty bindData leaves it untouched.
                if (!TextUtils.isEmpty(bindData)) {
                    InstallBean installBean = new Gson().fromJson(bindData, InstallBean.class);
                    if (installBean != null && !TextUtils.isEmpty(installBean.getInvite_code())) {
                        LoginManager.getInstance().setInvitationCode(installBean.getInvite_code());
                    }
                }
                f.p.b.a.d("onWakeUp -->> ", " channelCode = " + channelCode + "  ,bindData = " + bindData);
            }
        });
    }


    /**
     * The oaid arrives asynchronously from Umeng, so requests sent before this callback carry no
     * oaid param.
     */
    private void loadOaid() {
        UMConfigure.getOaid(this, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                OkGo.getInstance().getCommonParams().put("oaid", oaid, new boolean[0]);
            }
        });
    }

    private void initStub() {
    }

    /**
     * getChannel is called twice. Only a non-empty result replaces ApiPaths.channel, and any
     * exception is swallowed, so the existing channel stays.
     */
    private void loadChannel() {
        try {
            if (!TextUtils.isEmpty(f.c.a.a.a.getChannel(this))) {
                ApiPaths.channel = f.c.a.a.a.getChannel(this);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Clears Xiaomi notifications, sets the Rong push config for each vendor, then initializes
     * RongIMClient with ApiPaths.rongAppKey and registers the custom message types.
     */
    private void initPushSdks() {
        f.p.b.a.d("  融云 初始化 -->> ");
        // 清除小米推送通知栏:
        MiPushClient.clearNotification(getApplicationContext());
        // OPPO push
        f.k.a.a.a.init(this, true);
        f.k.a.a.a.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET", null);

        PushConfig config = new PushConfig.Builder()
                // 华为配置
                .enableHWPush(true)
                // 小米配置 AppID AppKey
                .enableMiPush("YOUR_MI_APP_ID", "YOUR_MI_APP_KEY")
                // 魅族配置 AppID AppKey
                .enableMeiZuPush("YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY")
                // 谷歌配置
                .enableFCM(true)
                // OPPO配置 AppKey AppSecret
                .enableOppoPush("YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET")
                // vivo配置
                .enableVivoPush(true)
                .build();
        RongPushClient.setPushConfig(config);

        // Uses getInstance(), so sInstance must already have been set by onCreate.
        RongIMClient.init(getInstance(), ApiPaths.rongAppKey);
        // All custom message classes are registered in one try block. If one registration throws,
        // the classes after it are not registered.
        try {
            RongIMClient.registerMessageType(CustomGiftBean.class);
            RongIMClient.registerMessageType(CustomSystemBean.class);
            RongIMClient.registerMessageType(CustomGiftReceiveBean.class);
            RongIMClient.registerMessageType(CustomImageBean.class);
            RongIMClient.registerMessageType(CustomVideoMessageContent.class);
            RongIMClient.registerMessageType(CustomTellHintBean.class);
            RongIMClient.registerMessageType(CustomVideoHintBean.class);
            RongIMClient.registerMessageType(OfficialMessageBean.class);
            RongIMClient.registerMessageType(PushMessage.class);
            RongIMClient.registerMessageType(SvgaMessage.class);
            RongIMClient.registerMessageType(CustomCardBean.class);
            RongIMClient.registerMessageType(SystemHeartBean.class);
            RongIMClient.registerMessageType(SystemIdentifyBean.class);
        } catch (Exception e) {
            Log.getStackTraceString(e);
        }
    }

    public static MyApplication getInstance() {
        return sInstance;
    }

    /**
     * Registers the device id callback, then creates the anti-fraud SDK with the organization from
     * ApiPaths and a fixed app id and public key.
     */
    private void initSmAntiFraud() {
        smIdReady = false;
        SmAntiFraud.SmOption option = new SmAntiFraud.SmOption();
        option.setOrganization(ApiPaths.smOrganization);
        option.setAppId("default");
        option.setPublicKey("MIIDLzCCAhegAwIBAgIBMDANBgkqhkiG9w0BAQUFADAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wHhcNMjIwNjA3MTAzMDIyWhcNNDIwNjAyMTAzMDIyWjAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCDnpK16llbH3E1Nx0HnyfMmyc2Zn8etqTiojRAWCYd0p/Is3YrADpBZ8rIaMi2RxbtyACs5tB1exVf4iyjXhg5kxguLWDuAdpoQcwxaW2eColkry7t5bMplSqU4fZshpBRfylTjTX4ejhPcVFq/QAu1lDF3D0oYMVW5Ck88kTY8QvHj44475WtGmAue38NQFvitfjhAdKFYNFQ7IpQoDXY2FmB24/+tHIuHzrYr9QgoQLiqfqmoMBlfalJTHLtST1w1INwDdWkfWGMDCh3TCofQsVdcLYzrd7VeM9zq6u805sZgakyayoraN8w7XV6OZpCD0001oOkgQMV0i0CAtd7AgMBAAGjUDBOMB0GA1UdDgQWBBSxoXpMJPQZP6YldCfowd7XlwM8bzAfBgNVHSMEGDAWgBSxoXpMJPQZP6YldCfowd7XlwM8bzAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4IBAQArrQs5xrHvpq2OFkDptYiLVWtiM+dmb4w6cFDLENlVrdnnjZRvMOgtdFlco9AhMhXktzL9gj+01/H1HH6ufPuJCbS1SnECsULNNVptHpFOQM2tIpS2ViFRQ00nziOz298qfN1AokDxA/CXpJ+oBMSNBFxKKMunUDN66Ebu6XFFT0DeNRkgek88b7VdbVL3DdReo5LoFiyoNstXpvBh8TPEQCW9sLhTsZ47WAb4MYpjBW+sMPELnq1UP5X6AEqCn/yCqL8bMNCKsxMTRMFu4h5uuZ+JcJa9nu5gADEUDhxdBIDQPxINgx4Caqew4uMXmpGLsURUOkW/WzefPLk1YCo0");
        SmAntiFraud.registerServerIdCallback(new SmAntiFraud.IServerSmidCallback() {
            @Override
            public void onError(int code) {
                // Errors are only logged. smIdReady stays false, so a later success can still set
                // the param.
                f.p.b.a.d("SmAntiFraud  onError  = " + code);
            }

            @Override
            public void onSuccess(String deviceId) {
                f.p.b.a.d(" SmAntiFraud  onSuccess  " + deviceId);
                // Only the first acceptable id is kept; once smIdReady is true, later successes
                // are ignored. An id must be non-empty and under 100 characters. For example, a
                // 120-character id is dropped and the flag stays false, so a later callback can
                // still supply one.
                if (!smIdReady) {
                    if (!TextUtils.isEmpty(deviceId) && deviceId.length() < 100) {
                        HttpParams params = new HttpParams();
                        params.put("sm_deviceId", deviceId, new boolean[0]);
                        OkGo.getInstance().addCommonParams(params);
                        smIdReady = true;
                    }
                }
            }
        });
        f.p.b.a.d("  SmAntiFraud    =  " + SmAntiFraud.create(getInstance(), option));
    }

    /**
     * Registers WeChat and QQ only when their app ids are non-empty; both use the same file
     * provider authority string.
     */
    private void initPlatformConfig() {
        UMConfigure.setLogEnabled(true);
        if (!TextUtils.isEmpty(ApiPaths.wxAppId)) {
            PlatformConfig.setWeixin(ApiPaths.wxAppId, ApiPaths.wxAppSecret);
            PlatformConfig.setWXFileProvider("com.moyu.moyuapp.fileprovider");
        }
        if (!TextUtils.isEmpty(ApiPaths.qqAppId)) {
            PlatformConfig.setQQZone(ApiPaths.qqAppId, ApiPaths.qqAppKey);
            PlatformConfig.setQQFileProvider("com.moyu.moyuapp.fileprovider");
        }
    }

    /**
     * Restarts the UI at SplashActivity. NEW_TASK is needed to start an activity from the
     * application context, and CLEAR_TASK removes the existing back stack so the splash becomes
     * the only activity.
     */
    public static void reInitApp() {
        Intent intent = new Intent(MyApplication.getInstance(), SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    /**
     * MultiDex.install runs right after super, so classes in secondary dex files are loadable
     * before any other code. The emoji provider is installed here, ahead of onCreate and any view
     * that renders emoji.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
        EmojiManager.install(new IosEmojiProvider());
    }

    public Handler getHandler() {
        return handler;
    }

    public NoticeBean getNoticeBean() {
        return noticeBean;
    }


    /**
     * Builds the beauty pipeline. The camera manager wraps the preprocessor, so both are created
     * together; any exception is logged and leaves them null.
     */
    public void initFU() {
        try {
            com.faceunity.nama.b.getInstance().setup(this);
            faceUnityHelper = new FaceUnityPreprocessor(this);

            cameraVideoManager = new CameraVideoManager(this, faceUnityHelper);
            Log.e("initFU_Fail", " 美颜初始化成功 -->>  ");
        } catch (Exception e) {
            Log.e("initFU_Fail", " Exception =  " + e.toString());
        }
    }

    /**
     * The flag is set before init, so even if init throws, the one-key login is not retried on
     * later calls.
     */
    public void initJiYan() {
        if (ApiPaths.jiYanInitialized) {
            return;
        }
        try {
            ApiPaths.jiYanInitialized = true;
            OneKeyLoginManager.getInstance().setDebug(true);
            OneKeyLoginManager.getInstance().init(getApplicationContext(), ApiPaths.shanYanAppId, new e_2() {

                @Override
                public void getInitStatus(int code, String result) {
                    f.p.b.a.d("initJiYan -->> ", "code=" + code + "  result=" + result);
                    // Only on status 1022 is phone info prefetched, and its result callback is
                    // empty, so the outcome is not used here.
                    if (code == 1022) {
                        OneKeyLoginManager.getInstance().getPhoneInfo(new d_2() {
                            @Override
                            public void getPhoneInfoStatus(int code, String result) {
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the shared OkHttp client and the base params appid=1, platform=2 and the app version
     * name. These are the first common params; later init steps add oaid, channel, device ids and
     * sm_deviceId.
     */
    public void initOkGo() {
        HttpParams params = new HttpParams();
        params.put("appid", 1, new boolean[0]);
        params.put("platform", 2, new boolean[0]);
        params.put("version", Utils.getVersionName(), new boolean[0]);
        // The params are serialized only to be logged.
        String paramsJson = new Gson().toJson(params);
        f.p.b.a.d(" initOkGo -->> " + paramsJson);
        Log.e(" initOkGo -->> ", paramsJson);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);
        // Read, write and connect timeouts are each 60000 ms, that is 60 s.
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(60000, TimeUnit.MILLISECONDS);
        // NO_PROXY makes requests bypass any system proxy.
        builder.proxy(Proxy.NO_PROXY);
        // Responses are not cached, and the retry count is 3.
        OkGo.getInstance()
                .init(this)
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1)
                .setRetryCount(3)
                .addCommonParams(params);
    }

    public void initOpenInstall() {
        f.p.b.a.d(" initOpenInstall ");
        f.i.a.c.init(this);
    }

    /**
     * initOpenInstall runs before initChannelAndParams, whose install lookup goes through the same
     * f.i.a.c class. initChannelAndParams runs last, so the Umeng init it triggers comes after
     * push, Agora and beauty setup.
     */
    public void initRongClient() {
        f.p.b.a.d(" initRongClient -->> ");
        initPushSdks();
        AgoraManager.getInstance().initAgoraProxy();
        initFU();
        initOpenInstall();
        initChannelAndParams();
    }

    /**
     * Runs once per process. ApiPaths.sdkInitialized is set after crash reporting and platform
     * config, so a second call returns immediately even if a later step failed. It depends on
     * onCreate having run, because several steps use getInstance() and OkGo's common params.
     */
    public void initSDK() {
        f.p.b.a.d(" initSDK  =  " + ApiPaths.sdkInitialized);
        if (ApiPaths.sdkInitialized) {
            return;
        }
         CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        initPlatformConfig();
        ApiPaths.sdkInitialized = true;
        f.j.a.a.c.register(this);
        loadChannel();
        initStub();
        initJiYan();
        initRongClient();
        initSmAntiFraud();
    }

    /**
     * Runs at most once per process via ApiPaths.umInitialized. preInit and init both use the
     * channel resolved in the install callback, and page collection is manual, so screens must
     * report themselves.
     */
    public void initUmSDK(String channelCode) {
        if (!ApiPaths.umInitialized) {
            UMConfigure.preInit(MyApplication.getInstance(), ApiPaths.umAppKey, channelCode);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
            UMConfigure.init(MyApplication.getInstance(), ApiPaths.umAppKey, channelCode, UMConfigure.DEVICE_TYPE_PHONE, "");
            ApiPaths.umInitialized = true;
            f.p.b.a.d(" isInitUmSDK = ");
        }
    }

    /**
     * MMKV is initialized in every process. Everything else runs only when the current process
     * name equals the package name, so other processes get no database, OkGo client or foreground
     * tracking.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        f.p.b.a.d(" MyApplication onCreate ");
        // Set before anything else below so getInstance() already works for later steps.
        sInstance = this;
        String processName = ProcessUtil.getCurrentProcessName(this);
        f.p.b.a.d(" processName = " + processName);
        MMKV.initialize(this);
        if (TextUtils.equals(processName, getPackageName())) {
            DbManager.getInstance().init(this);
            Shareds.getInstance().initContext(this);
            SharedsOtherInfo.getInstance().initContext(this);
            Foreground.init(this);
            initOkGo();
        }
    }

    /**
     * Held only in memory, so it is lost if the process dies.
     */
    public void setNoticeBean(NoticeBean noticeBean) {
        this.noticeBean = noticeBean;
    }

    public CameraVideoManager videoManager() {
        return cameraVideoManager;
    }
}
