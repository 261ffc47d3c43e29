/*
 * Binds a layout made of a single TextView. Both the root and screenTv are typed as TextView, and
 * bind checks the one required id before building the object.
 */
package com.tordenix.ppyl.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.order.R;

public final class AdapterScreenItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView screenTv;

  private AdapterScreenItemLayoutBinding(@NonNull TextView rootView, @NonNull TextView screenTv) {
    this.rootView = rootView;
    this.screenTv = screenTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScreenItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScreenItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_screen_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScreenItemLayoutBinding bind(@NonNull View rootView) {
    // A TextView has no children, so this lookup succeeds only when the root itself carries
    // screen_tv. In that case screenTv and rootView are the same object.
    TextView screenTv = (TextView) rootView.findViewById(R.id.screen_tv);
    if (screenTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("screenTv"));
    }

    // The root must be a TextView, or this cast throws ClassCastException.
    return new AdapterScreenItemLayoutBinding((TextView) rootView, screenTv);
  }
}
