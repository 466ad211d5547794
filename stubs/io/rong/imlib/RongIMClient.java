package io.rong.imlib;

import android.content.Context;

import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IM cloud client, which cannot be had here. A token is "appKey@userId": connect
 * accepts it when its app key is the one given to init and takes the user id from it.
 */
public class RongIMClient {

    public enum ConnectionErrorCode {RC_CONN_TOKEN_INCORRECT, RC_CONNECTION_EXIST, RC_CONN_APP_KEY_MISSING}

    public enum DatabaseOpenStatus {DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR}

    public interface ConnectionStatusListener {
        enum ConnectionStatus {CONNECTED, CONNECTING, UNCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT, TOKEN_INCORRECT}

        void onChanged(ConnectionStatus status);
    }

    public abstract static class ConnectCallback {
        public abstract void onDatabaseOpened(DatabaseOpenStatus status);

        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode code);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final List<Class<? extends MessageContent>> MESSAGE_TYPES = new ArrayList<>();
    private static String appKey;
    private static ConnectionStatusListener statusListener;
    private String currentUserId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * A new client for the app key: no connection yet.
     */
    public static void init(Context context, String key) {
        appKey = key;
        INSTANCE.currentUserId = null;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        if (!MESSAGE_TYPES.contains(type)) {
            MESSAGE_TYPES.add(type);
        }
    }

    public static List<Class<? extends MessageContent>> getRegisteredTypes() {
        return MESSAGE_TYPES;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    /**
     * Answers at once on the calling thread and judges the token only by its appKey@userId form,
     * while the real client sends the token to the IM server and answers on its callbacks later.
     */
    public static void connect(String token, ConnectCallback callback) {
        if (appKey == null) {
            callback.onError(ConnectionErrorCode.RC_CONN_APP_KEY_MISSING);
            return;
        }
        int at = token == null ? -1 : token.lastIndexOf('@');
        if (at <= 0 || at == token.length() - 1 || !token.substring(0, at).equals(appKey)) {
            callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        if (INSTANCE.currentUserId != null) {
            callback.onError(ConnectionErrorCode.RC_CONNECTION_EXIST);
            return;
        }
        INSTANCE.currentUserId = token.substring(at + 1);
        callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        if (statusListener != null) {
            statusListener.onChanged(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        }
        callback.onSuccess(INSTANCE.currentUserId);
    }

    public String getCurrentUserId() {
        return currentUserId;
    }
}
