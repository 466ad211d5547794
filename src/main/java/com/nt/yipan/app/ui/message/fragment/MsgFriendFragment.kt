/*
 * Reuses AttentionFragment's loading and empty handling, but overrides the URL and the empty text,
 * so no "type" argument is read.
 */
package com.nt.yipan.app.ui.message.fragment

import com.nt.yipan.app.base.api.ApiPaths
import com.nt.yipan.app.ui.friends.AttentionFragment

/**
 * 密友列表
 */
class MsgFriendFragment : AttentionFragment() {

    override val listUrl: String
        get() = ApiPaths.CLOSE_FRIEND_LIST

    override val emptyText: String
        get() = "暂无密友"

    companion object {
        /**
         * Each call returns a new fragment.
         */
        @JvmStatic
        fun getInstance(): MsgFriendFragment = MsgFriendFragment()
    }
}
