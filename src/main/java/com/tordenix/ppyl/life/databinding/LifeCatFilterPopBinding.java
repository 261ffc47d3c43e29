/*
 * Binds the category filter popup layout, whose FrameLayout root holds one AutoFlowLayout exposed
 * as the flow field. inflate builds the tree and passes it to bind, which throws a
 * NullPointerException naming "flow" when that child is not found under the given root.
 */
package com.tordenix.ppyl.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.life.R;
import com.tordenix.ppym.widgets.autoflow.AutoFlowLayout;

public final class LifeCatFilterPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoFlowLayout flow;

  private LifeCatFilterPopBinding(@NonNull FrameLayout rootView, @NonNull AutoFlowLayout flow) {
    this.rootView = rootView;
    this.flow = flow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeCatFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeCatFilterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.life_cat_filter_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeCatFilterPopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its field name set.
    String missingId;
    missingId: {
      missingId = "flow";
      AutoFlowLayout flow = rootView.findViewById(R.id.flow);
      if (flow == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LifeCatFilterPopBinding((FrameLayout) rootView, flow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
