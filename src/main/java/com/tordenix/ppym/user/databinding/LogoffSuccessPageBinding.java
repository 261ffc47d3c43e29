/*
 * Binds the logoff_success_page layout: a ConstraintLayout root holding an ImageView, three
 * TextViews and a SimpleTitleBar. inflate always inflates without attaching, then optionally adds
 * the root to parent, and passes it to bind. bind checks the five views in field order and throws
 * a NullPointerException naming the first one absent. On success it builds an instance whose
 * fields stay fixed for its lifetime.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class LogoffSuccessPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Typed as SimpleTitleBar, so the view at title_Bar must be that class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SimpleTitleBar titleBar;

  private LogoffSuccessPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView submit, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull SimpleTitleBar titleBar) {
    this.rootView = rootView;
    this.image = image;
    this.submit = submit;
    this.subtitle = subtitle;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoffSuccessPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoffSuccessPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the page root, not parent, because attachToRoot is false. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.logoff_success_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoffSuccessPageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingName;
    // The order is image, submit, subtitle, title, titleBar. For example, if only title is absent,
    // the first three lookups succeed and the message ends with "title".
    missingId: {
      missingName = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingName = "submit";
      TextView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      missingName = "subtitle";
      TextView subtitle = rootView.findViewById(R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      missingName = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingName = "titleBar";
      // The ID looked up is title_Bar, with a capital B, while the name reported on failure is the
      // field name titleBar.
      SimpleTitleBar titleBar = rootView.findViewById(R.id.title_Bar);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout.
      return new LogoffSuccessPageBinding((ConstraintLayout) rootView, image, submit, subtitle,
          title, titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
