/*
 * Menu screen that opens four screens (user management, user benefits, daily invites and the proxy
 * list) from rows in its layout, and closes on the back icon. init applies a full-screen status
 * bar with white text.
 */
package com.nt.yipan.app.ui.me.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.nt.yipan.app.R;
import com.nt.yipan.app.base.BaseActivity;
import com.nt.yipan.app.utils.ClickUtils;
import com.nt.yipan.app.utils.StatusBarUtils;

public class RevenueDataActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_revenuedata;
    }

    @Override
    protected void init() {
        super.init();
        StatusBarUtils.setWindowStatusFullWithWhiteFont(mContext);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Every row except back checks ClickUtils.isFastClick first and returns without navigating
     * when it gives false, so a screen opens only when that call returns true.
     */
    @OnClick({R.id.iv_back, R.id.rl_user_management, R.id.rl_user_benefits, R.id.rl_user_invitation,
            R.id.rl_proxy_list})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_user_management:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                startActivity(new Intent(this, GirlUserManageActivity.class));
                break;
            case R.id.rl_user_benefits:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                startActivity(new Intent(this, UserBenefitsActivity.class));
                break;
            case R.id.rl_user_invitation:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                startActivity(new Intent(this, InviteDailyActivity.class));
                break;
            case R.id.rl_proxy_list:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                startActivity(new Intent(this, ProxyListActivity.class));
                break;
        }
    }

}
