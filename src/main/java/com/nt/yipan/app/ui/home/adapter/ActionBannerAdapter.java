/*
 * Shows ActionBean items as clickable images in a RecyclerView and opens the page each item points
 * to. onCreateViewHolder inflates item_action_banner and the ViewHolder binds its image through
 * ButterKnife. onBindViewHolder loads the bean's image path and attaches a click listener, and
 * that listener hands the bean to jumpClick. jumpClick chooses between a web page and an internal
 * screen by the bean's jump type. mDatas and mContext come from BaseRecyclerMoreAdapter.
 */
package com.nt.yipan.app.ui.home.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nt.yipan.app.MyApplication;
import com.nt.yipan.app.R;
import com.nt.yipan.app.base.adapter.BaseRecyclerMoreAdapter;
import com.nt.yipan.app.bean.home.ActionBean;
import com.nt.yipan.app.ui.web.CommonWebViewActivity;
import com.nt.yipan.app.utils.ClickUtils;
import com.nt.yipan.app.utils.ImageLoadeUtils;
import com.nt.yipan.app.utils.ToastUtil;

import f.p.b.a;

public class ActionBannerAdapter extends BaseRecyclerMoreAdapter<ActionBean> {

    public ActionBannerAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_action_banner, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // With a null or empty list the holder is left unchanged, so a recycled holder keeps
        // whatever image it showed before.
        if (mDatas == null || mDatas.size() == 0) {
            return;
        }
        ActionBean bean = mDatas.get(position);
        if (bean == null) {
            return;
        }
        ImageLoadeUtils.loadImage(mContext, bean.getImgPath(), holder.mIvImg);
        holder.mIvImg.setVisibility(View.VISIBLE);
        // The listener captures this bind's bean, so a click acts on the item shown at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click goes on only when ClickUtils.isFastClick() returns true.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                jumpClick(bean);
            }
        });
    }

    private void jumpClick(ActionBean bean) {
        if (bean == null) {
            ToastUtil.showToast("获取数据为空");

            return;
        }
        // Jump type 0 treats jumpUrl as a web address; any other value treats it as a fully
        // qualified activity class name.
        if (bean.getJumpType() == 0) { //为0时，外部链接跳转
            if (!TextUtils.isEmpty(bean.getJumpUrl())) {
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                intent.putExtra("url", bean.getJumpUrl());
                // The id goes in as a string extra, so an id of 7 is sent as "7".
                intent.putExtra("from_act", bean.getId() + "");
                a.d("  url = " + bean.getJumpUrl());
                mContext.startActivity(intent);
            } else {
                ToastUtil.showToast("获取链接为空");
            }
        } else { //非0时，按类名跳转内部页面
            // For internal jumps an empty jumpUrl does nothing and shows no toast.
            if (!TextUtils.isEmpty(bean.getJumpUrl())) {
                try {
                    Intent intent = new Intent();
                    // The component pairs the application's package with jumpUrl. If no such
                    // activity exists, startActivity throws, the catch below handles it, and the
                    // user sees nothing.
                    ComponentName cn = new ComponentName(MyApplication.getInstance(), bean.getJumpUrl());
                    intent.setComponent(cn);
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    a.d("  Exception = " + e.toString());
                }
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView mIvImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
