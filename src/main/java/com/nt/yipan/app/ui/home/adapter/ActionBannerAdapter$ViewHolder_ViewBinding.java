/*
 * Binds the image view of an ActionBannerAdapter.ViewHolder from its item view and releases it
 * again in unbind, which may run only once per binding.
 */
package com.nt.yipan.app.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nt.yipan.app.R;

public class ActionBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActionBannerAdapter.ViewHolder viewHolder;

  @UiThread
  public ActionBannerAdapter$ViewHolder_ViewBinding(ActionBannerAdapter.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;

    // Throws if the item layout lacks R.id.iv_img or that view is not an ImageView, naming mIvImg
    // in the message.
    viewHolder.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionBannerAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the holder reference first makes any second unbind call throw instead of passing
    // silently.
    this.viewHolder = null;

    viewHolder.mIvImg = null;
  }
}
