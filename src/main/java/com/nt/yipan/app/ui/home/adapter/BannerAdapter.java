/*
 * Shows home-page banner items as rounded images in a RecyclerView and opens a user page or a web
 * page on tap. onCreateViewHolder inflates item_banner_view, and BannerHolder finds the image by
 * id. onBindViewHolder loads each poster through Glide and attaches a click listener. That
 * listener reads the item at the bound position again and picks its target from jump_type, user_id
 * and jump_info.
 */
package com.nt.yipan.app.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.nt.yipan.app.R;
import com.nt.yipan.app.base.adapter.BaseRecyclerMoreAdapter;
import com.nt.yipan.app.bean.home.BannerBean;
import com.nt.yipan.app.ui.home.UserDetailNewActivity;
import com.nt.yipan.app.ui.web.CommonWebViewActivity;
import com.nt.yipan.app.utils.ClickUtils;

import f.p.b.a;

/**
 * 首页 banner 数据
 */
public class BannerAdapter extends BaseRecyclerMoreAdapter<BannerBean.ListBean> {


    public BannerAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerHolder(LayoutInflater.from(mContext).inflate(R.layout.item_banner_view, parent, false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        BannerHolder bannerHolder = (BannerHolder) holder;
        // This requires mDatas to hold an item at position; no null or empty check is made here.
        final BannerBean.ListBean listBean = mDatas.get(position);
        // The whole item is serialised to JSON with Gson on every bind and passed to a.d.
        a.d("  listBean = " + new Gson().toJson(listBean));
        // RoundedCorners(20) clips the poster with a 20-pixel corner radius.
        Glide.with(mContext).load(listBean.getPoster())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .into(bannerHolder.mImageView);
        bannerHolder.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // This reads the list again at the captured position, so the click uses whatever
                // item sits there when tapped.
                BannerBean.ListBean listBean = mDatas.get(position);
                // Jump type 2 with a nonzero user id opens the user detail screen. Every other
                // case, including type 2 with user id 0, falls back to jump_info's link and title,
                // and a null jump_info does nothing.
                if (listBean.getJump_type() == 2 && listBean.getUser_id() != 0) {
                    UserDetailNewActivity.toActivity(mContext, listBean.getUser_id());
                } else {
                    BannerBean.ListBean.JumpInfoBean jumpInfoBean = listBean.getJump_info();
                    if (jumpInfoBean != null) {
                        Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                        intent.putExtra("url", jumpInfoBean.getLink());
                        intent.putExtra("title", jumpInfoBean.getTitle());
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }


    /**
     * This holder looks up its ImageView with findViewById rather than through a binding.
     */
    static class BannerHolder extends RecyclerView.ViewHolder {
        private ImageView mImageView;

        public BannerHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.iv_img);
        }
    }

}
