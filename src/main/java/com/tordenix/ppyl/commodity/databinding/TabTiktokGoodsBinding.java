/*
 * Binds a tab layout made of a RelativeLayout root holding an icon ImageView and a label TextView.
 * inflate creates the tree and passes it to bind, which finds both children once and keeps them in
 * final fields. Callers set the icon and text through those fields.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class TabTiktokGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final TextView tvTabText;

  private TabTiktokGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTabIcon,
      @NonNull TextView tvTabText) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTiktokGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTiktokGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_tiktok_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTiktokGoodsBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // iv_tab_icon is checked before tv_tab_text. If both are missing, the message names
    // "ivTabIcon", since the first break skips the second lookup.
    missingId: {
      missingId = "ivTabIcon";
      ImageView ivTabIcon = rootView.findViewById(R.id.iv_tab_icon);
      if (ivTabIcon == null) {
        break missingId;
      }

      missingId = "tvTabText";
      TextView tvTabText = rootView.findViewById(R.id.tv_tab_text);
      if (tvTabText == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new TabTiktokGoodsBinding((RelativeLayout) rootView, ivTabIcon, tvTabText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
