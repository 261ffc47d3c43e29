/*
 * Binds the distance filter popup layout, a LinearLayout root with two RecyclerViews exposed as
 * recycler1 and recycler2. inflate inflates the layout and passes the tree to bind, which requires
 * both lists to be present and names the first absent one in its exception. No adapter or layout
 * manager is set here; the binding only holds the view references.
 */
package com.tordenix.ppyl.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.life.R;

public final class LifeDistanceFilterPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  private LifeDistanceFilterPopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler1, @NonNull RecyclerView recycler2) {
    this.rootView = rootView;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeDistanceFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeDistanceFilterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below attaches the root and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.life_distance_filter_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeDistanceFilterPopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its field name set.
    String missingId;
    // recycler1 is checked first, so when both lists are absent the message names "recycler1".
    missingId: {
      missingId = "recycler1";
      RecyclerView recycler1 = rootView.findViewById(R.id.recycler1);
      if (recycler1 == null) {
        break missingId;
      }

      missingId = "recycler2";
      RecyclerView recycler2 = rootView.findViewById(R.id.recycler2);
      if (recycler2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LifeDistanceFilterPopBinding((LinearLayout) rootView, recycler1, recycler2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
