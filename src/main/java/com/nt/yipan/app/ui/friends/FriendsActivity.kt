/*
 * Hosts three tabs in a ViewPager2 driven by a magic indicator: a MsgFriendFragment and two
 * AttentionFragment instances built with 0 and 1. The activity tracks the selected page in pos,
 * and on each resume it refreshes only that page's fragment through initData. It also observes the
 * MessageEvent singleton and finishes itself when an EventBean with index true arrives, and it
 * unregisters in onDestroy.
 */
package com.nt.yipan.app.ui.friends

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.nt.yipan.app.R
import com.nt.yipan.app.base.BaseActivity
import com.nt.yipan.app.bean.main.MessageEvent
import com.nt.yipan.app.databinding.ActivityFriendsBinding
import com.nt.yipan.app.eventbean.EventBean
import com.nt.yipan.app.ui.message.fragment.MsgFriendFragment
import com.nt.yipan.app.utils.CommonNavigatorUtil

import java.util.Observable
import java.util.Observer

/**
 *
 *  密友，关注，粉丝
 */
class FriendsActivity : BaseActivity<ActivityFriendsBinding>(), Observer {

    /**
     * createFragment returns these prebuilt instances instead of new ones, so msgFriend, attention
     * and fans point at the fragments the pager displays.
     */
    private val fragmentList = arrayListOf<Fragment>()
    private var msgFriend: MsgFriendFragment? = null
    private var attention: AttentionFragment? = null
    private var fans: AttentionFragment? = null

    override fun getLayoutId(): Int = R.layout.activity_friends
    /**
     * Index of the selected page, 0 to 2, in the same order as fragmentList and the tab titles. It
     * starts at 0, so a resume before any swipe refreshes msgFriend.
     */
    private var pos = 0
    private fun initAdapter() {
        msgFriend = MsgFriendFragment.getInstance()
        attention = AttentionFragment().newInstance(0)
        fans = AttentionFragment().newInstance(1)
        fragmentList.add(msgFriend!!)
        fragmentList.add(attention!!)
        fragmentList.add(fans!!)
        val adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragmentList[position]

            override fun getItemCount(): Int {
                return fragmentList.size
            }
        }
        bind.viewPager.adapter = adapter
        // With three pages, a limit of 3 on each side keeps every page loaded whichever one is
        // shown.
        bind.viewPager.offscreenPageLimit = 3
        bind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                pos = position
            }
        })
    }

    override fun init() {
        MessageEvent.getInstance().addObserver(this)
        bind.close.setOnClickListener { finish() }
        initAdapter()
        // The titles must stay in fragmentList order, because the indicator maps each tab to the
        // pager position with the same index.
        CommonNavigatorUtil.setNavigator(
            bind.magicIndicator, listOf<String>(
                "密友", "关注",  "粉丝"
            ), bind.viewPager
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        if (msgFriend != null) {
            msgFriend = null
        }
        if (attention != null) {
            attention = null
        }
        if (fans != null) {
            fans = null
        }
        // Removing this activity from the singleton's observer list stops the singleton from
        // keeping a destroyed activity reachable.
        MessageEvent.getInstance().deleteObserver(this)
    }

    override fun onResume() {
        super.onResume()
        // For example, after swiping to the fans tab (pos 2) and coming back to the activity, only
        // fans.initData runs.
        when (pos) {
            0 -> msgFriend?.initData()
            1 -> attention?.initData()
            2 -> fans?.initData()
        }
    }

    /**
     * Only notifications from MessageEvent.MyObservable that carry an EventBean count. Any other
     * source or argument type is ignored.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (o is MessageEvent.MyObservable) {
            if (arg is EventBean) {
                if (arg.index) {
                    finish()
                }
            }
        }
    }
}
