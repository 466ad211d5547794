@file:JvmName("RouterUtilKt")

package com.nt.yipan.app.utils

import android.content.Context
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.nt.yipan.app.base.api.ApiPaths
import com.nt.yipan.app.bean.base.ChatAccostBean
import com.nt.yipan.app.callback.CallBack
import com.nt.yipan.app.callback.JsonCallback
import com.nt.yipan.app.callback.LzyResponse
import com.nt.yipan.app.listener.OpenCallback

/**
 * Tells the callback whether teen mode is on (kept on this device); with the tip asked for, a
 * user in teen mode is told why nothing happens.
 */
fun checkOpenTeen(context: Context, showTip: Boolean, callback: OpenCallback) {
    val open = SpUtils.getBoolean("teen_mode", false)
    if (open && showTip) {
        ToastUtil.showToast("青少年模式下无法使用该功能")
    }
    callback.onOpen(open)
}

/**
 * Asks the server to accost the user; a server failure reaches onFail as the MyServerException.
 */
fun startAccostChat(context: Context, userId: Int, callback: CallBack<ChatAccostBean>, from: String) {
    OkGo.post<LzyResponse<ChatAccostBean>>(ApiPaths.ACCOST_CHAT)
        .params("to_user_id", userId)
        .params("from", from)
        .tag(context)
        .execute(object : JsonCallback<LzyResponse<ChatAccostBean>>(false) {
            override fun onSuccess(response: Response<LzyResponse<ChatAccostBean>>) {
                callback.onSuccess(response.body().data)
            }

            override fun onError(response: Response<LzyResponse<ChatAccostBean>>) {
                super.onError(response)
                callback.onFail(response.exception)
            }
        })
}
