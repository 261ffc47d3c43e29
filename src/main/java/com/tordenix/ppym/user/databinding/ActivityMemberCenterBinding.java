/*
 * Binds the member center layout, whose root is a ScrollView, into twenty-nine typed view fields:
 * three ConstraintLayouts, seven ImageViews, one LinearLayout, seventeen TextViews and one plain
 * View. Both inflate overloads inflate the layout and pass the root to bind. bind resolves each
 * view by id in a fixed sequence and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first field whose view was not found.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

/**
 * Every field is final and assigned once in the private constructor, so a binding always refers to
 * exactly one view tree.
 */
public final class ActivityMemberCenterBinding implements ViewBinding {
  /**
   * Typed as ScrollView so that getRoot can return the narrower type without callers casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clNormalBenefits;

  @NonNull
  public final ConstraintLayout clTeam;

  @NonNull
  public final ConstraintLayout clUpgradeLesson;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBenefits;

  @NonNull
  public final ImageView ivMentor;

  @NonNull
  public final ImageView ivSuperShopperBenefits;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final ImageView ivUpgradeStep;

  @NonNull
  public final LinearLayout llUpgradeMethodContainer;

  @NonNull
  public final TextView tvAllPrivileges;

  @NonNull
  public final TextView tvBrandDiscount;

  @NonNull
  public final TextView tvBrandDiscountDesc;

  @NonNull
  public final TextView tvCheckUpgradeLesson;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLiveStream;

  @NonNull
  public final TextView tvLiveStreamDesc;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPromotionMaterial;

  @NonNull
  public final TextView tvPromotionMaterialDesc;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrainingCollege;

  @NonNull
  public final TextView tvTrainingCollegeDesc;

  @NonNull
  public final TextView tvUpgradeStepTitle;

  /**
   * Declared as a plain View, so bind accepts whatever view class the layout uses under
   * white_top_bg.
   */
  @NonNull
  public final View whiteTopBg;

  /**
   * Takes the root first and then the views in the same order bind finds them. bind is the only
   * caller, so none of these arguments is null.
   */
  private ActivityMemberCenterBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clNormalBenefits, @NonNull ConstraintLayout clTeam,
      @NonNull ConstraintLayout clUpgradeLesson, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivBenefits, @NonNull ImageView ivMentor,
      @NonNull ImageView ivSuperShopperBenefits, @NonNull ImageView ivTeam,
      @NonNull ImageView ivUpgradeStep, @NonNull LinearLayout llUpgradeMethodContainer,
      @NonNull TextView tvAllPrivileges, @NonNull TextView tvBrandDiscount,
      @NonNull TextView tvBrandDiscountDesc, @NonNull TextView tvCheckUpgradeLesson,
      @NonNull TextView tvInvitationCode, @NonNull TextView tvLevel, @NonNull TextView tvLiveStream,
      @NonNull TextView tvLiveStreamDesc, @NonNull TextView tvNickname,
      @NonNull TextView tvPromotionMaterial, @NonNull TextView tvPromotionMaterialDesc,
      @NonNull TextView tvTeam, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvTrainingCollege, @NonNull TextView tvTrainingCollegeDesc,
      @NonNull TextView tvUpgradeStepTitle, @NonNull View whiteTopBg) {
    this.rootView = rootView;
    this.clNormalBenefits = clNormalBenefits;
    this.clTeam = clTeam;
    this.clUpgradeLesson = clUpgradeLesson;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBenefits = ivBenefits;
    this.ivMentor = ivMentor;
    this.ivSuperShopperBenefits = ivSuperShopperBenefits;
    this.ivTeam = ivTeam;
    this.ivUpgradeStep = ivUpgradeStep;
    this.llUpgradeMethodContainer = llUpgradeMethodContainer;
    this.tvAllPrivileges = tvAllPrivileges;
    this.tvBrandDiscount = tvBrandDiscount;
    this.tvBrandDiscountDesc = tvBrandDiscountDesc;
    this.tvCheckUpgradeLesson = tvCheckUpgradeLesson;
    this.tvInvitationCode = tvInvitationCode;
    this.tvLevel = tvLevel;
    this.tvLiveStream = tvLiveStream;
    this.tvLiveStreamDesc = tvLiveStreamDesc;
    this.tvNickname = tvNickname;
    this.tvPromotionMaterial = tvPromotionMaterial;
    this.tvPromotionMaterialDesc = tvPromotionMaterialDesc;
    this.tvTeam = tvTeam;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTrainingCollege = tvTrainingCollege;
    this.tvTrainingCollegeDesc = tvTrainingCollegeDesc;
    this.tvUpgradeStepTitle = tvUpgradeStepTitle;
    this.whiteTopBg = whiteTopBg;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ScrollView return type.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the other overload with a null parent and false; the root's layout attributes
   * then have no parent to generate layout parameters from.
   */
  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; parent, if present, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_member_center, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a lookup fails, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Can be called directly on a tree inflated elsewhere; findViewById searches rootView and all of
   * its descendants.
   */
  @NonNull
  public static ActivityMemberCenterBinding bind(@NonNull View rootView) {
    // Each lookup first records its field name, which is reported if that view is missing.
    int id;
    // Holds the field name of the lookup in progress; it is the only detail carried into the
    // exception message.
    String missingId;
    // Any break below lands after this block at the throw, skipping the constructor.
    missingId: {
      // Lookups run in alphabetical order of field name, from clNormalBenefits to whiteTopBg, and
      // that order decides which missing view is reported when several are absent.
      id = R.id.cl_normal_benefits;
      missingId = "clNormalBenefits";
      // findViewById is generic, so the cast happens at this typed assignment. A view of another
      // class under this id throws ClassCastException rather than the missing-view message, and
      // the same holds for every typed lookup below.
      ConstraintLayout clNormalBenefits = rootView.findViewById(id);
      if (clNormalBenefits == null) {
        break missingId;
      }

      id = R.id.cl_team;
      missingId = "clTeam";
      ConstraintLayout clTeam = rootView.findViewById(id);
      if (clTeam == null) {
        break missingId;
      }

      id = R.id.cl_upgrade_lesson;
      missingId = "clUpgradeLesson";
      ConstraintLayout clUpgradeLesson = rootView.findViewById(id);
      if (clUpgradeLesson == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_benefits;
      missingId = "ivBenefits";
      ImageView ivBenefits = rootView.findViewById(id);
      if (ivBenefits == null) {
        break missingId;
      }

      id = R.id.iv_mentor;
      missingId = "ivMentor";
      ImageView ivMentor = rootView.findViewById(id);
      if (ivMentor == null) {
        break missingId;
      }

      id = R.id.iv_super_shopper_benefits;
      missingId = "ivSuperShopperBenefits";
      ImageView ivSuperShopperBenefits = rootView.findViewById(id);
      if (ivSuperShopperBenefits == null) {
        break missingId;
      }

      id = R.id.iv_team;
      missingId = "ivTeam";
      ImageView ivTeam = rootView.findViewById(id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.iv_upgrade_step;
      missingId = "ivUpgradeStep";
      ImageView ivUpgradeStep = rootView.findViewById(id);
      if (ivUpgradeStep == null) {
        break missingId;
      }

      // This is the only LinearLayout looked up. If the layout used another ViewGroup type under
      // this id, the assignment would fail with ClassCastException, not the null check.
      id = R.id.ll_upgrade_method_container;
      missingId = "llUpgradeMethodContainer";
      LinearLayout llUpgradeMethodContainer = rootView.findViewById(id);
      if (llUpgradeMethodContainer == null) {
        break missingId;
      }

      id = R.id.tv_all_privileges;
      missingId = "tvAllPrivileges";
      TextView tvAllPrivileges = rootView.findViewById(id);
      if (tvAllPrivileges == null) {
        break missingId;
      }

      id = R.id.tv_brand_discount;
      missingId = "tvBrandDiscount";
      TextView tvBrandDiscount = rootView.findViewById(id);
      if (tvBrandDiscount == null) {
        break missingId;
      }

      id = R.id.tv_brand_discount_desc;
      missingId = "tvBrandDiscountDesc";
      TextView tvBrandDiscountDesc = rootView.findViewById(id);
      if (tvBrandDiscountDesc == null) {
        break missingId;
      }

      id = R.id.tv_check_upgrade_lesson;
      missingId = "tvCheckUpgradeLesson";
      TextView tvCheckUpgradeLesson = rootView.findViewById(id);
      if (tvCheckUpgradeLesson == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code;
      missingId = "tvInvitationCode";
      TextView tvInvitationCode = rootView.findViewById(id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_level;
      missingId = "tvLevel";
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_live_stream;
      missingId = "tvLiveStream";
      TextView tvLiveStream = rootView.findViewById(id);
      if (tvLiveStream == null) {
        break missingId;
      }

      id = R.id.tv_live_stream_desc;
      missingId = "tvLiveStreamDesc";
      TextView tvLiveStreamDesc = rootView.findViewById(id);
      if (tvLiveStreamDesc == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_promotion_material;
      missingId = "tvPromotionMaterial";
      TextView tvPromotionMaterial = rootView.findViewById(id);
      if (tvPromotionMaterial == null) {
        break missingId;
      }

      id = R.id.tv_promotion_material_desc;
      missingId = "tvPromotionMaterialDesc";
      TextView tvPromotionMaterialDesc = rootView.findViewById(id);
      if (tvPromotionMaterialDesc == null) {
        break missingId;
      }

      id = R.id.tv_team;
      missingId = "tvTeam";
      TextView tvTeam = rootView.findViewById(id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      missingId = "tvTips";
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_training_college;
      missingId = "tvTrainingCollege";
      TextView tvTrainingCollege = rootView.findViewById(id);
      if (tvTrainingCollege == null) {
        break missingId;
      }

      id = R.id.tv_training_college_desc;
      missingId = "tvTrainingCollegeDesc";
      TextView tvTrainingCollegeDesc = rootView.findViewById(id);
      if (tvTrainingCollegeDesc == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_step_title;
      missingId = "tvUpgradeStepTitle";
      TextView tvUpgradeStepTitle = rootView.findViewById(id);
      if (tvUpgradeStepTitle == null) {
        break missingId;
      }

      id = R.id.white_top_bg;
      missingId = "whiteTopBg";
      // Because the target type is View, any view class passes, and the null check is the only
      // test this lookup applies.
      View whiteTopBg = rootView.findViewById(id);
      if (whiteTopBg == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The ScrollView cast throws ClassCastException if
      // the layout root is any other type.
      return new ActivityMemberCenterBinding((ScrollView) rootView, clNormalBenefits, clTeam,
          clUpgradeLesson, ivAvatar, ivBack, ivBenefits, ivMentor, ivSuperShopperBenefits, ivTeam,
          ivUpgradeStep, llUpgradeMethodContainer, tvAllPrivileges, tvBrandDiscount,
          tvBrandDiscountDesc, tvCheckUpgradeLesson, tvInvitationCode, tvLevel, tvLiveStream,
          tvLiveStreamDesc, tvNickname, tvPromotionMaterial, tvPromotionMaterialDesc, tvTeam,
          tvTips, tvTitle, tvTrainingCollege, tvTrainingCollegeDesc, tvUpgradeStepTitle,
          whiteTopBg);
    }
    // Example: if tv_tips is absent, every lookup through tvTeam succeeds, then this throws
    // "Missing required view with ID: tvTips", and the five later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
