/*
 * Binds the layout_earnings_guide layout, a LinearLayout root with one required TextView, tvKnow.
 * inflate hands the new tree to bind. bind throws a NullPointerException naming tvKnow if the ID
 * is absent, and otherwise casts the root to LinearLayout.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class LayoutEarningsGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKnow;

  private LayoutEarningsGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEarningsGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEarningsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the LinearLayout root rather than parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_earnings_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEarningsGuideBinding bind(@NonNull View rootView) {
    // With only one view to find, no labeled block is used, and the reported name is written as a
    // literal.
    TextView tvKnow = rootView.findViewById(R.id.tv_know);
    if (tvKnow == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvKnow"));
    }

    return new LayoutEarningsGuideBinding((LinearLayout) rootView, tvKnow);
  }
}
