package com.nt.yipan.app.ui.home.adapter;

import android.content.Intent;

import com.nt.yipan.app.listener.FinishCallback;
import com.nt.yipan.app.ui.message.activity.ChatActivity;

/**
 * Runs after startChat succeeds. It marks the row as chatting, refreshes it, then opens
 * ChatActivity.
 */
class ChatFinishCallback implements FinishCallback {
    final ChatClickListener listener;

    ChatFinishCallback(ChatClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        // With no context, the row is left unmarked and unrefreshed.
        if (listener.adapter.getAdapterContext() == null) {
            return;
        }
        listener.dto.setChat_type(1);
        // The row is found by its data, since the holder may be bound to another row by now.
        listener.adapter.notifyItemChanged(listener.adapter.getData().indexOf(listener.dto));
        Intent intent = new Intent(listener.adapter.getAdapterContext(), ChatActivity.class);
        intent.putExtra("im_account", listener.dto.getIm_account());
        listener.adapter.getAdapterContext().startActivity(intent);
    }
}
