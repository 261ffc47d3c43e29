/*
 * Binds robot_open_banner_adapter, a RelativeLayout with a banner image and two text views.
 * inflate creates the layout and passes it to bind, which resolves the three children in field
 * order and stops at the first missing one. The fields are final and set once by the private
 * constructor, so bind is the only way to get an instance, and a returned instance always holds
 * non-null views.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;

/**
 * A view binding class for the layout file robot_open_banner_adapter.xml.
 */
public final class RobotOpenBannerAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView tvAmount;

  /**
   * 截止日期
   */
  @NonNull
  public final TextView tvDeadline;

  private RobotOpenBannerAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImage, @NonNull TextView tvAmount, @NonNull TextView tvDeadline) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.tvAmount = tvAmount;
    this.tvDeadline = tvDeadline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobotOpenBannerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the binding unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotOpenBannerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the optional add below is what attaches it.
    View view = inflater.inflate(R.layout.robot_open_banner_adapter, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static RobotOpenBannerAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.banner_image;
      missingId = "bannerImage";
      // Typed as ImageView, so the view with this ID must be an ImageView or a subclass, or the
      // assignment throws ClassCastException.
      ImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      missingId = "tvAmount";
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      missingId = "tvDeadline";
      TextView tvDeadline = rootView.findViewById(id);
      if (tvDeadline == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException rather than the missing-view
      // error.
      return new RobotOpenBannerAdapterBinding((RelativeLayout) rootView, bannerImage, tvAmount,
          tvDeadline);
    }
    // Example: a layout lacking tv_amount gives a message ending in "tvAmount", even if
    // tv_deadline is also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
