/*
 * Wraps the adapter_header layout, a FrameLayout root holding one ImageView reached as ivAvatar.
 * Both inflate overloads end in bind, which throws when that image is absent.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class AdapterHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  private AdapterHeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so parent only supplies
    // layout params; attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first so the exception can report the missing view.
    int id;
    String missingId;
    // With a single lookup, the block is exited either by the return or by breaking to the throw
    // that names ivAvatar.
    missingId: {
      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new AdapterHeaderBinding((FrameLayout) rootView, ivAvatar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
