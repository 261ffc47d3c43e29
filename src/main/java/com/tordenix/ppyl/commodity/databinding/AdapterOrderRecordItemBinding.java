/*
 * Wraps the adapter_order_record_item layout, a FrameLayout root with an ImageView and a TextView,
 * so an adapter can set both per row. Both inflate overloads call bind, which finds the two
 * children by id and throws, naming the field, when either one is missing.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class AdapterOrderRecordItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDesc;

  private AdapterOrderRecordItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView below rather than by the inflater, so parent only supplies
    // layout params; attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_order_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first so the exception can report the missing view.
    int id;
    String missingId;
    // A null from either lookup breaks to the throw below, so the constructor receives both views
    // or is never reached.
    missingId: {
      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new AdapterOrderRecordItemBinding((FrameLayout) rootView, ivAvatar, tvDesc);
    }
    // If iv_avatar is found but tv_desc is not, the message reads "Missing required view with ID:
    // tvDesc".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
