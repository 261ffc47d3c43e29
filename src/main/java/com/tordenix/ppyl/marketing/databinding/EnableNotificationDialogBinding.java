/*
 * Gives typed access to the enable_notification_dialog layout: its LinearLayout root, the abandon
 * and submit TextViews, and an ImageView. Either inflate overload creates the views and forwards
 * the root to bind. bind can also wrap a view tree inflated elsewhere, as long as that tree
 * contains all three ids.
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

public final class EnableNotificationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abandon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView submit;

  private EnableNotificationDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView abandon,
      @NonNull ImageView image, @NonNull TextView submit) {
    this.rootView = rootView;
    this.abandon = abandon;
    this.image = image;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnableNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnableNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, not the parent. The
    // parent still shapes the root's layout params and is attached to only when the flag asks for
    // it.
    View root = inflater.inflate(R.layout.enable_notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnableNotificationDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in the order abandon, image, submit, and the first null ends them. So a layout
    // lacking both image and submit reports only image.
    missingId: {
      missingId = "abandon";
      TextView abandon = rootView.findViewById(R.id.abandon);
      if (abandon == null) {
        break missingId;
      }

      missingId = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "submit";
      TextView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      return new EnableNotificationDialogBinding((LinearLayout) rootView, abandon, image, submit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
