/*
 * Binds a layout rooted in a LinearLayout to an ImageView and two TextViews found by ID. The
 * inflate overloads create the root without attaching it, optionally add it to parent, and hand it
 * to bind. bind looks the three IDs up in order and either returns a binding holding all of them
 * or throws, naming the first absent one.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class ItemCategoryVenueListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvName;

  private ItemCategoryVenueListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvCountdown, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvCountdown = tvCountdown;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryVenueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryVenueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the inflated LinearLayout root. A true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_category_venue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryVenueListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    String missingName;
    missingId: {
      missingName = "ivLogo";
      ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      // missingName moves to "tvCountdown" only after iv_logo was found, so a missing logo is
      // reported as "ivLogo" even if later views are also absent.
      missingName = "tvCountdown";
      TextView tvCountdown = rootView.findViewById(R.id.tv_countdown);
      if (tvCountdown == null) {
        break missingId;
      }

      missingName = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCategoryVenueListBinding((LinearLayout) rootView, ivLogo, tvCountdown, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
