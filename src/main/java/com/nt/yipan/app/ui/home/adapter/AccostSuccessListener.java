/*
 * When AccostDialog reports a successful accost, sets the row's chat_type to 1 and redraws the row
 * at the position the callback stored, without opening a chat screen.
 */
package com.nt.yipan.app.ui.home.adapter;

import com.nt.yipan.app.dialog.AccostDialog;

class AccostSuccessListener implements AccostDialog.AccostListener {
    final AccostCallback callback;

    AccostSuccessListener(AccostCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAccost() {
        callback.dto.setChat_type(1);
        callback.adapter.notifyItemChanged(callback.position, "");

    }
}
