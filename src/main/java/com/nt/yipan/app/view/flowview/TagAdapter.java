package com.nt.yipan.app.view.flowview;

import android.view.View;

import java.util.List;

/**
 * Tags shown by a TagFlowLayout: getView makes each tag's view, onSelected hears a tap, and
 * notifyDataChanged has the layout make them again.
 */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T data, int cmd, int status);

    public void onSelected(int position, View view) {
    }

    void attach(TagFlowLayout tagFlowLayout) {
        layout = tagFlowLayout;
    }

    public void notifyDataChanged() {
        if (layout != null) {
            layout.changeAdapter();
        }
    }
}
