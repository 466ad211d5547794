package com.ishumei.smantifraud;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the anti-fraud device-fingerprint SDK, whose service cannot be had here: create
 * derives a device id from this device and the organization and reports it to the callback.
 */
public class SmAntiFraud {

    public interface IServerSmidCallback {
        void onError(int code);

        void onSuccess(String deviceId);
    }

    public static class SmOption {
        private String organization;
        private String appId;
        private String publicKey;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }
    }

    private static IServerSmidCallback callback;

    public static void registerServerIdCallback(IServerSmidCallback serverIdCallback) {
        callback = serverIdCallback;
    }

    public static boolean create(Context context, SmOption option) {
        if (context == null || option == null || option.organization == null) {
            if (callback != null) {
                callback.onError(-1);
            }
            return false;
        }
        // The public key is never used here, where the SDK uses it for its traffic to the service.
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)
                + Build.MANUFACTURER + Build.MODEL + option.organization + option.appId;
        try {
            // Yields "sm" plus 64 hex digits, which stay the same for one device, organization and
            // app id.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(device.getBytes(StandardCharsets.UTF_8));
            StringBuilder id = new StringBuilder("sm");
            for (byte b : digest) {
                id.append(String.format("%02x", b));
            }
            if (callback != null) {
                // Called before create returns, so a callback registered afterwards never hears of
                // this call, while the SDK reports once its service answers.
                callback.onSuccess(id.toString());
            }
            return true;
        } catch (NoSuchAlgorithmException e) {
            if (callback != null) {
                callback.onError(-2);
            }
            return false;
        }
    }
}
