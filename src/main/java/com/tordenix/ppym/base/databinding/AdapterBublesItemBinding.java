/*
 * Binds the adapter_bubles_item layout, a LinearLayout root holding one ImageView and two
 * TextViews, to typed fields. inflate creates the view tree and passes its root to bind. bind
 * resolves each child by ID and throws before constructing if any is absent, so instances never
 * hold null views.
 */
package com.tordenix.ppym.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.base.R;

public final class AdapterBublesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all three views already checked non-null.
   */
  private AdapterBublesItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBublesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBublesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; passing false keeps the inflated root as
    // the return value for bind.
    View root = inflater.inflate(R.layout.adapter_bubles_item, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBublesItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "ivIcon";
      // The generic result is cast to ImageView on assignment, so a view with this ID but of
      // another class throws ClassCastException instead of reaching the missing-view path.
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "tvSubtitle";
      TextView tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterBublesItemBinding((LinearLayout) rootView, ivIcon, tvSubtitle, tvTitle);
    }
    // Example: a layout without R.id.tv_subtitle produces "Missing required view with ID:
    // tvSubtitle", even if R.id.tv_title is missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
