/*
 * Connects RationalConsumptionActivity's annotated fields to views found by id in the given root,
 * and routes clicks on the back icon and both verification rows to its onClick. Each clickable
 * view is also kept in a private field so unbind can remove its listener. unbind then clears the
 * activity's view fields and may run only once.
 */
package com.nt.yipan.app.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nt.yipan.app.R;

public class RationalConsumptionActivity_ViewBinding implements Unbinder {
  private RationalConsumptionActivity target;

  private View viewIvBack;

  private View viewAuthStatus;

  private View viewAuthGo;

  @UiThread
  public RationalConsumptionActivity_ViewBinding(RationalConsumptionActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RationalConsumptionActivity_ViewBinding(final RationalConsumptionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method so that failure says what was expected.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcs_name = Utils.findRequiredViewAsType(source, R.id.rcs_name, "field 'rcs_name'", TextView.class);
    target.auth = Utils.findRequiredViewAsType(source, R.id.auth, "field 'auth'", TextView.class);
    target.is_auth = Utils.findRequiredViewAsType(source, R.id.is_auth, "field 'is_auth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auth_status, "field 'auth_status' and method 'onClick'");
    target.auth_status = Utils.castView(view, R.id.auth_status, "field 'auth_status'", LinearLayout.class);
    viewAuthStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_go, "field 'auth_go' and method 'onClick'");
    target.auth_go = Utils.castView(view, R.id.auth_go, "field 'auth_go'", LinearLayout.class);
    viewAuthGo = view;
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
    RationalConsumptionActivity target = this.target;
    // A second unbind call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rcs_name = null;
    target.auth = null;
    target.is_auth = null;
    target.auth_status = null;
    target.auth_go = null;

    // Listeners are removed so the views stop holding references to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewAuthStatus.setOnClickListener(null);
    viewAuthStatus = null;
    viewAuthGo.setOnClickListener(null);
    viewAuthGo = null;
  }
}
