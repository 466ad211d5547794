/*
 * Binds the call-alert layout: a LinearLayout root holding sound and shake Switch views. inflate
 * builds the layout and passes it to bind, which finds both views by id and throws
 * NullPointerException naming the first one missing.
 */
package com.nt.yipan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nt.yipan.app.R;

public final class ActivityCallAlertsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch soundChk;

  @NonNull
  public final Switch shakeChk;

  private ActivityCallAlertsBinding(@NonNull LinearLayout rootView, @NonNull Switch soundChk, @NonNull Switch shakeChk) {
    this.rootView = rootView;
    this.soundChk = soundChk;
    this.shakeChk = shakeChk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives the layout's own root. When attachToParent
    // is true, the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_call_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallAlertsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it names the first view not found. With
    // sound_chk present but shake_chk absent, for example, the message names shake_chk.
    missingId: {
      id = R.id.sound_chk;
      Switch soundChk = ViewBindings.findChildViewById(rootView, id);
      if (soundChk == null) {
        break missingId;
      }

      id = R.id.shake_chk;
      Switch shakeChk = ViewBindings.findChildViewById(rootView, id);
      if (shakeChk == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new ActivityCallAlertsBinding((LinearLayout) rootView, soundChk, shakeChk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
