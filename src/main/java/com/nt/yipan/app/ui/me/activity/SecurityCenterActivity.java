/*
 * Security centre screen that loads a banner list from the server into an auto-playing Banner and
 * closes on the back icon. init sets a full-screen status bar with dark text, starts the banner
 * request and gives the RecyclerView a vertical LinearLayoutManager. The banner is configured
 * inside the request's success callback, so it stays empty until that callback runs. On error it
 * is never configured.
 */
package com.nt.yipan.app.ui.me.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.nt.yipan.app.R;
import com.nt.yipan.app.base.BaseActivity;
import com.nt.yipan.app.base.api.ApiPaths;
import com.nt.yipan.app.bean.security.DeSafeBean;
import com.nt.yipan.app.bean.security.SafeInfoBean;
import com.nt.yipan.app.callback.JsonCallback;
import com.nt.yipan.app.callback.LzyResponse;
import com.nt.yipan.app.ui.me.adapter.DeSafeAdapter;
import com.nt.yipan.app.ui.me.adapter.SafeInfoAdapter;
import com.nt.yipan.app.utils.StatusBarUtils;
import com.to.aboomy.pager2banner.Banner;

import f.p.b.a;

import java.util.List;

// 功能：安全中心

public class SecurityCenterActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.dy_banner)
    Banner dy_banner;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private List<SafeInfoBean.ListDTO> safeInfoBeanList;
    private SafeInfoAdapter safeInfoAdapter;


    @Override
    protected void init() {
        StatusBarUtils.setWindowStatusFullWithBlackFont(mContext);
        initBanner();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        safeInfoAdapter = new SafeInfoAdapter(safeInfoBeanList);

    }

    private void initBanner() {
        // 轮播图
        OkGo.<LzyResponse<DeSafeBean>>post(ApiPaths.SAFE_BANNER)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<DeSafeBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<DeSafeBean>> response) {
                        // data stays null unless the response holds a non-empty list. The banner
                        // is still configured, with an adapter over that null list.
                        List<DeSafeBean.ListDTO> data = null;
                        if (response != null && response.body().data != null
                                && response.body().data.getList() != null && response.body().data.getList().size() > 0){
                             data = response.body().data.getList();
                            a.d(" beanList =  " +data.size());
                        } else {
                            a.d(" setBeanList null");
                        }
                        // Starts with a 10000 ms interval, which is the interval used for the
                        // first page.
                        dy_banner.setAutoPlay(true);  // 设置自动轮播
                        dy_banner.setAutoTurningTime(10000);   //自动轮播的时间间隔
                        DeSafeAdapter adapter = new DeSafeAdapter(data);
                        dy_banner.setAdapter(adapter);  // 设置适配器
                        dy_banner.setOuterPageChangeListener(new ViewPager2.OnPageChangeCallback() {
                            @Override
                            public void onPageSelected(int position) {
                                super.onPageSelected(position);
                                a.d("  onPageSelected = " + position);
                                // Page 0 stays up for 10 seconds and every other page for 3. For
                                // example, landing on page 0 sets 10000 ms, and the next change to
                                // page 1 sets 3000 ms, so later pages turn faster until page 0 is
                                // selected again.
                                if (position == 0){
                                    dy_banner.setAutoTurningTime(10000);   //自动轮播的时间间隔
                                }else {
                                    dy_banner.setAutoTurningTime(3000);   //自动轮播的时间间隔
                                }

                            }
                        });
                    }

                    @Override
                    public void onError(Response<LzyResponse<DeSafeBean>> response) {
                        // On failure the banner gets no adapter or timing, so it stays empty.
                        super.onError(response);
                        a.d(" onError -->> ");
                    }
                });
    }

    @Override
    protected void onResume() {
        // Nothing is refreshed on resume; the banner is loaded only once, from init.
        super.onResume();

    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_security_center;
    }
}
