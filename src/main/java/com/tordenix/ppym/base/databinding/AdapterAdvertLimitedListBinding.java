/*
 * Binds a list block layout with a title, a check-more text and a RecyclerView, found by id under
 * a RelativeLayout root.
 */
package com.tordenix.ppym.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.base.R;

/**
 * bind is the only path to a binding, and it hands back either all three views or an exception
 * naming the first one missing.
 */
public final class AdapterAdvertLimitedListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCheckMore;

  @NonNull
  public final TextView tvTitle;

  private AdapterAdvertLimitedListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCheckMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCheckMore = tvCheckMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAdvertLimitedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAdvertLimitedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the root is added to it only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_advert_limited_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAdvertLimitedListBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingName;
    // Views are checked as recyclerView, tvCheckMore, tvTitle. missingName is updated before each
    // lookup, so if tv_check_more is absent the message ends in tvCheckMore.
    missingId: {
      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingName = "tvCheckMore";
      TextView tvCheckMore = rootView.findViewById(R.id.tv_check_more);
      if (tvCheckMore == null) {
        break missingId;
      }

      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; a root that is not a RelativeLayout fails
      // the cast here.
      return new AdapterAdvertLimitedListBinding((RelativeLayout) rootView, recyclerView,
          tvCheckMore, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
