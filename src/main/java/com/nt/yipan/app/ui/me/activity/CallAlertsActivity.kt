/*
 * Screen with two checkboxes whose states persist in the default MMKV store under the keys
 * soundChk and shakeChk, both defaulting to true when never saved. initData loads the stored
 * values into the views and then attaches listeners that save each toggle immediately.
 */
package com.nt.yipan.app.ui.me.activity

import com.nt.yipan.app.R
import com.nt.yipan.app.base.BaseActivity
import com.nt.yipan.app.databinding.ActivityCallAlertsBinding
import com.tencent.mmkv.MMKV

/**
 * @ClassName CallAlertsActivity
 * @Description 来电提醒设置
 *
 */
class CallAlertsActivity : BaseActivity<ActivityCallAlertsBinding>() {

    private val mmkv = MMKV.defaultMMKV()

    override fun init() {
        setToolbar("来电提醒设置")
    }

    override fun initData() {
        val soundChk = mmkv.decodeBool("soundChk", true)
        val shakeChk = mmkv.decodeBool("shakeChk", true)
        // The initial values are set before the listeners exist, so loading them is not written
        // back as a change.
        bind.soundChk.isChecked = soundChk
        bind.shakeChk.isChecked = shakeChk

        bind.soundChk.setOnCheckedChangeListener { buttonView, isChecked ->
            mmkv.encode("soundChk", isChecked)
        }

        bind.shakeChk.setOnCheckedChangeListener { buttonView, isChecked ->
            mmkv.encode("shakeChk", isChecked)
        }
    }

    override fun getLayoutId() = R.layout.activity_call_alerts
}
