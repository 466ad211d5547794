/*
 * Collects a name and ID card number, checks them, then runs a face-verification flow. Tapping
 * next calls checkInfo, which validates the input and calls getCertifyId. That posts the name, ID
 * number and ZIMFacade meta info to the certify endpoint and passes the returned token to
 * toCetifyid, which starts ZIMFacade verify. When the SDK reports code 1000, refreshResult asks
 * the server for the final result; on success it finishes the host activity and posts
 * GetUserInfoEvent. Both requests are tagged with this fragment, and the loading dialog covers
 * only the first request.
 */
package com.nt.yipan.app.ui.identity.fragment

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.nt.yipan.app.base.BaseFragment
import com.nt.yipan.app.base.api.ApiPaths
import com.nt.yipan.app.bean.base.httpbean.CertifyIdTokenBean
import com.nt.yipan.app.callback.JsonCallback
import com.nt.yipan.app.callback.LzyResponse
import com.nt.yipan.app.callback.MyServerException
import com.nt.yipan.app.databinding.FragmentIdentifyCardBinding
import com.nt.yipan.app.event.GetUserInfoEvent
import com.nt.yipan.app.utils.IdCardUtils
import com.nt.yipan.app.utils.LoadingDialogUtil
import com.nt.yipan.app.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

class IdentifyCardFragment : BaseFragment() {

    override fun initBindView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = FragmentIdentifyCardBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Set only in initBindView; as a lateinit property, any read before that call throws.
     */
    private lateinit var mBinding: FragmentIdentifyCardBinding
    /**
     * Assigned only in the certify request's success callback, where its token is read straight
     * away.
     */
    private lateinit var data: CertifyIdTokenBean


    override fun initView(): View? {
        return null
    }

    override fun init() {
        mBinding.tvNext.setOnClickListener {
            checkInfo()
        }
    }

    /**
     * Checks run in order (empty name, empty ID, ID format via IdCardUtils). The first failure
     * shows its toast and stops, so no request is sent.
     */
    private fun checkInfo() {
        val name = mBinding.edName.getText().toString()
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入名字")
            return
        }
        val idCard = mBinding.edCard.getText().toString()
        if (TextUtils.isEmpty(idCard)) {
            ToastUtil.showToast("请输入身份证号")
            return
        }
        if (!IdCardUtils.isIdCardNum(idCard)) {
            ToastUtil.showToast("请输入正确的身份证号")
            return
        }
        // Any exception from hiding the keyboard or starting the request is caught and discarded.
        try {
            hideKeyboard()
            getCertifyId(name, idCard)
        } catch (e: Exception) {
        }
    }


    private fun getCertifyId(name: String, idCardStr: String) {
        LoadingDialogUtil.getInstance().showLoadingDialog(mContext, "")
        // Meta info is collected by the face SDK from the host activity and sent with the certify
        // request.
        val metaInfos = ZIMFacade.getMetaInfos(mActivity)
        OkGo.post<LzyResponse<CertifyIdTokenBean>>(ApiPaths.CERTIFY_ID)
            .params("real_name", name)
            .params("id_card", idCardStr)
            .params("metaInfos", metaInfos)
            .tag(this)
            .execute(object : JsonCallback<LzyResponse<CertifyIdTokenBean>>() {
                override fun onError(response: Response<LzyResponse<CertifyIdTokenBean>>) {
                    super.onError(response)
                    LoadingDialogUtil.getInstance().closeLoadingDialog()
                    // A MyServerException shows the server's msg; any other failure shows a
                    // generic toast.
                    if (response.exception != null && response.getException() is MyServerException) {
                        val serverException: MyServerException =
                            response.getException() as MyServerException
                        ToastUtil.showToast("" + serverException.msg)
                    } else {
                        ToastUtil.showToast(" onError ")
                    }
                }

                override fun onSuccess(response: Response<LzyResponse<CertifyIdTokenBean>>) {
                    LoadingDialogUtil.getInstance().closeLoadingDialog()
                    // The loading dialog is closed before this check, so it is dismissed even when
                    // the fragment is already detached.
                    if (isDetached) {
                        return
                    }
                    // Only a null body or null data shows the failure toast.
                    if (response.body() != null && response.body().data != null) {
                        data = response.body().data
                        val certifyIdToken: String = data.certifyId_token
                        // An empty token ends the flow silently, with no toast and no
                        // verification.
                        if (!TextUtils.isEmpty(certifyIdToken)) {
                            toCetifyid(certifyIdToken)
                        }
                    } else {
                        ToastUtil.showToast(" 获取token失败! ")
                    }
                }
            })
    }

    /**
     * 认证接口验证结果，在callback结束后调用接口验证最终结果
     */
    private fun refreshResult(certifyId: String) {
        // No loading dialog is shown for this call, so the user gets feedback only from the toasts
        // in the callbacks.
        OkGo.post<LzyResponse<*>>(ApiPaths.CERTIFY_RESULT)
            .params("certifyId", certifyId)
            .tag(this)
            .execute(object : JsonCallback<LzyResponse<*>>() {
                override fun onError(response: Response<LzyResponse<*>>) {
                    super.onError(response)
                    if (response.exception != null && response.getException() is MyServerException) {
                        val serverException: MyServerException =
                            response.getException() as MyServerException
                        // Server-side errors show the server's message; other errors show the
                        // retry toast below.
                        ToastUtil.showToast(serverException.msg)
                    } else {
                        ToastUtil.showToast("认证失败，请重试")
                    }
                }

                override fun onSuccess(response: Response<LzyResponse<*>>) {
                    ToastUtil.showToast("认证通过")
                    // The activity is finished before the event is posted, and both happen in the
                    // same callback.
                    mActivity.finish()
                    EventBus.getDefault().post(GetUserInfoEvent())
                }
            })
    }

    /**
     * 启动刷脸
     */
    private fun toCetifyid(token: String) {
        ToastUtil.showToast("正在打开认证界面，请稍等")
        // The builder is bound to the host activity, which the SDK uses to open its verification
        // screen.
        val builder = ZIMFacadeBuilder.create(mActivity)
        /**
         * 调用ZIMFacade sdk核心API
         */
        builder.verify(token, true, null) { zimResponse ->
            if (1000 == zimResponse.code) {
                // The certify token is sent as certifyId to the result endpoint; only its success
                // finishes the activity and posts GetUserInfoEvent.
                refreshResult(token)
            } else {
                // Any SDK code other than 1000 counts as failure; the flow only logs, toasts and
                // ends without calling the result endpoint.
                Log.e("AliyunFace", "认证失败。")
                ToastUtil.showToast("认证失败，请重试")
            }
            // The callback returns true to the SDK for both success and failure.
            true
        }
    }
}
