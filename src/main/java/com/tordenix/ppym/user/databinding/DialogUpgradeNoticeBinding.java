/*
 * Holds typed references to the FrameLayout root of R.layout.dialog_upgrade_notice and its three
 * TextViews. Either inflate overload creates the tree and passes it to bind. bind resolves each
 * child by id and either builds a complete binding or throws naming the first absent view. The
 * fields are final, so they keep pointing at the views found at bind time.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class DialogUpgradeNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvContentLevel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitleLevel;

  private DialogUpgradeNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvContentLevel, @NonNull TextView tvOk, @NonNull TextView tvTitleLevel) {
    this.rootView = rootView;
    this.tvContentLevel = tvContentLevel;
    this.tvOk = tvOk;
    this.tvTitleLevel = tvTitleLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not turned into layout params. Pass a
    // parent to the three-argument overload when one is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is always what gets returned, never parent. Attachment happens only after
    // inflation, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_upgrade_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeNoticeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // Children are checked in this order: tv_content_level, tv_ok, tv_title_level. With both
      // tv_ok and tv_title_level missing, the exception names only tvOk.
      id = R.id.tv_content_level;
      TextView tvContentLevel = rootView.findViewById(id);
      if (tvContentLevel == null) {
        missingId = "tvContentLevel";
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        missingId = "tvOk";
        break missingId;
      }

      id = R.id.tv_title_level;
      TextView tvTitleLevel = rootView.findViewById(id);
      if (tvTitleLevel == null) {
        missingId = "tvTitleLevel";
        break missingId;
      }

      // All three arguments are TextViews passed by position. Swapping two of them still compiles
      // but binds each field to the wrong view. Keep the order matched to the constructor's
      // parameters.
      return new DialogUpgradeNoticeBinding((FrameLayout) rootView, tvContentLevel, tvOk,
          tvTitleLevel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
