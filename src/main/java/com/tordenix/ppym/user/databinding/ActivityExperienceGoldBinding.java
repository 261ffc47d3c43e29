/*
 * Binds the views of the activity_experience_gold layout to typed fields, including a
 * SimpleTitleBar from the widgets package. inflate creates the view tree and hands it to bind,
 * which finds six required children by ID and builds the binding only when all are present. A
 * missing child stops the lookup at once and raises an exception naming its field. getRoot returns
 * the LinearLayout at the top of the layout.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ActivityExperienceGoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guihuanBtn;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final TextView tvExperienceAmount;

  @NonNull
  public final TextView tvGuihuanExperience;

  @NonNull
  public final TextView tvGuihuanExperienceAmount;

  @NonNull
  public final TextView tvMyExperience;

  private ActivityExperienceGoldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView guihuanBtn, @NonNull SimpleTitleBar titleBar,
      @NonNull TextView tvExperienceAmount, @NonNull TextView tvGuihuanExperience,
      @NonNull TextView tvGuihuanExperienceAmount, @NonNull TextView tvMyExperience) {
    this.rootView = rootView;
    this.guihuanBtn = guihuanBtn;
    this.titleBar = titleBar;
    this.tvExperienceAmount = tvExperienceAmount;
    this.tvGuihuanExperience = tvGuihuanExperience;
    this.tvGuihuanExperienceAmount = tvGuihuanExperienceAmount;
    this.tvMyExperience = tvMyExperience;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExperienceGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller owns where the root view is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExperienceGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; adding the view is left to the branch below,
    // which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_experience_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExperienceGoldBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing
    String missingId;
    // Lookups run in field order and a null result jumps past the return to the throw; e.g. a
    // layout lacking tv_my_experience passes five checks, then reports "tvMyExperience".
    missingId: {
      missingId = "guihuanBtn";
      TextView guihuanBtn = rootView.findViewById(R.id.guihuan_btn);
      if (guihuanBtn == null) {
        break missingId;
      }

      missingId = "titleBar";
      SimpleTitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvExperienceAmount";
      TextView tvExperienceAmount = rootView.findViewById(R.id.tv_experience_amount);
      if (tvExperienceAmount == null) {
        break missingId;
      }

      missingId = "tvGuihuanExperience";
      TextView tvGuihuanExperience = rootView.findViewById(R.id.tv_guihuan_experience);
      if (tvGuihuanExperience == null) {
        break missingId;
      }

      missingId = "tvGuihuanExperienceAmount";
      TextView tvGuihuanExperienceAmount = rootView.findViewById(R.id.tv_guihuan_experience_amount);
      if (tvGuihuanExperienceAmount == null) {
        break missingId;
      }

      missingId = "tvMyExperience";
      TextView tvMyExperience = rootView.findViewById(R.id.tv_my_experience);
      if (tvMyExperience == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, otherwise a ClassCastException
      // is thrown.
      return new ActivityExperienceGoldBinding((LinearLayout) rootView, guihuanBtn, titleBar,
          tvExperienceAmount, tvGuihuanExperience, tvGuihuanExperienceAmount, tvMyExperience);
    }
    // Only reachable through a break, so missingId always names the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
