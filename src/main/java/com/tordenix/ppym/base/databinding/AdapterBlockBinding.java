/*
 * Binds the adapter_block layout, a ConstraintLayout root holding a FullGridView, an ImageView and
 * three TextViews, to final typed fields. inflate creates the view tree and passes its root to
 * bind. bind resolves all five children by ID, in declaration order, before calling the private
 * constructor, so a partly filled binding can never exist. getRoot hands back the same root view
 * that bind received.
 */
package com.tordenix.ppym.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.base.R;
import com.tordenix.ppym.widgets.FullGridView;

public final class AdapterBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullGridView grid;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAction;

  private AdapterBlockBinding(@NonNull ConstraintLayout rootView, @NonNull FullGridView grid,
      @NonNull ImageView moreImage, @NonNull TextView moreText, @NonNull TextView title,
      @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.grid = grid;
    this.moreImage = moreImage;
    this.moreText = moreText;
    this.title = title;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes attachToParent false, so the null parent here is never
    // dereferenced by the addView branch below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_block, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBlockBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "grid";
      // findViewById searches rootView and all its descendants, and its generic result is cast to
      // FullGridView on assignment. A view with this ID but a different class therefore throws
      // ClassCastException here instead of being reported as missing.
      FullGridView grid = rootView.findViewById(R.id.grid);
      if (grid == null) {
        break missingId;
      }

      missingId = "moreImage";
      ImageView moreImage = rootView.findViewById(R.id.moreImage);
      if (moreImage == null) {
        break missingId;
      }

      missingId = "moreText";
      TextView moreText = rootView.findViewById(R.id.moreText);
      if (moreText == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvAction";
      TextView tvAction = rootView.findViewById(R.id.tv_action);
      if (tvAction == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // with ClassCastException, and only after all five lookups have succeeded.
      return new AdapterBlockBinding((ConstraintLayout) rootView, grid, moreImage, moreText, title,
          tvAction);
    }
    // Example: with every child present except R.id.title, the message is "Missing required view
    // with ID: title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
