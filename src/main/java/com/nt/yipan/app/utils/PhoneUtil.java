/*
 * Reads device identifiers and basic system info through the application instance. getIMEI tries
 * only below Android 10, and getOAID only when the b.supportedOAID check passes; both return the
 * empty string on any exception. getAndroidID joins the secure Android ID with Build.SERIAL and
 * caches that raw string in sAndroidID on the first call. It returns the string's MD5 hex from
 * toMD5, or the raw string if MD5 is unavailable. isMobileNO checks length alone.
 */
package com.nt.yipan.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.nt.yipan.app.MyApplication;

import f.j.a.a.b;
import f.j.a.a.c;
import f.p.b.a;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

public class PhoneUtil {
    /**
     * Holds the raw, unhashed ID plus serial once set; the MD5 is recomputed on every getAndroidID
     * call.
     */
    private static String sAndroidID;
    /**
     * 获取IMEI，Android 10 及以上返回空串
     */
    public static String getIMEI() {
        String deviceIMEI = "";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                TelephonyManager tm = (TelephonyManager) MyApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
                // Below Android 8 the older getDeviceId is called directly, without reflection.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    deviceIMEI = tm.getDeviceId();
                } else {
                    // From Android 8 on, getImei is looked up by reflection. Any failure, such as a
                    // missing method or permission, is caught and leaves the empty string.
                    Method method = tm.getClass().getMethod("getImei");
                    deviceIMEI = (String) method.invoke(tm);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deviceIMEI;
    }


    /**
     * 获取OAID
     *
     * @return deviceOAID
     */
    public static String getOAID() {
        String deviceOAID = "";
        try {
            // c.getOAID is called only when supportedOAID returns true; otherwise deviceOAID stays
            // the empty string.
            if (b.supportedOAID(MyApplication.getInstance())) {
                deviceOAID = c.getOAID(MyApplication.getInstance());
                a.d(" oaid = " + deviceOAID);
            } else {
                a.d(" 设备不支持获取 oaid ");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceOAID;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidID() {
        if (Objects.isNull(sAndroidID)) {
            // A null ANDROID_ID still concatenates to the text "null" followed by the serial, so
            // the cached value is never null after this line.
            sAndroidID = Settings.Secure.getString(MyApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID)
                    + Build.SERIAL;
        }
        try {
            //返回sAndroidID的MD5值
            return toMD5(sAndroidID);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return sAndroidID;
        }
    }

    //MD5摘要（十六进制小写）
    private static String toMD5(String plainText) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        byte[] bytes = digest.digest(plainText.getBytes());
        StringBuilder sb = new StringBuilder();
        int temp;
        for (int i = 0; i < bytes.length; i++) {
            // Masking turns the signed byte into 0..255; for example, byte -1 becomes 255, which
            // is "ff".
            temp = bytes[i] & 0xFF;
            String str = Integer.toHexString(temp);
            // Single-digit values get a leading zero, e.g. 10 gives "a" and is written "0a", so
            // the result is always 32 hex characters.
            if (str.length() < 2) {
                sb.append(0);
            }
            sb.append(str);
        }
        return sb.toString();
    }

    //系统型号
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

    //系统版本
    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    //判断手机号长度是否为11位
    public static boolean isMobileNO(String mobiles) {
        if (mobiles == null) {
            return false;
        }
        // Only the length is tested: "abcdefghijk" passes, while the 10-digit "1380013800" fails.
        return mobiles.length() == 11;
    }

}
