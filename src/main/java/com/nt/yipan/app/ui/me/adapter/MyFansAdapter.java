/*
 * Shows users in rows inflated from item_fans, with the avatar loaded into iv_head and the nick
 * name in tv_name. Context and data come from BaseRecyclerMoreAdapter's mContext and mDatas, which
 * AttentionFragment fills through updateItems. A tap on a row opens UserDetailNewActivity with
 * that user's id.
 */
package com.nt.yipan.app.ui.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nt.yipan.app.R;
import com.nt.yipan.app.base.adapter.BaseRecyclerMoreAdapter;
import com.nt.yipan.app.bean.home.HomeListBean;
import com.nt.yipan.app.ui.home.UserDetailNewActivity;
import com.nt.yipan.app.utils.ImageLoadeUtils;

/**
 * Rows of users (fans, follows, close friends): avatar and nick name; a tap opens the user.
 */
public class MyFansAdapter extends BaseRecyclerMoreAdapter<HomeListBean.ListBean> {

    public MyFansAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, while attachToRoot false leaves
        // adding the row to RecyclerView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_fans, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The listener below is replaced on every bind, so a recycled row always opens the user it
        // currently shows.
        HomeListBean.ListBean bean = mDatas.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(bean.getNick_name());
        ImageLoadeUtils.loadImage(mContext, bean.getAvatar(), (ImageView) holder.itemView.findViewById(R.id.iv_head));
        holder.itemView.setOnClickListener(v -> UserDetailNewActivity.toActivity(mContext, bean.getUser_id()));
    }
}
