/*
 * Binds the item_select_sync_item_list layout: a RelativeLayout root with the RoundImageView
 * ivHeader, the ImageView ivState and the TextView tvName. Both inflate overloads end in bind,
 * which finds each child by id and builds the binding only when all three are present.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class ItemSelectSyncItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivHeader;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvName;

  private ItemSelectSyncItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivHeader, @NonNull ImageView ivState, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivState = ivState;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSyncItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSyncItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout itself instead of the parent,
    // which the cast in bind depends on; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_select_sync_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSyncItemListBinding bind(@NonNull View rootView) {
    // missingId names the lookup in progress, so breaking out reports it. For example, if iv_state
    // is absent, ivHeader resolves first and the exception ends in ivState.
    String missingId;
    missingId: {
      missingId = "ivHeader";
      RoundImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      missingId = "ivState";
      ImageView ivState = rootView.findViewById(R.id.iv_state);
      if (ivState == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSelectSyncItemListBinding((RelativeLayout) rootView, ivHeader, ivState,
          tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
