/*
 * Wraps the single TextView that forms the whole complaints_home_flow_item layout. The inflate
 * overloads create that view and hand it to bind, and getRoot returns it typed as a TextView.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;

public final class ComplaintsHomeFlowItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ComplaintsHomeFlowItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintsHomeFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintsHomeFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // while still returning the inflated TextView itself; attaching is done separately below.
    View root = inflater.inflate(R.layout.complaints_home_flow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintsHomeFlowItemBinding bind(@NonNull View rootView) {
    // The cast below accepts null, so without this check a binding with a null root could be
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComplaintsHomeFlowItemBinding((TextView) rootView);
  }
}
