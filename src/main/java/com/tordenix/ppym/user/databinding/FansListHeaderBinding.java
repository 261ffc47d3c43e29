/*
 * Binds R.layout.fans_list_header to its ConstraintLayout root and three TextViews. inflate passes
 * the new tree to bind, which checks each id in turn and throws naming the first missing view.
 * Each returned instance therefore holds four non-null views.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class FansListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBusinessAttr;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvUserAttr;

  /**
   * All three children are TextViews passed by position. Reordering the arguments in bind compiles
   * but shows each field's text in the wrong view.
   */
  private FansListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBusinessAttr, @NonNull TextView tvLevel, @NonNull TextView tvUserAttr) {
    this.rootView = rootView;
    this.tvBusinessAttr = tvBusinessAttr;
    this.tvLevel = tvLevel;
    this.tvUserAttr = tvUserAttr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.fans_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansListHeaderBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Order is tv_business_attr, tv_level, tv_user_attr. With tv_level and tv_user_attr both
    // missing, the message names tvLevel.
    missingId: {
      id = R.id.tv_business_attr;
      TextView tvBusinessAttr = rootView.findViewById(id);
      if (tvBusinessAttr == null) {
        missingId = "tvBusinessAttr";
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        missingId = "tvLevel";
        break missingId;
      }

      id = R.id.tv_user_attr;
      TextView tvUserAttr = rootView.findViewById(id);
      if (tvUserAttr == null) {
        missingId = "tvUserAttr";
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Calling bind on any other view throws
      // ClassCastException.
      return new FansListHeaderBinding((ConstraintLayout) rootView, tvBusinessAttr, tvLevel,
          tvUserAttr);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
