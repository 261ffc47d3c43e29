/*
 * Binds the brand screen's layout, a LinearLayout root holding a back button, a tab row, a top
 * container and a ViewPager2, to typed fields. inflate builds the tree from its resource and
 * passes it to bind. bind finds the four children by ID in declaration order, and it throws on the
 * first one it cannot find.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.commodity.R;

public final class ActivityBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityBrandBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TabLayout tabs, @NonNull ConstraintLayout topContainer,
      @NonNull ViewPager2 viewpager2) {
    // Stored as given and returned by getRoot; the four children are public for direct use.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.tabs = tabs;
    this.topContainer = topContainer;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root even when a parent is given;
    // attaching follows by hand.
    View root = inflater.inflate(R.layout.activity_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // A break from inside skips the return and lands on the throw, so bind never returns a binding
    // with a null child.
    missingView: {
      missingId = "backBtn";
      ImageView backBtn = (ImageView) rootView.findViewById(R.id.back_btn);
      if (backBtn == null) {
        break missingView;
      }

      missingId = "tabs";
      TabLayout tabs = (TabLayout) rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingView;
      }

      missingId = "topContainer";
      ConstraintLayout topContainer = (ConstraintLayout) rootView.findViewById(R.id.top_container);
      if (topContainer == null) {
        break missingView;
      }

      missingId = "viewpager2";
      ViewPager2 viewpager2 = (ViewPager2) rootView.findViewById(R.id.viewpager2);
      if (viewpager2 == null) {
        break missingView;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBrandBinding((LinearLayout) rootView, backBtn, tabs, topContainer,
          viewpager2);
    }
    // The message gives the field name held in missingId, e.g. viewpager2 if only the pager is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
