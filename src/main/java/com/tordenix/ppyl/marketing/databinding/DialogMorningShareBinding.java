/*
 * Binds the dialog_morning_share layout, whose LinearLayout root holds two ImageViews and a
 * MorningShareImg. The inflate overloads build the view tree and pass its root to bind. bind finds
 * each child by id in the order ivSave, ivWx, morningShareImg, and fails with a
 * NullPointerException naming the first one it cannot find.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;
import com.tordenix.ppyl.marketing.widgets.MorningShareImg;

public final class DialogMorningShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final MorningShareImg morningShareImg;

  private DialogMorningShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSave,
      @NonNull ImageView ivWx, @NonNull MorningShareImg morningShareImg) {
    this.rootView = rootView;
    this.ivSave = ivSave;
    this.ivWx = ivWx;
    this.morningShareImg = morningShareImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMorningShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMorningShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, which is what bind expects. The parent
    // only supplies layout params here and is added to below, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_morning_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMorningShareBinding bind(@NonNull View rootView) {
    // The label lets each failed lookup jump straight to the throw with missingId already naming
    // that view, giving "Missing required view with ID: ivWx" when iv_wx is absent.
    String missingId;
    missingId: {
      missingId = "ivSave";
      ImageView ivSave = rootView.findViewById(R.id.iv_save);
      if (ivSave == null) {
        break missingId;
      }

      missingId = "ivWx";
      ImageView ivWx = rootView.findViewById(R.id.iv_wx);
      if (ivWx == null) {
        break missingId;
      }

      missingId = "morningShareImg";
      MorningShareImg morningShareImg = rootView.findViewById(R.id.morning_share_img);
      if (morningShareImg == null) {
        break missingId;
      }

      return new DialogMorningShareBinding((LinearLayout) rootView, ivSave, ivWx, morningShareImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
