/*
 * Wraps the feedback_bottom_sheet layout: a ConstraintLayout root with commit, content and title
 * TextViews. The inflate overloads feed the inflated root to bind, which resolves those three
 * children by id before building the binding.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;

public final class FeedbackBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private FeedbackBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commit,
      @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.commit = commit;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; the root is returned
    // unattached and is added to the parent only if attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.feedback_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBottomSheetBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its field name, so the exception below reports the first child not
    // found, for example "content" when only the content view is absent.
    missingId: {
      missingId = "commit";
      TextView commit = rootView.findViewById(R.id.commit);
      if (commit == null) {
        break missingId;
      }

      missingId = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new FeedbackBottomSheetBinding((ConstraintLayout) rootView, commit, content, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
