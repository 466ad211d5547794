/*
 * Handles a tap on a ranking row's chat/accost button, choosing a path by the row's chat_type and
 * the signed-in user's gender value. At chat_type 1, gender 0 opens ChatActivity at once and any
 * other user goes through startChat1. Otherwise gender 0 calls startChat with a ChatFinishCallback
 * that marks the row and opens the chat. Every other user, including one with no stored profile,
 * first runs checkOpenTeen, whose TeenOpenCallback may go on to the accost gift.
 */
package com.nt.yipan.app.ui.home.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.nt.yipan.app.bean.wall.MessageBean;
import com.nt.yipan.app.bean.wall.RankingBean;
import com.nt.yipan.app.ui.message.activity.ChatActivity;
import com.nt.yipan.app.utils.RouterUtilKt;
import com.nt.yipan.app.utils.Shareds;

import org.greenrobot.eventbus.EventBus;

class ChatClickListener implements View.OnClickListener {
    final RankingAdapter adapter;
    final RankingBean.ListDTO dto;
    final BaseViewHolder holder;

    ChatClickListener(RankingAdapter adapter, RankingBean.ListDTO accost, BaseViewHolder holder) {
        this.adapter = adapter;
        this.dto = accost;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (dto.getChat_type() == 1) {
            if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 0) {
                Intent intent = new Intent(adapter.getAdapterContext(), ChatActivity.class);
                intent.putExtra("im_account", dto.getIm_account());
                adapter.getAdapterContext().startActivity(intent);
            } else {
                adapter.startChat1(dto, null);
            }
        } else {


            //搭讪
            if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 0) {
                //开启搭讪
                //直接聊天+提示话题
                adapter.startChat(dto, new ChatFinishCallback(this));
            } else {
                //先审核是否为青少年
                int[] counts = new int[2];
                // Counts is made fresh for each tap and passed through TeenOpenCallback and
                // showAccostGift to AccostCallback and AccostDialog.
                RouterUtilKt.checkOpenTeen(adapter.getAdapterContext(), true, new TeenOpenCallback(this, counts));
            }

        }
        // Posted on every tap, whichever branch ran.
        EventBus.getDefault().post(new MessageBean(true));
    }
}
