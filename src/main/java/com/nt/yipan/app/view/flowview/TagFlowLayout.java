/*
 * Shows a TagAdapter's items as child views of this flow layout and sends each tap to the
 * adapter's onSelected with that tag's position. setAdapter stores the adapter, attaches this
 * layout so that notifyDataChanged can call changeAdapter, and builds the views at once.
 */
package com.nt.yipan.app.view.flowview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Flow layout of an adapter's tags; tapping a tag calls the adapter's onSelected.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> tagAdapter) {
        adapter = tagAdapter;
        adapter.attach(this);
        changeAdapter();
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    /**
     * Rebuilds from scratch: every old view is removed and every tag's view is made again.
     */
    void changeAdapter() {
        removeAllViews();
        fill(adapter);
    }

    /**
     * The generic helper ties getItem's type to getView's data parameter despite the wildcard
     * field.
     */
    private <T> void fill(TagAdapter<T> tags) {
        for (int i = 0; i < tags.getCount(); i++) {
            final int position = i;
            // cmd and status are both passed as 0.
            View view = tags.getView(this, i, tags.getItem(i), 0, 0);
            view.setOnClickListener(v -> tags.onSelected(position, v));
            addView(view);
        }
    }
}
