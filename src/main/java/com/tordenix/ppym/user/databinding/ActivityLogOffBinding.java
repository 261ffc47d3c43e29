/*
 * Binds the log-off layout under a ConstraintLayout root: two CheckedTextView views, an ImageView
 * and a title bar. inflate builds the view tree and hands it to bind. bind resolves each view by
 * id in order and throws on the first one that is absent.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ActivityLogOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView agreement;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CheckedTextView submit;

  @NonNull
  public final SimpleTitleBar titleBar;

  /**
   * The constructor is private, so only bind creates instances, and only after every lookup has
   * succeeded.
   */
  private ActivityLogOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView agreement, @NonNull ImageView image, @NonNull CheckedTextView submit,
      @NonNull SimpleTitleBar titleBar) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.image = image;
    this.submit = submit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; parent, when given, only supplies layout parameters, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_log_off, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffBinding bind(@NonNull View rootView) {
    // Each lookup first records its field name, which is reported if that view is missing.
    int id;
    String missingId;
    // Each failed lookup breaks out of this block and skips the constructor call.
    missingId: {
      id = R.id.agreement;
      missingId = "agreement";
      CheckedTextView agreement = rootView.findViewById(id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.image;
      missingId = "image";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.submit;
      missingId = "submit";
      CheckedTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The resource id is title_Bar, but the name recorded for the error is the field name
      // titleBar, so a failure message names the Java field rather than the layout id.
      id = R.id.title_Bar;
      missingId = "titleBar";
      SimpleTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityLogOffBinding((ConstraintLayout) rootView, agreement, image, submit,
          titleBar);
    }
    // Example: a tree without submit finds agreement and image, then fails here with "Missing
    // required view with ID: submit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
