/*
 * Handles the result of an accost request started for one ranking row. On success it sets the
 * row's chat_type to 1, redraws that row and opens ChatActivity with the row's im_account. On a
 * server error with one of two codes it shows a dialog instead. The second code carries a
 * ChatAccostBean that feeds an AccostDialog, and that dialog's success comes back through
 * AccostSuccessListener to this callback's row and position. The adapter, row data, position, user
 * id and counts array are fixed at construction and read by that listener.
 */
package com.nt.yipan.app.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;

import com.nt.yipan.app.bean.base.ChatAccostBean;
import com.nt.yipan.app.bean.wall.RankingBean;
import com.nt.yipan.app.callback.CallBack;
import com.nt.yipan.app.callback.MyServerException;
import com.nt.yipan.app.dialog.AccostDialog;
import com.nt.yipan.app.dialog.AccostNoteDialog;
import com.nt.yipan.app.ui.message.activity.ChatActivity;

class AccostCallback implements CallBack<ChatAccostBean> {
    final RankingAdapter adapter;
    final RankingBean.ListDTO dto;
    final int position;
    final int userId;
    final int[] counts;

    AccostCallback(RankingAdapter adapter, RankingBean.ListDTO accost, int position, int userId, int[] counts) {
        this.adapter = adapter;
        this.dto = accost;
        this.position = position;
        this.userId = userId;
        this.counts = counts;
    }

    @Override
    public void onFail(Throwable throwable) {
        // Errors that are not MyServerException, and server codes other than these two, end here
        // with no feedback.
        if (throwable instanceof MyServerException) {
            MyServerException exception = (MyServerException) throwable;
            if (exception.getCode() == 100009) {
                // The cast needs the adapter's context to be an Activity.
                new AccostNoteDialog((Activity) adapter.getAdapterContext()).show();
            } else if (exception.getCode() == 400015) {
                //弹出搭讪框
                Object data = exception.getData();
                if (data != null && data instanceof ChatAccostBean) {
                    final ChatAccostBean bean = (ChatAccostBean) data;
                    // Counts is passed to the dialog as given, and AccostSuccessListener wraps
                    // this callback so the dialog's success updates the same row.
                    AccostDialog dialog = new AccostDialog(adapter.getAdapterContext(), bean, userId, 1, counts);
                    dialog.setListener(new AccostSuccessListener(this));
                    dialog.show();
                }
            }
        }

    }

    @Override
    public void onSuccess(ChatAccostBean accostBean) {
        if (adapter.getAdapterContext() == null) {
            return;
        }
        if (accostBean == null) {
            return;
        }
        // success
        //更新该item的状态，刷新界面
        dto.setChat_type(1);
        adapter.notifyItemChanged(position, "");
        Intent intent = new Intent(adapter.getAdapterContext(), ChatActivity.class);
        intent.putExtra("im_account", dto.getIm_account());
        adapter.getAdapterContext().startActivity(intent);
    }
}
