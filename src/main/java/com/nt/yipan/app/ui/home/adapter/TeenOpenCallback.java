/*
 * Continues a chat-button tap after checkOpenTeen: only when isGiftOpen is false does it call
 * showAccostGift for the tapped row, with the holder's position at that moment and the shared
 * counts array.
 */
package com.nt.yipan.app.ui.home.adapter;

import com.nt.yipan.app.listener.OpenCallback;

class TeenOpenCallback implements OpenCallback {
    final ChatClickListener listener;
    final int[] counts;

    TeenOpenCallback(ChatClickListener listener, int[] counts) {
        this.listener = listener;
        this.counts = counts;
    }

    @Override
    public void onOpen(boolean isGiftOpen) {
        if (!isGiftOpen) {
            //展示礼物
            listener.adapter.showAccostGift(listener.dto.getUser_id(), counts, listener.holder.getPosition(), listener.dto);
        }
    }
}
