/*
 * Holds typed references to the views of the user_mine_header layout so callers can reach them
 * without looking each one up again. An instance comes from one of the two inflate methods or from
 * bind. The inflate methods turn the layout resource into a view tree and hand its root to bind;
 * bind can also be called directly on a tree that is already inflated. bind looks up all
 * thirty-two child views by resource ID in a fixed order and stops at the first one it cannot
 * find. Because the constructor is private and only bind calls it, every returned binding has all
 * fields set, and each field stays tied to the one view tree it was built from.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;
import com.tordenix.ppym.widgets.CountDownView;

public final class UserMineHeaderBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; it is only exposed through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view the layout lists in
   * it, not to a single widget.
   */
  @NonNull
  public final Group invitationCodeGroup;

  @NonNull
  public final View invitationVerticalDivider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTreasure;

  @NonNull
  public final LinearLayout llWarehouse;

  @NonNull
  public final LinearLayout llYxMember;

  @NonNull
  public final LinearLayout llYxMemberValidity;

  @NonNull
  public final ProgressBar pbLevelProgress;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusValue;

  @NonNull
  public final TextView tvBoxCount;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCredits;

  @NonNull
  public final TextView tvCreditsValue;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansValue;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelTip;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOpenYxMember;

  @NonNull
  public final TextView tvRegisterCount;

  @NonNull
  public final TextView tvTreasureCount;

  @NonNull
  public final TextView tvYxMemberCountdown;

  @NonNull
  public final TextView tvYxMemberValidity;

  /**
   * A nested ConstraintLayout inside the root, distinct from rootView. bind finds it by ID in the
   * same way as the leaf views.
   */
  @NonNull
  public final ConstraintLayout userAssetsLayout;

  /**
   * Declared with the project widget type, so the layout must put a CountDownView at this ID. A
   * view of another type there makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CountDownView yxMemberCountdown;

  /**
   * Private, so bind is the only path that builds a binding, and it calls this only after every
   * lookup has returned non-null. Each argument is stored as is and never reassigned.
   */
  private UserMineHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group invitationCodeGroup, @NonNull View invitationVerticalDivider,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivEye, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivTopBg, @NonNull ImageView ivTreasure, @NonNull LinearLayout llWarehouse,
      @NonNull LinearLayout llYxMember, @NonNull LinearLayout llYxMemberValidity,
      @NonNull ProgressBar pbLevelProgress, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceValue, @NonNull TextView tvBonus, @NonNull TextView tvBonusValue,
      @NonNull TextView tvBoxCount, @NonNull TextView tvCopy, @NonNull TextView tvCredits,
      @NonNull TextView tvCreditsValue, @NonNull TextView tvFans, @NonNull TextView tvFansValue,
      @NonNull TextView tvInvitationCode, @NonNull TextView tvLevel, @NonNull TextView tvLevelTip,
      @NonNull TextView tvNickname, @NonNull TextView tvOpenYxMember,
      @NonNull TextView tvRegisterCount, @NonNull TextView tvTreasureCount,
      @NonNull TextView tvYxMemberCountdown, @NonNull TextView tvYxMemberValidity,
      @NonNull ConstraintLayout userAssetsLayout, @NonNull CountDownView yxMemberCountdown) {
    this.rootView = rootView;
    this.invitationCodeGroup = invitationCodeGroup;
    this.invitationVerticalDivider = invitationVerticalDivider;
    this.ivAvatar = ivAvatar;
    this.ivEye = ivEye;
    this.ivQuestion = ivQuestion;
    this.ivTopBg = ivTopBg;
    this.ivTreasure = ivTreasure;
    this.llWarehouse = llWarehouse;
    this.llYxMember = llYxMember;
    this.llYxMemberValidity = llYxMemberValidity;
    this.pbLevelProgress = pbLevelProgress;
    this.tvBalance = tvBalance;
    this.tvBalanceValue = tvBalanceValue;
    this.tvBonus = tvBonus;
    this.tvBonusValue = tvBonusValue;
    this.tvBoxCount = tvBoxCount;
    this.tvCopy = tvCopy;
    this.tvCredits = tvCredits;
    this.tvCreditsValue = tvCreditsValue;
    this.tvFans = tvFans;
    this.tvFansValue = tvFansValue;
    this.tvInvitationCode = tvInvitationCode;
    this.tvLevel = tvLevel;
    this.tvLevelTip = tvLevelTip;
    this.tvNickname = tvNickname;
    this.tvOpenYxMember = tvOpenYxMember;
    this.tvRegisterCount = tvRegisterCount;
    this.tvTreasureCount = tvTreasureCount;
    this.tvYxMemberCountdown = tvYxMemberCountdown;
    this.tvYxMemberValidity = tvYxMemberValidity;
    this.userAssetsLayout = userAssetsLayout;
    this.yxMemberCountdown = yxMemberCountdown;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and attachToParent false: the returned
   * root has no parent, and the caller must add it to a hierarchy.
   */
  @NonNull
  public static UserMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attachToRoot false lets the inflater build layout params
    // that match parent's type. It also makes inflate return the layout's own root rather than
    // parent, which is what bind has to receive.
    View root = inflater.inflate(R.layout.user_mine_header, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. Attaching here, after inflation, keeps the root returned above as the value handed
    // to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere too. rootView must be a ConstraintLayout, because the cast
   * before construction throws ClassCastException otherwise. findViewById searches rootView and
   * all its descendants.
   */
  @NonNull
  public static UserMineHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingName;
    // Every lookup failure breaks out of this labeled block to the throw below, so a single error
    // path serves all thirty-two checks. A successful run never reaches the throw, because the
    // block ends in a return.
    missingId: {
      // Set before each lookup, so that when a lookup returns null the name already holds that
      // view's field name for the exception message.
      missingName = "invitationCodeGroup";
      // The generic findViewById result is cast to the declared type on assignment. If a view of a
      // different class sits at this ID, this line throws ClassCastException instead of breaking
      // out of the block.
      Group invitationCodeGroup = rootView.findViewById(R.id.invitation_code_group);
      if (invitationCodeGroup == null) {
        break missingId;
      }

      missingName = "invitationVerticalDivider";
      View invitationVerticalDivider = rootView.findViewById(R.id.invitation_vertical_divider);
      if (invitationVerticalDivider == null) {
        break missingId;
      }

      missingName = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingName = "ivEye";
      ImageView ivEye = rootView.findViewById(R.id.iv_eye);
      if (ivEye == null) {
        break missingId;
      }

      missingName = "ivQuestion";
      ImageView ivQuestion = rootView.findViewById(R.id.iv_question);
      if (ivQuestion == null) {
        break missingId;
      }

      missingName = "ivTopBg";
      ImageView ivTopBg = rootView.findViewById(R.id.iv_top_bg);
      if (ivTopBg == null) {
        break missingId;
      }

      missingName = "ivTreasure";
      ImageView ivTreasure = rootView.findViewById(R.id.iv_treasure);
      if (ivTreasure == null) {
        break missingId;
      }

      missingName = "llWarehouse";
      LinearLayout llWarehouse = rootView.findViewById(R.id.ll_warehouse);
      if (llWarehouse == null) {
        break missingId;
      }

      missingName = "llYxMember";
      LinearLayout llYxMember = rootView.findViewById(R.id.ll_yx_member);
      if (llYxMember == null) {
        break missingId;
      }

      missingName = "llYxMemberValidity";
      LinearLayout llYxMemberValidity = rootView.findViewById(R.id.ll_yx_member_validity);
      if (llYxMemberValidity == null) {
        break missingId;
      }

      missingName = "pbLevelProgress";
      ProgressBar pbLevelProgress = rootView.findViewById(R.id.pb_level_progress);
      if (pbLevelProgress == null) {
        break missingId;
      }

      missingName = "tvBalance";
      TextView tvBalance = rootView.findViewById(R.id.tv_balance);
      if (tvBalance == null) {
        break missingId;
      }

      missingName = "tvBalanceValue";
      TextView tvBalanceValue = rootView.findViewById(R.id.tv_balance_value);
      if (tvBalanceValue == null) {
        break missingId;
      }

      missingName = "tvBonus";
      TextView tvBonus = rootView.findViewById(R.id.tv_bonus);
      if (tvBonus == null) {
        break missingId;
      }

      missingName = "tvBonusValue";
      TextView tvBonusValue = rootView.findViewById(R.id.tv_bonus_value);
      if (tvBonusValue == null) {
        break missingId;
      }

      missingName = "tvBoxCount";
      TextView tvBoxCount = rootView.findViewById(R.id.tv_box_count);
      if (tvBoxCount == null) {
        break missingId;
      }

      missingName = "tvCopy";
      TextView tvCopy = rootView.findViewById(R.id.tv_copy);
      if (tvCopy == null) {
        break missingId;
      }

      missingName = "tvCredits";
      TextView tvCredits = rootView.findViewById(R.id.tv_credits);
      if (tvCredits == null) {
        break missingId;
      }

      missingName = "tvCreditsValue";
      TextView tvCreditsValue = rootView.findViewById(R.id.tv_credits_value);
      if (tvCreditsValue == null) {
        break missingId;
      }

      missingName = "tvFans";
      TextView tvFans = rootView.findViewById(R.id.tv_fans);
      if (tvFans == null) {
        break missingId;
      }

      missingName = "tvFansValue";
      TextView tvFansValue = rootView.findViewById(R.id.tv_fans_value);
      if (tvFansValue == null) {
        break missingId;
      }

      missingName = "tvInvitationCode";
      TextView tvInvitationCode = rootView.findViewById(R.id.tv_invitation_code);
      if (tvInvitationCode == null) {
        break missingId;
      }

      missingName = "tvLevel";
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      missingName = "tvLevelTip";
      TextView tvLevelTip = rootView.findViewById(R.id.tv_level_tip);
      if (tvLevelTip == null) {
        break missingId;
      }

      missingName = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      missingName = "tvOpenYxMember";
      TextView tvOpenYxMember = rootView.findViewById(R.id.tv_open_yx_member);
      if (tvOpenYxMember == null) {
        break missingId;
      }

      missingName = "tvRegisterCount";
      TextView tvRegisterCount = rootView.findViewById(R.id.tv_register_count);
      if (tvRegisterCount == null) {
        break missingId;
      }

      missingName = "tvTreasureCount";
      TextView tvTreasureCount = rootView.findViewById(R.id.tv_treasure_count);
      if (tvTreasureCount == null) {
        break missingId;
      }

      missingName = "tvYxMemberCountdown";
      TextView tvYxMemberCountdown = rootView.findViewById(R.id.tv_yx_member_countdown);
      if (tvYxMemberCountdown == null) {
        break missingId;
      }

      missingName = "tvYxMemberValidity";
      TextView tvYxMemberValidity = rootView.findViewById(R.id.tv_yx_member_validity);
      if (tvYxMemberValidity == null) {
        break missingId;
      }

      missingName = "userAssetsLayout";
      ConstraintLayout userAssetsLayout = rootView.findViewById(R.id.user_assets_layout);
      if (userAssetsLayout == null) {
        break missingId;
      }

      // The last lookup. Reaching the constructor call below means none of the thirty-two lookups
      // returned null.
      missingName = "yxMemberCountdown";
      CountDownView yxMemberCountdown = rootView.findViewById(R.id.yx_member_countdown);
      if (yxMemberCountdown == null) {
        break missingId;
      }

      // Passes the views in the constructor's parameter order, which matches the field order.
      // Swapping two arguments of the same type, such as two TextViews, would still compile but
      // would bind the wrong view to a field.
      return new UserMineHeaderBinding((ConstraintLayout) rootView, invitationCodeGroup,
          invitationVerticalDivider, ivAvatar, ivEye, ivQuestion, ivTopBg, ivTreasure, llWarehouse,
          llYxMember, llYxMemberValidity, pbLevelProgress, tvBalance, tvBalanceValue, tvBonus,
          tvBonusValue, tvBoxCount, tvCopy, tvCredits, tvCreditsValue, tvFans, tvFansValue,
          tvInvitationCode, tvLevel, tvLevelTip, tvNickname, tvOpenYxMember, tvRegisterCount,
          tvTreasureCount, tvYxMemberCountdown, tvYxMemberValidity, userAssetsLayout,
          yxMemberCountdown);
    }
    // Reports the first view that was not found in lookup order. If tv_copy were absent,
    // missingName would be "tvCopy" and the message would be "Missing required view with ID:
    // tvCopy". The text after the colon is the field name, not the resource name, and any later
    // missing views go unreported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
