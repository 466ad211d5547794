/*
 * Shows the signed-in user's nickname and real-name verification status, and reloads that status
 * from the server each time the screen resumes. onResume calls refreshData, which posts the
 * identity request. Its success callback stores the returned IdentityBean in bean and calls
 * initView, which paints the labels from bean's result. Tapping either verification row opens
 * StartAuthDialog, and the back icon closes the screen.
 */
package com.nt.yipan.app.ui.me.activity;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.nt.yipan.app.R;
import com.nt.yipan.app.base.BaseActivity;
import com.nt.yipan.app.base.api.ApiPaths;
import com.nt.yipan.app.bean.identity.IdentityBean;
import com.nt.yipan.app.callback.JsonCallback;
import com.nt.yipan.app.callback.LzyResponse;
import com.nt.yipan.app.dialog.StartAuthDialog;
import com.nt.yipan.app.utils.Shareds;

import f.p.b.a;

/**      我的-理性消费 页
 *       Hi, 昵称
 *
 *        认证  参数:
 *        result    0未认证， 其他为已认证
 *
 * */
public class RationalConsumptionActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.rcs_name)
    TextView rcs_name;
    @BindView(R.id.auth)
    TextView auth;
    @BindView(R.id.is_auth)
    TextView is_auth;
    @BindView(R.id.auth_status)
    LinearLayout auth_status;
    @BindView(R.id.auth_go)
    LinearLayout auth_go;

    /**
     * Latest identity response. It stays null until a successful load carries data, and it keeps
     * its old value when a later response has none.
     */
    private IdentityBean bean;
    /**
     * Left empty because data loading is done in onResume through refreshData.
     */
    @Override
    protected void init() {
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // The nickname is set before the null check, so it appears even when no identity data has
        // arrived.
        rcs_name.setText("Hi,【"+ Shareds.getInstance().getMyInfo().getNick_name()+"】");
        if (bean==null){
            a.d(" bean null ");
            return;
        }
        Log.e("getResult", "initView: getResult"+bean.getResult() );

        // A result of 0 means not verified and any other value means verified. For example, 0
        // gives the not-verified label in colorT9, while 1 gives the verified label in colorT3.
        auth.setText(bean.getResult()==0? "未认证" : "已认证");
        auth.setTextColor(bean.getResult()==0?getResources().getColor(R.color.colorT9):getResources().getColor(R.color.colorT3));

        // The second label follows the same rule: 0 prompts the user to finish real-name
        // verification in rcs_tv colour, and any other value reads as enabled.
        is_auth.setText(bean.getResult()==0? "请先完成实名认证" : "已开启");
        is_auth.setTextColor(bean.getResult()==0?getResources().getColor(R.color.rcs_tv):getResources().getColor(R.color.colorT3));

    }

    private void refreshData() {
        showLoadingDialog();
        OkGo.<LzyResponse<IdentityBean>>post(ApiPaths.IDENTITY_INFO)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<IdentityBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<IdentityBean>> response) {
                        a.d(" getIdentityData  onSuccess ");
                        // Returns before touching any view or the loading dialog when the activity
                        // is finishing or destroyed.
                        if (isFinishing() || isDestroyed()){
                            return;
                        }
                        closeLoadingDialog();
                        if (response!=null && response.body()!=null && response.body().data!=null){
                            bean = response.body().data;
                        }
                        // Called even when the response held no data, so the nickname refreshes
                        // and the status labels show the previous bean, if there is one.
                        initView();
                    }

                    @Override
                    public void onError(Response<LzyResponse<IdentityBean>> response) {
                        super.onError(response);
                        // On failure only the loading dialog closes; bean and the labels keep
                        // their earlier values.
                        closeLoadingDialog();
                        a.d(" getIdentityData  onError ");
                    }
                });
    }

    /**
     * Sets the clickable and focus flags on the group and its direct children only; grandchildren
     * are not visited.
     */
    private void setViewGroupClickable(ViewGroup viewGroup, boolean clickable) {
        viewGroup.setClickable(clickable);
        viewGroup.setFocusable(clickable);
        viewGroup.setFocusableInTouchMode(clickable);
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            child.setClickable(clickable);
            child.setFocusable(clickable);
            child.setFocusableInTouchMode(clickable);
        }
    }

    @OnClick({R.id.iv_back, R.id.auth_go, R.id.auth_status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Both verification rows open the same dialog whatever the current result is.
            case R.id.auth_status:
            case R.id.auth_go:
                Log.e("getResult", "onClick   show");
                StartAuthDialog dialog=new StartAuthDialog();
                dialog.show(getSupportFragmentManager());
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the status is fetched again each time the user returns to this
        // screen.
        refreshData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rational_consumption;
    }
}
