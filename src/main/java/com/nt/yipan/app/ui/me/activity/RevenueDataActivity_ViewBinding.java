/*
 * Wires five views of RevenueDataActivity, the back icon and four navigation rows, to its onClick.
 * No view is stored into the activity; only click listeners are attached. Each view is kept in a
 * private field so unbind can detach its listener, and unbind throws if called a second time.
 */
package com.nt.yipan.app.ui.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nt.yipan.app.R;

public class RevenueDataActivity_ViewBinding implements Unbinder {
  private RevenueDataActivity target;

  private View viewIvBack;

  private View viewUserManagement;

  private View viewUserBenefits;

  private View viewUserInvitation;

  private View viewProxyList;

  @UiThread
  public RevenueDataActivity_ViewBinding(RevenueDataActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RevenueDataActivity_ViewBinding(final RevenueDataActivity target, View source) {
    this.target = target;

    View view;
    // The description mentions only the method because these ids are used for clicks, not injected
    // fields. findRequiredView fails if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // Each listener suppresses rapid repeat clicks before handing the view to onClick, which picks
    // the action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_management, "method 'onClick'");
    viewUserManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_benefits, "method 'onClick'");
    viewUserBenefits = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_invitation, "method 'onClick'");
    viewUserInvitation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_proxy_list, "method 'onClick'");
    viewProxyList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RevenueDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so a later unbind call hits the exception above.
    this.target = null;

    // Listeners are detached in the same order they were attached, and each stored view reference
    // is dropped afterwards.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewUserManagement.setOnClickListener(null);
    viewUserManagement = null;
    viewUserBenefits.setOnClickListener(null);
    viewUserBenefits = null;
    viewUserInvitation.setOnClickListener(null);
    viewUserInvitation = null;
    viewProxyList.setOnClickListener(null);
    viewProxyList = null;
  }
}
