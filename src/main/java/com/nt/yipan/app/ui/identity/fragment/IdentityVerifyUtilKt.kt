/*
 * Shows a toast for a real-name verification error code. A null or empty code gets a generic retry
 * prompt, the listed codes get fixed texts, and every other code is echoed back in the message.
 */
package com.nt.yipan.app.ui.identity.fragment

import android.text.TextUtils
import com.nt.yipan.app.utils.ToastUtil

private fun resetVerifyState(errorCode: String?) {
}

/**
 * 实名认证失败提示语
 * 参数可能有空的情况
 */
private fun showVerifyError(errorCode: String?) {
    // Branches are checked top to bottom, so a null code is caught by the isEmpty test before any
    // string comparison runs.
    when {
        TextUtils.isEmpty(errorCode) -> {
            ToastUtil.showToast("未完成认证, 请重试 ")
        }
        errorCode == "3001" -> {
            ToastUtil.showToast("认证token无效或已过期")
        }
        errorCode == "3101" -> {
            ToastUtil.showToast("用户姓名身份证实名校验不匹配")
        }
        errorCode == "3102" -> {
            ToastUtil.showToast("实名校验身份证号不存在")
        }
        errorCode == "3103" -> {
            ToastUtil.showToast("实名校验身份证号不合法")
        }
        errorCode == "3104" -> {
            ToastUtil.showToast("认证已通过，重复提交")
        }
        errorCode == "3203" -> {
            ToastUtil.showToast("设备不支持刷脸")
        }
        errorCode == "3204" -> {
            ToastUtil.showToast("非本人操作")
        }
        // Codes 3204 and 3206 deliberately share the same text.
        errorCode == "3206" -> {
            ToastUtil.showToast("非本人操作")
        }
        errorCode == "-50" -> {
            ToastUtil.showToast("用户活体失败次数超过限制")
        }
        else -> {
            // For example, an unlisted code X produces the generic text followed by code= X.
            ToastUtil.showToast("未完成认证, 错误码 code= $errorCode")
        }
    }
}

fun hideKeyboard() {
}
