/*
 * Helpers around the logged-in user held by Shareds. isSelf compares an id with the stored profile
 * and returns false when no profile is loaded. loginIM connects the RongCloud client with the
 * stored token only if one exists, so with no token neither callback method runs. On success it
 * posts a MessageRefreshEvent on the default EventBus before notifying the callback.
 */
package com.nt.yipan.app.utils

import android.text.TextUtils
import app.log.util.LogUtil
import com.google.gson.Gson
import com.nt.yipan.app.bean.main.MessageEvent
import com.nt.yipan.app.event.MessageRefreshEvent
import com.nt.yipan.app.interfaces.LoginCallback
import io.rong.imlib.RongIMClient
import org.greenrobot.eventbus.EventBus

const val TAG = "UserUtil"

fun isSelf(userId: Int): Boolean {
    var isSelf = false
    if (Shareds.getInstance().myInfo != null) {
        if (Shareds.getInstance().myInfo.user_id == userId) {
            isSelf = true
        }
    }
    return isSelf
}

fun loginIM(call: LoginCallback) {
    //连接状态监听
    RongIMClient.setConnectionStatusListener(MessageEvent.getInstance())
    if (TextUtils.isEmpty(Shareds.getInstance().im_Token)) {
        LogUtil.d(TAG, " 融云连接 loginIM -->> im_Token = null")
    }
    if (!TextUtils.isEmpty(Shareds.getInstance().im_Token)) {
        // The token itself is masked in the log.
        LogUtil.d(TAG, " 融云连接 loginIM -->> im_Token = ***")
        RongIMClient.connect(
            Shareds.getInstance().im_Token,
            object : RongIMClient.ConnectCallback() {
                // Opening the database only logs and does not notify the callback.
                override fun onDatabaseOpened(databaseOpenStatus: RongIMClient.DatabaseOpenStatus) {
                    LogUtil.d(TAG, " 融云连接  onSuccess")
                }

                override fun onError(connectionErrorCode: RongIMClient.ConnectionErrorCode) {
                    //token连接失败
                    LogUtil.d(TAG, " 融云连接  onError = " + Gson().toJson(connectionErrorCode))
                    // Compares the error's string form, so an already existing connection is not
                    // reported to the callback as a failure.
                    if (connectionErrorCode.toString() != "RC_CONNECTION_EXIST") {
                        call.onError()
                    }
                }

                override fun onSuccess(s: String) {
                    //token连接成功
                    LogUtil.d(TAG, " 融云连接  onSuccess")
                    EventBus.getDefault().post(MessageRefreshEvent())
                    call.onSuccess()
                }
            })
    }
}
