/*
 * Builds a confirm dialog from the gift name and coin price in the bean. Its positive button posts
 * an accost request, and a successful reply is passed to the listener. The target user, gift and
 * type go into the request in that order. The listener is a plain field read only when the reply
 * arrives, so it can be set after show(). Without a listener, a success is silent.
 */
package com.nt.yipan.app.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.nt.yipan.app.base.api.ApiPaths;
import com.nt.yipan.app.bean.base.ChatAccostBean;
import com.nt.yipan.app.callback.JsonCallback;
import com.nt.yipan.app.callback.LzyResponse;

/**
 * 400015: the user asks for a gift before an accost. Confirming sends the accost with that gift;
 * on success the listener hears onAccost.
 */
public class AccostDialog extends AlertDialog {

    public interface AccostListener {
        void onAccost();
    }

    private final ChatAccostBean bean;
    private final int userId;
    private final int type;
    private final int[] counts;
    private AccostListener listener;

    /**
     * The message and both buttons are fixed here, so the bean must already hold the gift's name,
     * coin price and id.
     */
    public AccostDialog(Context context, ChatAccostBean bean, int userId, int type, int[] counts) {
        super(context);
        this.bean = bean;
        this.userId = userId;
        this.type = type;
        this.counts = counts;
        setMessage("送出礼物【" + bean.getGift_name() + "】(" + bean.getGift_coin() + "金币) 即可搭讪");
        setButton(BUTTON_POSITIVE, "送礼搭讪", (dialog, which) -> accost());
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
    }

    public void setListener(AccostListener listener) {
        this.listener = listener;
    }

    private void accost() {
        // Tagging the request with the dialog lets OkGo requests be cancelled by this tag.
        OkGo.<LzyResponse<ChatAccostBean>>post(ApiPaths.ACCOST_CHAT)
                .params("to_user_id", userId)
                .params("gift_id", bean.getGift_id())
                .params("type", type)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<ChatAccostBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<ChatAccostBean>> response) {
                        // Only success reaches the listener; any failure goes to JsonCallback's
                        // own handling.
                        if (listener != null) {
                            listener.onAccost();
                        }
                    }
                });
    }
}
