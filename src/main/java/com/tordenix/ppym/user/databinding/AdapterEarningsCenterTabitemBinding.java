/*
 * Binds the earnings-center tab item layout to typed references: a LinearLayout named item and two
 * TextViews under a FrameLayout root. Callers enter through inflate, which builds
 * R.layout.adapter_earnings_center_tabitem and passes the root to bind, or call bind directly on
 * an existing view. bind returns a complete holder or throws a NullPointerException naming the
 * first view it could not find.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class AdapterEarningsCenterTabitemBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts its argument to FrameLayout, so the layout must have a
   * FrameLayout at the top.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.item inside the root. It is a separate view from the FrameLayout root, not the
   * root itself.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private AdapterEarningsCenterTabitemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout item, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.item = item;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEarningsCenterTabitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEarningsCenterTabitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes layout params here. Attaching is left to addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_earnings_center_tabitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEarningsCenterTabitemBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    String missingId;
    // The name is stored before each lookup, so a null breaks out with missingId already set. For
    // example, a missing R.id.sub_title is reported as "subTitle".
    missingId: {
      missingId = "item";
      LinearLayout item = rootView.findViewById(R.id.item);
      if (item == null) {
        break missingId;
      }

      missingId = "subTitle";
      TextView subTitle = rootView.findViewById(R.id.sub_title);
      if (subTitle == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new AdapterEarningsCenterTabitemBinding((FrameLayout) rootView, item, subTitle, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
