/*
 * Binds the adapter_distance layout, whose top view is a single TextView, and exposes it both
 * through getRoot and through the public field root. inflate builds the view and hands it to bind,
 * which looks up R.id.root and throws a NullPointerException if it is absent.
 */
package com.tordenix.ppyl.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.life.R;

public final class AdapterDistanceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * A TextView has no children, so when bind succeeds this field and rootView are the same object;
   * the lookup only passes if the root itself carries the id root.
   */
  @NonNull
  public final TextView root;

  private AdapterDistanceBinding(@NonNull TextView rootView, @NonNull TextView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDistanceBinding bind(@NonNull View rootView) {
    // Only one view is checked, so the miss throws right here without a labeled block.
    TextView root = rootView.findViewById(R.id.root);
    if (root == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("root"));
    }

    return new AdapterDistanceBinding((TextView) rootView, root);
  }
}
