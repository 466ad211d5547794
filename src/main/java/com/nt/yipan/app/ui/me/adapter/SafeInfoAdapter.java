/*
 * Shows each entry's title in a plain TextView row. The holder wraps the TextView directly, so
 * binding only sets its text.
 */
package com.nt.yipan.app.ui.me.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nt.yipan.app.bean.security.SafeInfoBean;

import java.util.List;

/**
 * Rows of safety information: one title each.
 */
public class SafeInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<SafeInfoBean.ListDTO> datas;

    /**
     * Kept by reference with no copy, so edits to the list appear after the caller notifies.
     */
    public SafeInfoAdapter(List<SafeInfoBean.ListDTO> datas) {
        this.datas = datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A bare TextView with default layout params; the anonymous subclass exists because
        // ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(datas.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list, so no bind is ever attempted.
        return datas == null ? 0 : datas.size();
    }
}
