/*
 * Binds push_msg_dialog, a RelativeLayout holding two RoundImageView images, a nested
 * RelativeLayout and two text views. inflate builds the tree, and bind resolves the five children
 * by ID in field order. The binding is built only when all five are present. The root field is
 * found by ID like any other child and is kept separate from rootView, which is what getRoot
 * returns.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;
import com.tordenix.ppym.widgets.RoundImageView;

/**
 * A view binding class for the layout file push_msg_dialog.xml.
 */
public final class PushMsgDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final RoundImageView ivImage;

  /**
   * Resolved through R.id.root; because findViewById also matches the view it is called on, this
   * may be rootView itself if the layout root carries that ID.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PushMsgDialogBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView ivIcon,
      @NonNull RoundImageView ivImage, @NonNull RelativeLayout root, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.root = root;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must place getRoot() in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so that the parent's layout parameters still apply to the new root.
    View view = inflater.inflate(R.layout.push_msg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PushMsgDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_icon;
      missingId = "ivIcon";
      RoundImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      missingId = "ivImage";
      RoundImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // Looked up like the other children; a layout without this ID fails with a message ending in
      // "root".
      id = R.id.root;
      missingId = "root";
      RelativeLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The outer cast needs a RelativeLayout root; any other type throws ClassCastException.
      return new PushMsgDialogBinding((RelativeLayout) rootView, ivIcon, ivImage, root, tvContent,
          tvTitle);
    }
    // Throws NullPointerException rather than an inflation error, so callers that catch layout
    // problems must expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
