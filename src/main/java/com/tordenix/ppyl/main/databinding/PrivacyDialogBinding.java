/*
 * Binds the privacy_dialog layout: a ConstraintLayout root with agree and notAgree TextViews, an
 * ImageView and a text body. inflate builds the tree, and bind resolves the four children in the
 * order agree, image, notAgree, text before constructing the binding. The first missing ID ends
 * the search with a NullPointerException naming that field, so a binding exists only when all four
 * are present.
 */
package com.tordenix.ppyl.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.main.R;

public final class PrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * agree and notAgree share a type, so only the IDs used in bind tell them apart. Swapping those
   * IDs in the layout would still bind without error.
   */
  @NonNull
  public final TextView agree;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView notAgree;

  @NonNull
  public final TextView text;

  private PrivacyDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agree,
      @NonNull ImageView image, @NonNull TextView notAgree, @NonNull TextView text) {
    this.rootView = rootView;
    this.agree = agree;
    this.image = image;
    this.notAgree = notAgree;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to produce layout params. The root is added by hand below, so the
    // returned view stays the ConstraintLayout that bind casts.
    View root = inflater.inflate(R.layout.privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its field name recorded.
    int id;
    String missingId;
    missingId: {
      id = R.id.agree;
      missingId = "agree";
      TextView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.image;
      missingId = "image";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.not_agree;
      missingId = "notAgree";
      TextView notAgree = rootView.findViewById(id);
      if (notAgree == null) {
        break missingId;
      }

      id = R.id.text;
      missingId = "text";
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new PrivacyDialogBinding((ConstraintLayout) rootView, agree, image, notAgree, text);
    }
    // Example: a layout with agree and image but no not_agree throws "Missing required view with
    // ID: notAgree" and never checks text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
