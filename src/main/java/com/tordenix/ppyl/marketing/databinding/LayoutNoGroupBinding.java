/*
 * Binds the layout_no_group layout: a LinearLayout root with an ImageView and a TextView. The
 * inflate overloads build the tree and pass its root to bind, which requires both children to be
 * found by id.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;

public final class LayoutNoGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvViewTutorial;

  private LayoutNoGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoData,
      @NonNull TextView tvViewTutorial) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.tvViewTutorial = tvViewTutorial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the returned view is the layout root, attached
    // afterwards when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoGroupBinding bind(@NonNull View rootView) {
    // A missing iv_no_data stops the lookups at once, so tvViewTutorial is checked only after
    // ivNoData is found.
    String missingId;
    missingId: {
      missingId = "ivNoData";
      ImageView ivNoData = rootView.findViewById(R.id.iv_no_data);
      if (ivNoData == null) {
        break missingId;
      }

      missingId = "tvViewTutorial";
      TextView tvViewTutorial = rootView.findViewById(R.id.tv_view_tutorial);
      if (tvViewTutorial == null) {
        break missingId;
      }

      return new LayoutNoGroupBinding((LinearLayout) rootView, ivNoData, tvViewTutorial);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
