/*
 * Assigns the activity's back button and skill tag layout fields by looking up their view ids
 * under a root view. unbind clears those fields and the held activity, so the binding can be
 * released only once.
 */
package com.nt.yipan.app.ui.me.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nt.yipan.app.R;
import com.nt.yipan.app.view.flowview.TagFlowLayout;

/**
 * Binds the back button and the skill tag layout as fields; the activity sets its own listener.
 */
public class SelectSkillActivity_ViewBinding implements Unbinder {
  private SelectSkillActivity target;

  @UiThread
  public SelectSkillActivity_ViewBinding(SelectSkillActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSkillActivity_ViewBinding(SelectSkillActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tfl_skill = Utils.findRequiredViewAsType(source, R.id.tfl_skill, "field 'tfl_skill'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSkillActivity target = this.target;
    // The target is nulled right after this check, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tfl_skill = null;
  }
}
