/*
 * Holds typed references to the fourteen required views of the activity_ai_sync_group layout,
 * whose root is a LinearLayout. Both inflate overloads inflate that layout and pass the root to
 * bind, which can also be called directly on an existing view tree. bind checks every lookup for
 * null before it calls the private constructor, so each field of a returned instance is non-null.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;
import com.tordenix.ppym.widgets.autoflow.AutoFlowLayout;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

/**
 * Immutable holder whose final fields are set once, by the constructor reached only from bind.
 */
public final class ActivityAiSyncGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final CheckBox stepIndicator1;

  @NonNull
  public final CheckBox stepIndicator2;

  @NonNull
  public final CheckBox stepIndicator3;

  @NonNull
  public final AutoFlowLayout syncTargetGroupContainer;

  @NonNull
  public final AutoFlowLayout syncedGroupContainer;

  @NonNull
  public final AutoFlowLayout syncedUserContainer;

  @NonNull
  public final TextView test;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvViewTutorial;

  @NonNull
  public final TextView tvViewTutorialButton;

  /**
   * Only bind calls this constructor, with arguments already checked against null. The parameter
   * order must match the call at the end of bind.
   */
  private ActivityAiSyncGroupBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSwitch,
      @NonNull CheckBox stepIndicator1, @NonNull CheckBox stepIndicator2,
      @NonNull CheckBox stepIndicator3, @NonNull AutoFlowLayout syncTargetGroupContainer,
      @NonNull AutoFlowLayout syncedGroupContainer, @NonNull AutoFlowLayout syncedUserContainer,
      @NonNull TextView test, @NonNull SimpleTitleBar titleBar, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull TextView tvViewTutorial,
      @NonNull TextView tvViewTutorialButton) {
    this.rootView = rootView;
    this.cbSwitch = cbSwitch;
    this.stepIndicator1 = stepIndicator1;
    this.stepIndicator2 = stepIndicator2;
    this.stepIndicator3 = stepIndicator3;
    this.syncTargetGroupContainer = syncTargetGroupContainer;
    this.syncedGroupContainer = syncedGroupContainer;
    this.syncedUserContainer = syncedUserContainer;
    this.test = test;
    this.titleBar = titleBar;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvViewTutorial = tvViewTutorial;
    this.tvViewTutorialButton = tvViewTutorialButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiSyncGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiSyncGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent; passing the
    // parent still lets it supply the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_ai_sync_group, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiSyncGroupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // A break skips the return and lands on the throw with missingId set; only a run through all
    // fourteen lookups reaches the constructor.
    missingId: {
      // Order is by field name. With both cb_switch and tv_step3 missing, only cbSwitch is
      // reported.
      id = R.id.cb_switch;
      CheckBox cbSwitch = rootView.findViewById(id);
      if (cbSwitch == null) {
        missingId = "cbSwitch";
        break missingId;
      }

      id = R.id.step_indicator1;
      CheckBox stepIndicator1 = rootView.findViewById(id);
      if (stepIndicator1 == null) {
        missingId = "stepIndicator1";
        break missingId;
      }

      id = R.id.step_indicator2;
      CheckBox stepIndicator2 = rootView.findViewById(id);
      if (stepIndicator2 == null) {
        missingId = "stepIndicator2";
        break missingId;
      }

      id = R.id.step_indicator3;
      CheckBox stepIndicator3 = rootView.findViewById(id);
      if (stepIndicator3 == null) {
        missingId = "stepIndicator3";
        break missingId;
      }

      id = R.id.sync_target_group_container;
      AutoFlowLayout syncTargetGroupContainer = rootView.findViewById(id);
      if (syncTargetGroupContainer == null) {
        missingId = "syncTargetGroupContainer";
        break missingId;
      }

      id = R.id.synced_group_container;
      AutoFlowLayout syncedGroupContainer = rootView.findViewById(id);
      if (syncedGroupContainer == null) {
        missingId = "syncedGroupContainer";
        break missingId;
      }

      id = R.id.synced_user_container;
      AutoFlowLayout syncedUserContainer = rootView.findViewById(id);
      if (syncedUserContainer == null) {
        missingId = "syncedUserContainer";
        break missingId;
      }

      id = R.id.test;
      TextView test = rootView.findViewById(id);
      if (test == null) {
        missingId = "test";
        break missingId;
      }

      // title_bar is bound here as a SimpleTitleBar. A view of another class under that ID throws
      // ClassCastException on assignment instead of reaching the null check.
      id = R.id.title_bar;
      SimpleTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        missingId = "titleBar";
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        missingId = "tvStep1";
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        missingId = "tvStep2";
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = rootView.findViewById(id);
      if (tvStep3 == null) {
        missingId = "tvStep3";
        break missingId;
      }

      id = R.id.tv_view_tutorial;
      TextView tvViewTutorial = rootView.findViewById(id);
      if (tvViewTutorial == null) {
        missingId = "tvViewTutorial";
        break missingId;
      }

      id = R.id.tv_view_tutorial_button;
      TextView tvViewTutorialButton = rootView.findViewById(id);
      if (tvViewTutorialButton == null) {
        missingId = "tvViewTutorialButton";
        break missingId;
      }

      // The root is cast only here, after every ID has been found.
      return new ActivityAiSyncGroupBinding((LinearLayout) rootView, cbSwitch, stepIndicator1,
          stepIndicator2, stepIndicator3, syncTargetGroupContainer, syncedGroupContainer,
          syncedUserContainer, test, titleBar, tvStep1, tvStep2, tvStep3, tvViewTutorial,
          tvViewTutorialButton);
    }
    // The message names the field, so a missing R.id.synced_user_container is reported as
    // syncedUserContainer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
