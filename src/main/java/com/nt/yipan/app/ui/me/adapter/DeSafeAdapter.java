/*
 * Shows one full-size, centre-cropped image for each item in a list of banner entries. Images are
 * loaded through ImageLoadeUtils from each entry's image URL.
 */
package com.nt.yipan.app.ui.me.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nt.yipan.app.bean.security.DeSafeBean;
import com.nt.yipan.app.utils.ImageLoadeUtils;

import java.util.List;

/**
 * Pages of the safety banner: one image each.
 */
public class DeSafeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<DeSafeBean.ListDTO> datas;

    /**
     * The list is kept by reference, so the caller's later changes show up after a notify call.
     */
    public DeSafeAdapter(List<DeSafeBean.ListDTO> datas) {
        this.datas = datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder here is created around an ImageView.
        ImageLoadeUtils.loadImage(holder.itemView.getContext(), datas.get(position).getImg(), (ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero pages instead of throwing.
        return datas == null ? 0 : datas.size();
    }
}
