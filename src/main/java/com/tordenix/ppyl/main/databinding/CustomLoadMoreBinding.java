/*
 * Wraps the custom_load_more layout: a LinearLayout root with four LinearLayout containers named
 * for the complete, end, fail and loading states, plus an ImageView. inflate builds the tree, and
 * bind resolves the five child ids in the order the fields are declared. bind creates the binding
 * only if every id is found and otherwise throws with the first missing field name.
 */
package com.tordenix.ppyl.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.main.R;

public final class CustomLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadMoreLoadCompleteView;

  @NonNull
  public final LinearLayout loadMoreLoadEndView;

  @NonNull
  public final LinearLayout loadMoreLoadFailView;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  @NonNull
  public final ImageView srlClassicsProgress;

  private CustomLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadMoreLoadCompleteView, @NonNull LinearLayout loadMoreLoadEndView,
      @NonNull LinearLayout loadMoreLoadFailView, @NonNull LinearLayout loadMoreLoadingView,
      @NonNull ImageView srlClassicsProgress) {
    this.rootView = rootView;
    this.loadMoreLoadCompleteView = loadMoreLoadCompleteView;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.srlClassicsProgress = srlClassicsProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the layout's own root because attachToRoot is false; an attached result would
    // be parent instead and would break the LinearLayout cast in bind.
    View root = inflater.inflate(R.layout.custom_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoadMoreBinding bind(@NonNull View rootView) {
    // Each step records the field name so the error names the first missing view.
    String missingId;
    // Lookups run from loadMoreLoadCompleteView to srlClassicsProgress and stop at the first null.
    // For example, if load_more_load_fail_view is missing, the two earlier ones were found,
    // missingId is "loadMoreLoadFailView", and the last two ids are never searched.
    missingId: {
      missingId = "loadMoreLoadCompleteView";
      LinearLayout loadMoreLoadCompleteView =
          rootView.findViewById(R.id.load_more_load_complete_view);
      if (loadMoreLoadCompleteView == null) {
        break missingId;
      }

      missingId = "loadMoreLoadEndView";
      LinearLayout loadMoreLoadEndView = rootView.findViewById(R.id.load_more_load_end_view);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      missingId = "loadMoreLoadFailView";
      LinearLayout loadMoreLoadFailView = rootView.findViewById(R.id.load_more_load_fail_view);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      missingId = "loadMoreLoadingView";
      LinearLayout loadMoreLoadingView = rootView.findViewById(R.id.load_more_loading_view);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      missingId = "srlClassicsProgress";
      ImageView srlClassicsProgress = rootView.findViewById(R.id.srl_classics_progress);
      if (srlClassicsProgress == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null, so the constructor never receives a
      // null reference.
      return new CustomLoadMoreBinding((LinearLayout) rootView, loadMoreLoadCompleteView,
          loadMoreLoadEndView, loadMoreLoadFailView, loadMoreLoadingView, srlClassicsProgress);
    }
    // concat appends the recorded field name to the fixed prefix; missingId is always assigned
    // before any break, so it is never null here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
