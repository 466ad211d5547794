/*
 * Binds the identity card form: a LinearLayout root holding the edName and edCard EditText fields
 * and a tvNext TextView. inflate creates the layout and hands it to bind, which resolves all three
 * views or throws NullPointerException for the first one missing.
 */
package com.nt.yipan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nt.yipan.app.R;

public final class FragmentIdentifyCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edCard;

  @NonNull
  public final TextView tvNext;

  private FragmentIdentifyCardBinding(@NonNull LinearLayout rootView, @NonNull EditText edName, @NonNull EditText edCard, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.edName = edName;
    this.edCard = edCard;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentifyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, giving a binding whose root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentifyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_identify_card, parent, false);
    // Calling with attachToParent true and a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentifyCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are looked up as ed_name, then ed_card, then tv_next, and the id kept at a break is
    // the first absent one. A layout missing only tv_next therefore reports tv_next.
    missingId: {
      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_card;
      EditText edCard = ViewBindings.findChildViewById(rootView, id);
      if (edCard == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null, which is what lets the fields be
      // marked NonNull.
      return new FragmentIdentifyCardBinding((LinearLayout) rootView, edName, edCard, tvNext);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
