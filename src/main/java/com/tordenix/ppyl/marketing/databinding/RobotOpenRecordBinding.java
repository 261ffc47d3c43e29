/*
 * Binds robot_open_record, a ConstraintLayout row with a round logo image and three text views.
 * inflate builds the row and bind resolves the four children under the root. The binding exposes
 * them as final fields alongside getRoot. A missing child produces a NullPointerException naming
 * its field, and a wrong root type produces a ClassCastException at construction.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;
import com.tordenix.ppym.widgets.RoundImageView;

/**
 * A view binding class for the layout file robot_open_record.xml.
 */
public final class RobotOpenRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private RobotOpenRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivLogo, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobotOpenRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotOpenRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView below attaches the view when requested
    // and needs a non-null parent.
    View view = inflater.inflate(R.layout.robot_open_record, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static RobotOpenRecordBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw after it, skipping the
    // return; missingId is set before the lookup it describes, so the reported name matches the
    // failed lookup.
    missingId: {
      id = R.id.iv_logo;
      missingId = "ivLogo";
      RoundImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // Uses R.id.tv_amount, the same ID the banner binding looks up; each binding searches only
      // under its own root.
      id = R.id.tv_amount;
      missingId = "tvAmount";
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root, or the cast throws ClassCastException.
      return new RobotOpenRecordBinding((ConstraintLayout) rootView, ivLogo, tvAmount, tvDate,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
