/*
 * Binds the item_member_upgrade_task layout. inflate builds the view tree and hands it to bind,
 * which looks up six child views by ID and wraps them, together with the root, in an immutable
 * instance. A missing view stops binding with a NullPointerException that names the field. A
 * layout edit that removes or renames one of these IDs therefore fails at bind time, not later
 * when the view is used.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class ItemMemberUpgradeTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only generic View calls, such as visibility changes, apply without a
   * cast.
   */
  @NonNull
  public final View gap;

  @NonNull
  public final TextView tvTaskCondition;

  @NonNull
  public final TextView tvTaskGoal;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Despite the tv prefix, this field is a ProgressBar, and bind looks it up with that type.
   */
  @NonNull
  public final ProgressBar tvTaskPercentageProgress;

  @NonNull
  public final TextView tvTaskProgress;

  private ItemMemberUpgradeTaskBinding(@NonNull ConstraintLayout rootView, @NonNull View gap,
      @NonNull TextView tvTaskCondition, @NonNull TextView tvTaskGoal, @NonNull TextView tvTaskName,
      @NonNull ProgressBar tvTaskPercentageProgress, @NonNull TextView tvTaskProgress) {
    this.rootView = rootView;
    this.gap = gap;
    this.tvTaskCondition = tvTaskCondition;
    this.tvTaskGoal = tvTaskGoal;
    this.tvTaskName = tvTaskName;
    this.tvTaskPercentageProgress = tvTaskPercentageProgress;
    this.tvTaskProgress = tvTaskProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberUpgradeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberUpgradeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root that bind needs.
    // Attaching is left to the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_member_upgrade_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberUpgradeTaskBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingName;
    // missingName is reassigned before each lookup, and a failed check breaks out with it naming
    // that field. For example, a layout without tv_task_goal yields "Missing required view with
    // ID: tvTaskGoal".
    missingId: {
      missingName = "gap";
      View gap = rootView.findViewById(R.id.gap);
      if (gap == null) {
        break missingId;
      }

      missingName = "tvTaskCondition";
      TextView tvTaskCondition = rootView.findViewById(R.id.tv_task_condition);
      if (tvTaskCondition == null) {
        break missingId;
      }

      missingName = "tvTaskGoal";
      TextView tvTaskGoal = rootView.findViewById(R.id.tv_task_goal);
      if (tvTaskGoal == null) {
        break missingId;
      }

      missingName = "tvTaskName";
      TextView tvTaskName = rootView.findViewById(R.id.tv_task_name);
      if (tvTaskName == null) {
        break missingId;
      }

      missingName = "tvTaskPercentageProgress";
      ProgressBar tvTaskPercentageProgress = rootView.findViewById(R.id.tv_task_percentage_progress);
      if (tvTaskPercentageProgress == null) {
        break missingId;
      }

      missingName = "tvTaskProgress";
      TextView tvTaskProgress = rootView.findViewById(R.id.tv_task_progress);
      if (tvTaskProgress == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, the root of this layout; passing a
      // child view throws ClassCastException.
      return new ItemMemberUpgradeTaskBinding((ConstraintLayout) rootView, gap, tvTaskCondition,
          tvTaskGoal, tvTaskName, tvTaskPercentageProgress, tvTaskProgress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
