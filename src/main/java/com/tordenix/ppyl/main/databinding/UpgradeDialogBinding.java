/*
 * Binds the upgrade_dialog layout: a ConstraintLayout root with five required TextViews, named
 * abandon, content, submit, subtitle and title. inflate creates the tree, and bind resolves the
 * five in that order. bind stops with a NullPointerException naming the first one missing and
 * builds the binding only when all are found.
 */
package com.tordenix.ppyl.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.main.R;

public final class UpgradeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All five fields share the TextView type, so only the IDs used in bind tie each field to its
   * view. Two IDs swapped in the layout would bind without error.
   */
  @NonNull
  public final TextView abandon;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private UpgradeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView abandon,
      @NonNull TextView content, @NonNull TextView submit, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.abandon = abandon;
    this.content = content;
    this.submit = submit;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params, and attachToParent separately decides whether
    // the root is added. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its field name recorded.
    int id;
    String missingId;
    missingId: {
      id = R.id.abandon;
      missingId = "abandon";
      TextView abandon = rootView.findViewById(id);
      if (abandon == null) {
        break missingId;
      }

      id = R.id.content;
      missingId = "content";
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.submit;
      missingId = "submit";
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.subtitle;
      missingId = "subtitle";
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be the layout's
      // ConstraintLayout, or this cast throws ClassCastException.
      return new UpgradeDialogBinding((ConstraintLayout) rootView, abandon, content, submit,
          subtitle, title);
    }
    // Example: a layout lacking both submit and title reports only "submit", because submit is
    // checked third and the search stops there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
