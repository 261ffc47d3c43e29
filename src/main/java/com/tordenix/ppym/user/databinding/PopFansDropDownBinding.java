/*
 * Binds the pop_fans_drop_down layout, a RelativeLayout root holding a plain View named background
 * and a RecyclerView. inflate inflates without attaching, optionally adds the root to parent, and
 * passes it to bind. bind looks up both views and throws a NullPointerException naming the first
 * absent one. No adapter or layout manager is set here, so the RecyclerView is returned exactly as
 * inflated.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class PopFansDropDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so only generic View methods, such as click listeners or visibility,
   * apply without a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final RecyclerView recycler;

  private PopFansDropDownBinding(@NonNull RelativeLayout rootView, @NonNull View background,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.background = background;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFansDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFansDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_fans_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFansDropDownBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingName;
    missingId: {
      missingName = "background";
      View background = rootView.findViewById(R.id.background);
      if (background == null) {
        break missingId;
      }

      missingName = "recycler";
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, or it throws ClassCastException.
      return new PopFansDropDownBinding((RelativeLayout) rootView, background, recycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
