/*
 * Connects the latest_release_item layout to five typed child views under a ConstraintLayout root.
 * inflate creates the tree and passes its root to bind. bind resolves each id in field-name order
 * and builds the binding only when every view is present. Otherwise it throws a
 * NullPointerException naming the first missing field.
 */
package com.tordenix.ppym.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.base.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class LatestReleaseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endPrice;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView zxsj;

  /**
   * Private constructor with no checks. It relies on bind, its only caller, to pass non-null
   * views.
   */
  private LatestReleaseItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView endPrice,
      @NonNull RoundImageView image, @NonNull TextView status, @NonNull TextView title,
      @NonNull TextView zxsj) {
    this.rootView = rootView;
    this.endPrice = endPrice;
    this.image = image;
    this.status = status;
    this.title = title;
    this.zxsj = zxsj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LatestReleaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatestReleaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root. It is added to the
    // parent afterwards only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.latest_release_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatestReleaseItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingId;
    // Each step records its field name in missingId before searching. For example, if status and
    // zxsj are both absent, "status" is reported and zxsj is never looked up.
    missingId: {
      missingId = "endPrice";
      TextView endPrice = rootView.findViewById(R.id.end_price);
      if (endPrice == null) {
        break missingId;
      }

      missingId = "image";
      RoundImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "status";
      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "zxsj";
      TextView zxsj = rootView.findViewById(R.id.zxsj);
      if (zxsj == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must still be a ConstraintLayout for
      // the cast to pass.
      return new LatestReleaseItemBinding((ConstraintLayout) rootView, endPrice, image, status,
          title, zxsj);
    }
    // Only a break reaches this throw. Its message is the fixed prefix followed by the recorded
    // field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
