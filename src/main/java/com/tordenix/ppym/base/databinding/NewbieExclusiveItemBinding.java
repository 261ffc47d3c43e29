/*
 * Holds typed references to a section layout's title image, LinearLayout container and "more"
 * text, all under a RelativeLayout root. inflate builds the layout from its resource and always
 * hands it to bind. bind finds the three children by id in turn and fails with the name of the
 * first one missing.
 */
package com.tordenix.ppym.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.base.R;

public final class NewbieExclusiveItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvMore;

  private NewbieExclusiveItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llContainer, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.llContainer = llContainer;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieExclusiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieExclusiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root stays detached; with true, parent must not be null
    // because the view is added to it by hand.
    View root = inflater.inflate(R.layout.newbie_exclusive_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieExclusiveItemBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always holds the name of the lookup being tried, so breaking out of the labeled
    // block reports exactly that view; finding all three returns before the throw.
    missingId: {
      missingId = "ivTitle";
      ImageView ivTitle = rootView.findViewById(R.id.iv_title);
      if (ivTitle == null) {
        break missingId;
      }

      missingId = "llContainer";
      LinearLayout llContainer = rootView.findViewById(R.id.ll_container);
      if (llContainer == null) {
        break missingId;
      }

      missingId = "tvMore";
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      // bind accepts any View, but this cast only succeeds for a RelativeLayout root.
      return new NewbieExclusiveItemBinding((RelativeLayout) rootView, ivTitle, llContainer, tvMore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
