/*
 * Collects the server endpoint URLs, the third-party app keys and a few process-wide flags as
 * static fields.
 */
package com.nt.yipan.app.base.api;

/**
 * Server endpoints and third-party keys. The server's base URL comes from the system property
 * "api.base" (the backend stand-in on this machine by default).
 */
public class ApiPaths {

    /**
     * Read once when the class loads, so setting api.base later has no effect. The value must end
     * with a slash, because each path below is appended directly; a base without it would run host
     * and path together.
     */
    public static final String BASE_URL = System.getProperty("api.base", "http://localhost:8808/");

    /**
     * Every endpoint below is BASE_URL plus a relative path, fixed at class load.
     */
    public static final String FANS_LIST = BASE_URL + "user/fansList";
    public static final String FOLLOW_LIST = BASE_URL + "user/followList";
    public static final String CLOSE_FRIEND_LIST = BASE_URL + "user/closeFriendList";
    public static final String CERTIFY_ID = BASE_URL + "identity/certifyId";
    public static final String CERTIFY_RESULT = BASE_URL + "identity/certifyResult";
    public static final String IDENTITY_INFO = BASE_URL + "identity/info";
    public static final String START_CHAT = BASE_URL + "chat/start";
    public static final String ACCOST_CHAT = BASE_URL + "chat/accost";
    public static final String SAFE_BANNER = BASE_URL + "safe/banner";
    public static final String SKILL_LIST = BASE_URL + "user/skillList";
    public static final String UPDATE_USER_INFO = BASE_URL + "user/updateInfo";

    public static final String rongAppKey = "YOUR_RONG_APP_KEY";
    public static final String umAppKey = "YOUR_UM_APP_KEY";
    public static final String smOrganization = "YOUR_SM_ORGANIZATION";
    public static final String shanYanAppId = "YOUR_SHANYAN_APP_ID";
    public static final String wxAppId = "YOUR_WX_APP_ID";
    public static final String wxAppSecret = "YOUR_WX_APP_SECRET";
    public static final String qqAppId = "YOUR_QQ_APP_ID";
    public static final String qqAppKey = "YOUR_QQ_APP_KEY";

    /**
     * Mutable static state shared across the process. It starts empty or false, and no code in
     * this class changes it.
     */
    public static String channel = "";
    public static boolean sdkInitialized = false;
    public static boolean umInitialized = false;
    public static boolean jiYanInitialized = false;
}
