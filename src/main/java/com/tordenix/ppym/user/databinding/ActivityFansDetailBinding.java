/*
 * Gives typed, non-null references to the views of the activity_fans_detail layout, so callers
 * reach each TextView, ImageView and container through a field rather than their own findViewById
 * calls. Control runs from either inflate overload into bind: inflate builds the view tree, bind
 * looks up each id in a fixed order, and only when every lookup succeeds does it call the private
 * constructor that stores the references. If a lookup comes back null, bind throws a
 * NullPointerException naming the first absent field. Apart from these final references the object
 * keeps no state, and getRoot hands back the FrameLayout at the top of the tree.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

/**
 * Objects can only be created through bind, because the constructor is private, so every public
 * field is non-null once a binding exists. The fields are final and set once, so a binding stays
 * tied to the single view tree it was bound to; inflating again yields a new binding rather than
 * updating this one.
 */
public final class ActivityFansDetailBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the passed root to that class, so the layout's top
   * element must be a FrameLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cdMonth;

  @NonNull
  public final TextView cdMonthBycd;

  /**
   * Held as a plain View, as are cdPreMonthCenter and divider, so only View methods are available
   * on it without a cast.
   */
  @NonNull
  public final View cdMonthCenter;

  @NonNull
  public final TextView cdMonthFscd;

  @NonNull
  public final TextView cdMonthZg;

  @NonNull
  public final View cdPreMonthCenter;

  @NonNull
  public final TextView cdPremonthBycd;

  @NonNull
  public final TextView cdPremonthFscd;

  @NonNull
  public final TextView cdPremonthZg;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llEarning1;

  @NonNull
  public final LinearLayout llEarning2;

  @NonNull
  public final LinearLayout llEarning3;

  @NonNull
  public final LinearLayout llEarning4;

  @NonNull
  public final NestedScrollView scroller;

  /**
   * Typed as SimpleTitleBar, so the element with id title_Bar must be that class or a subclass;
   * findViewById's result is assigned without a check, and any other type throws
   * ClassCastException at that assignment in bind.
   */
  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final TextView tvActivation;

  @NonNull
  public final TextView tvEarningsGeneralSituatin;

  @NonNull
  public final TextView tvFansGeneralSituatin;

  @NonNull
  public final TextView tvFansTotalNum;

  @NonNull
  public final TextView tvGoldFansNum;

  @NonNull
  public final TextView tvHistoryValidNum;

  @NonNull
  public final TextView tvInvitePhone;

  @NonNull
  public final TextView tvMonthEstimateNum;

  @NonNull
  public final TextView tvMonthFansOrderNum;

  @NonNull
  public final TextView tvMonthOrderNum;

  @NonNull
  public final TextView tvMonthSelfOrderNum;

  @NonNull
  public final TextView tvMonthSettleNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOrderGeneralSituatin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPremonthEstimateNum;

  @NonNull
  public final TextView tvPremonthFansOrderNum;

  @NonNull
  public final TextView tvPremonthOrderNum;

  @NonNull
  public final TextView tvPremonthSelfOrderNum;

  @NonNull
  public final TextView tvPremonthSettleNum;

  @NonNull
  public final TextView tvRecentLogin;

  @NonNull
  public final TextView tvRecommendFansNum;

  @NonNull
  public final TextView tvRegisterTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTodayActiveNum;

  @NonNull
  public final TextView tvTodayEstimateNum;

  @NonNull
  public final TextView tvTodayFirstOrderNum;

  @NonNull
  public final TextView tvTodayIncreaseNum;

  @NonNull
  public final TextView tvTodayLoseNum;

  @NonNull
  public final TextView tvTodaySettleNum;

  @NonNull
  public final TextView tvTodayValidNum;

  @NonNull
  public final TextView tvUpgradeTime;

  @NonNull
  public final TextView tvWxNo;

  @NonNull
  public final TextView tvYesterdayEstimateNum;

  @NonNull
  public final TextView tvYesterdaySettleNum;

  /**
   * Takes the views in the same order bind collects them and copies each into its matching field.
   * It does no null checks of its own and relies on bind having reached this call only after every
   * lookup passed.
   */
  private ActivityFansDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cdMonth, @NonNull TextView cdMonthBycd,
      @NonNull View cdMonthCenter, @NonNull TextView cdMonthFscd, @NonNull TextView cdMonthZg,
      @NonNull View cdPreMonthCenter, @NonNull TextView cdPremonthBycd,
      @NonNull TextView cdPremonthFscd, @NonNull TextView cdPremonthZg, @NonNull View divider,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivLevel, @NonNull LinearLayout ll,
      @NonNull LinearLayout llEarning1, @NonNull LinearLayout llEarning2,
      @NonNull LinearLayout llEarning3, @NonNull LinearLayout llEarning4,
      @NonNull NestedScrollView scroller, @NonNull SimpleTitleBar titleBar,
      @NonNull TextView tvActivation, @NonNull TextView tvEarningsGeneralSituatin,
      @NonNull TextView tvFansGeneralSituatin, @NonNull TextView tvFansTotalNum,
      @NonNull TextView tvGoldFansNum, @NonNull TextView tvHistoryValidNum,
      @NonNull TextView tvInvitePhone, @NonNull TextView tvMonthEstimateNum,
      @NonNull TextView tvMonthFansOrderNum, @NonNull TextView tvMonthOrderNum,
      @NonNull TextView tvMonthSelfOrderNum, @NonNull TextView tvMonthSettleNum,
      @NonNull TextView tvNickname, @NonNull TextView tvOrderGeneralSituatin,
      @NonNull TextView tvPhone, @NonNull TextView tvPremonthEstimateNum,
      @NonNull TextView tvPremonthFansOrderNum, @NonNull TextView tvPremonthOrderNum,
      @NonNull TextView tvPremonthSelfOrderNum, @NonNull TextView tvPremonthSettleNum,
      @NonNull TextView tvRecentLogin, @NonNull TextView tvRecommendFansNum,
      @NonNull TextView tvRegisterTime, @NonNull TextView tvRemark,
      @NonNull TextView tvTodayActiveNum, @NonNull TextView tvTodayEstimateNum,
      @NonNull TextView tvTodayFirstOrderNum, @NonNull TextView tvTodayIncreaseNum,
      @NonNull TextView tvTodayLoseNum, @NonNull TextView tvTodaySettleNum,
      @NonNull TextView tvTodayValidNum, @NonNull TextView tvUpgradeTime,
      @NonNull TextView tvWxNo, @NonNull TextView tvYesterdayEstimateNum,
      @NonNull TextView tvYesterdaySettleNum) {
    this.rootView = rootView;
    this.cdMonth = cdMonth;
    this.cdMonthBycd = cdMonthBycd;
    this.cdMonthCenter = cdMonthCenter;
    this.cdMonthFscd = cdMonthFscd;
    this.cdMonthZg = cdMonthZg;
    this.cdPreMonthCenter = cdPreMonthCenter;
    this.cdPremonthBycd = cdPremonthBycd;
    this.cdPremonthFscd = cdPremonthFscd;
    this.cdPremonthZg = cdPremonthZg;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.ll = ll;
    this.llEarning1 = llEarning1;
    this.llEarning2 = llEarning2;
    this.llEarning3 = llEarning3;
    this.llEarning4 = llEarning4;
    this.scroller = scroller;
    this.titleBar = titleBar;
    this.tvActivation = tvActivation;
    this.tvEarningsGeneralSituatin = tvEarningsGeneralSituatin;
    this.tvFansGeneralSituatin = tvFansGeneralSituatin;
    this.tvFansTotalNum = tvFansTotalNum;
    this.tvGoldFansNum = tvGoldFansNum;
    this.tvHistoryValidNum = tvHistoryValidNum;
    this.tvInvitePhone = tvInvitePhone;
    this.tvMonthEstimateNum = tvMonthEstimateNum;
    this.tvMonthFansOrderNum = tvMonthFansOrderNum;
    this.tvMonthOrderNum = tvMonthOrderNum;
    this.tvMonthSelfOrderNum = tvMonthSelfOrderNum;
    this.tvMonthSettleNum = tvMonthSettleNum;
    this.tvNickname = tvNickname;
    this.tvOrderGeneralSituatin = tvOrderGeneralSituatin;
    this.tvPhone = tvPhone;
    this.tvPremonthEstimateNum = tvPremonthEstimateNum;
    this.tvPremonthFansOrderNum = tvPremonthFansOrderNum;
    this.tvPremonthOrderNum = tvPremonthOrderNum;
    this.tvPremonthSelfOrderNum = tvPremonthSelfOrderNum;
    this.tvPremonthSettleNum = tvPremonthSettleNum;
    this.tvRecentLogin = tvRecentLogin;
    this.tvRecommendFansNum = tvRecommendFansNum;
    this.tvRegisterTime = tvRegisterTime;
    this.tvRemark = tvRemark;
    this.tvTodayActiveNum = tvTodayActiveNum;
    this.tvTodayEstimateNum = tvTodayEstimateNum;
    this.tvTodayFirstOrderNum = tvTodayFirstOrderNum;
    this.tvTodayIncreaseNum = tvTodayIncreaseNum;
    this.tvTodayLoseNum = tvTodayLoseNum;
    this.tvTodaySettleNum = tvTodaySettleNum;
    this.tvTodayValidNum = tvTodayValidNum;
    this.tvUpgradeTime = tvUpgradeTime;
    this.tvWxNo = tvWxNo;
    this.tvYesterdayEstimateNum = tvYesterdayEstimateNum;
    this.tvYesterdaySettleNum = tvYesterdaySettleNum;
  }

  /**
   * Returns the stored root itself, not a copy, and declares FrameLayout instead of ViewBinding's
   * View return type, so callers can use FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters for the root, and
   * nothing is attached, so the caller must place the returned root in a window or container
   * itself.
   */
  @NonNull
  public static ActivityFansDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static ActivityFansDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but
    // attachment is always off here. With attachment on, inflate would return the parent instead
    // of the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_fans_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, yet it searches only the inflated root and its descendants, so a
    // view elsewhere in the parent cannot satisfy a lookup.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, as long as rootView is this layout's FrameLayout root.
   * Lookups run first and the cast comes last, so a wrong root type surfaces only after every id
   * has been found.
   */
  @NonNull
  public static ActivityFansDetailBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be reported by it.
    String name;
    // Every failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw with name still holding the field being looked for. Lookups run
    // in declaration order, so only the first absent view is reported: if tvPhone and tvWxNo were
    // both absent, the message would end in tvPhone.
    missingId: {
      name = "cdMonth";
      // findViewById returns null when no view in rootView's subtree carries this id, which is the
      // only case that takes the break.
      ConstraintLayout cdMonth = rootView.findViewById(R.id.cd_month);
      if (cdMonth == null) {
        break missingId;
      }

      name = "cdMonthBycd";
      TextView cdMonthBycd = rootView.findViewById(R.id.cd_month_bycd);
      if (cdMonthBycd == null) {
        break missingId;
      }

      name = "cdMonthCenter";
      // Assigned to a plain View, so any view class with this id is accepted, whereas for the
      // typed lookups a view of the wrong class throws ClassCastException instead of returning
      // null.
      View cdMonthCenter = rootView.findViewById(R.id.cd_month_center);
      if (cdMonthCenter == null) {
        break missingId;
      }

      name = "cdMonthFscd";
      TextView cdMonthFscd = rootView.findViewById(R.id.cd_month_fscd);
      if (cdMonthFscd == null) {
        break missingId;
      }

      name = "cdMonthZg";
      TextView cdMonthZg = rootView.findViewById(R.id.cd_month_zg);
      if (cdMonthZg == null) {
        break missingId;
      }

      name = "cdPreMonthCenter";
      View cdPreMonthCenter = rootView.findViewById(R.id.cd_pre_month_center);
      if (cdPreMonthCenter == null) {
        break missingId;
      }

      name = "cdPremonthBycd";
      TextView cdPremonthBycd = rootView.findViewById(R.id.cd_premonth_bycd);
      if (cdPremonthBycd == null) {
        break missingId;
      }

      name = "cdPremonthFscd";
      TextView cdPremonthFscd = rootView.findViewById(R.id.cd_premonth_fscd);
      if (cdPremonthFscd == null) {
        break missingId;
      }

      name = "cdPremonthZg";
      TextView cdPremonthZg = rootView.findViewById(R.id.cd_premonth_zg);
      if (cdPremonthZg == null) {
        break missingId;
      }

      name = "divider";
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      name = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      name = "ivLevel";
      ImageView ivLevel = rootView.findViewById(R.id.iv_level);
      if (ivLevel == null) {
        break missingId;
      }

      name = "ll";
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      name = "llEarning1";
      // The four containers are looked up as ll_earning_1 through ll_earning_4 in ascending order,
      // so if llEarning2 and llEarning4 were both absent the message would name llEarning2.
      LinearLayout llEarning1 = rootView.findViewById(R.id.ll_earning_1);
      if (llEarning1 == null) {
        break missingId;
      }

      name = "llEarning2";
      LinearLayout llEarning2 = rootView.findViewById(R.id.ll_earning_2);
      if (llEarning2 == null) {
        break missingId;
      }

      name = "llEarning3";
      LinearLayout llEarning3 = rootView.findViewById(R.id.ll_earning_3);
      if (llEarning3 == null) {
        break missingId;
      }

      name = "llEarning4";
      LinearLayout llEarning4 = rootView.findViewById(R.id.ll_earning_4);
      if (llEarning4 == null) {
        break missingId;
      }

      name = "scroller";
      NestedScrollView scroller = rootView.findViewById(R.id.scroller);
      if (scroller == null) {
        break missingId;
      }

      name = "titleBar";
      // The message always uses the recorded field name, not the resource id, so a failure here
      // reads "Missing required view with ID: titleBar" even though the id is title_Bar.
      SimpleTitleBar titleBar = rootView.findViewById(R.id.title_Bar);
      if (titleBar == null) {
        break missingId;
      }

      name = "tvActivation";
      TextView tvActivation = rootView.findViewById(R.id.tv_activation);
      if (tvActivation == null) {
        break missingId;
      }

      name = "tvEarningsGeneralSituatin";
      // The name string must equal the field name, so renaming the field or the id means updating
      // the string, the id reference and the constructor argument together.
      TextView tvEarningsGeneralSituatin = rootView.findViewById(R.id.tv_earnings_general_situatin);
      if (tvEarningsGeneralSituatin == null) {
        break missingId;
      }

      name = "tvFansGeneralSituatin";
      TextView tvFansGeneralSituatin = rootView.findViewById(R.id.tv_fans_general_situatin);
      if (tvFansGeneralSituatin == null) {
        break missingId;
      }

      name = "tvFansTotalNum";
      TextView tvFansTotalNum = rootView.findViewById(R.id.tv_fans_total_num);
      if (tvFansTotalNum == null) {
        break missingId;
      }

      name = "tvGoldFansNum";
      TextView tvGoldFansNum = rootView.findViewById(R.id.tv_gold_fans_num);
      if (tvGoldFansNum == null) {
        break missingId;
      }

      name = "tvHistoryValidNum";
      TextView tvHistoryValidNum = rootView.findViewById(R.id.tv_history_valid_num);
      if (tvHistoryValidNum == null) {
        break missingId;
      }

      name = "tvInvitePhone";
      TextView tvInvitePhone = rootView.findViewById(R.id.tv_invite_phone);
      if (tvInvitePhone == null) {
        break missingId;
      }

      name = "tvMonthEstimateNum";
      TextView tvMonthEstimateNum = rootView.findViewById(R.id.tv_month_estimate_num);
      if (tvMonthEstimateNum == null) {
        break missingId;
      }

      name = "tvMonthFansOrderNum";
      TextView tvMonthFansOrderNum = rootView.findViewById(R.id.tv_month_fans_order_num);
      if (tvMonthFansOrderNum == null) {
        break missingId;
      }

      name = "tvMonthOrderNum";
      TextView tvMonthOrderNum = rootView.findViewById(R.id.tv_month_order_num);
      if (tvMonthOrderNum == null) {
        break missingId;
      }

      name = "tvMonthSelfOrderNum";
      TextView tvMonthSelfOrderNum = rootView.findViewById(R.id.tv_month_self_order_num);
      if (tvMonthSelfOrderNum == null) {
        break missingId;
      }

      name = "tvMonthSettleNum";
      TextView tvMonthSettleNum = rootView.findViewById(R.id.tv_month_settle_num);
      if (tvMonthSettleNum == null) {
        break missingId;
      }

      name = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      name = "tvOrderGeneralSituatin";
      TextView tvOrderGeneralSituatin = rootView.findViewById(R.id.tv_order_general_situatin);
      if (tvOrderGeneralSituatin == null) {
        break missingId;
      }

      name = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      // From here the previous-month lookups come after the tvPhone check, so a layout missing
      // tvPhone throws before any of them are looked up.
      name = "tvPremonthEstimateNum";
      TextView tvPremonthEstimateNum = rootView.findViewById(R.id.tv_premonth_estimate_num);
      if (tvPremonthEstimateNum == null) {
        break missingId;
      }

      name = "tvPremonthFansOrderNum";
      TextView tvPremonthFansOrderNum = rootView.findViewById(R.id.tv_premonth_fans_order_num);
      if (tvPremonthFansOrderNum == null) {
        break missingId;
      }

      name = "tvPremonthOrderNum";
      TextView tvPremonthOrderNum = rootView.findViewById(R.id.tv_premonth_order_num);
      if (tvPremonthOrderNum == null) {
        break missingId;
      }

      name = "tvPremonthSelfOrderNum";
      TextView tvPremonthSelfOrderNum = rootView.findViewById(R.id.tv_premonth_self_order_num);
      if (tvPremonthSelfOrderNum == null) {
        break missingId;
      }

      name = "tvPremonthSettleNum";
      TextView tvPremonthSettleNum = rootView.findViewById(R.id.tv_premonth_settle_num);
      if (tvPremonthSettleNum == null) {
        break missingId;
      }

      name = "tvRecentLogin";
      TextView tvRecentLogin = rootView.findViewById(R.id.tv_recent_login);
      if (tvRecentLogin == null) {
        break missingId;
      }

      name = "tvRecommendFansNum";
      TextView tvRecommendFansNum = rootView.findViewById(R.id.tv_recommend_fans_num);
      if (tvRecommendFansNum == null) {
        break missingId;
      }

      name = "tvRegisterTime";
      TextView tvRegisterTime = rootView.findViewById(R.id.tv_register_time);
      if (tvRegisterTime == null) {
        break missingId;
      }

      name = "tvRemark";
      TextView tvRemark = rootView.findViewById(R.id.tv_remark);
      if (tvRemark == null) {
        break missingId;
      }

      name = "tvTodayActiveNum";
      TextView tvTodayActiveNum = rootView.findViewById(R.id.tv_today_active_num);
      if (tvTodayActiveNum == null) {
        break missingId;
      }

      name = "tvTodayEstimateNum";
      TextView tvTodayEstimateNum = rootView.findViewById(R.id.tv_today_estimate_num);
      if (tvTodayEstimateNum == null) {
        break missingId;
      }

      name = "tvTodayFirstOrderNum";
      TextView tvTodayFirstOrderNum = rootView.findViewById(R.id.tv_today_first_order_num);
      if (tvTodayFirstOrderNum == null) {
        break missingId;
      }

      name = "tvTodayIncreaseNum";
      TextView tvTodayIncreaseNum = rootView.findViewById(R.id.tv_today_increase_num);
      if (tvTodayIncreaseNum == null) {
        break missingId;
      }

      name = "tvTodayLoseNum";
      TextView tvTodayLoseNum = rootView.findViewById(R.id.tv_today_lose_num);
      if (tvTodayLoseNum == null) {
        break missingId;
      }

      name = "tvTodaySettleNum";
      TextView tvTodaySettleNum = rootView.findViewById(R.id.tv_today_settle_num);
      if (tvTodaySettleNum == null) {
        break missingId;
      }

      name = "tvTodayValidNum";
      TextView tvTodayValidNum = rootView.findViewById(R.id.tv_today_valid_num);
      if (tvTodayValidNum == null) {
        break missingId;
      }

      name = "tvUpgradeTime";
      TextView tvUpgradeTime = rootView.findViewById(R.id.tv_upgrade_time);
      if (tvUpgradeTime == null) {
        break missingId;
      }

      name = "tvWxNo";
      TextView tvWxNo = rootView.findViewById(R.id.tv_wx_no);
      if (tvWxNo == null) {
        break missingId;
      }

      name = "tvYesterdayEstimateNum";
      TextView tvYesterdayEstimateNum = rootView.findViewById(R.id.tv_yesterday_estimate_num);
      if (tvYesterdayEstimateNum == null) {
        break missingId;
      }

      name = "tvYesterdaySettleNum";
      // Last check in the chain; passing it is the only way to reach the constructor call below.
      TextView tvYesterdaySettleNum = rootView.findViewById(R.id.tv_yesterday_settle_num);
      if (tvYesterdaySettleNum == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The arguments follow the
      // constructor's parameter order, so adding a view means inserting it at the same position in
      // the constructor, the lookups and this call.
      return new ActivityFansDetailBinding((FrameLayout) rootView, cdMonth, cdMonthBycd,
          cdMonthCenter, cdMonthFscd, cdMonthZg, cdPreMonthCenter, cdPremonthBycd, cdPremonthFscd,
          cdPremonthZg, divider, ivAvatar, ivLevel, ll, llEarning1, llEarning2, llEarning3,
          llEarning4, scroller, titleBar, tvActivation, tvEarningsGeneralSituatin,
          tvFansGeneralSituatin, tvFansTotalNum, tvGoldFansNum, tvHistoryValidNum, tvInvitePhone,
          tvMonthEstimateNum, tvMonthFansOrderNum, tvMonthOrderNum, tvMonthSelfOrderNum,
          tvMonthSettleNum, tvNickname, tvOrderGeneralSituatin, tvPhone, tvPremonthEstimateNum,
          tvPremonthFansOrderNum, tvPremonthOrderNum, tvPremonthSelfOrderNum, tvPremonthSettleNum,
          tvRecentLogin, tvRecommendFansNum, tvRegisterTime, tvRemark, tvTodayActiveNum,
          tvTodayEstimateNum, tvTodayFirstOrderNum, tvTodayIncreaseNum, tvTodayLoseNum,
          tvTodaySettleNum, tvTodayValidNum, tvUpgradeTime, tvWxNo, tvYesterdayEstimateNum,
          tvYesterdaySettleNum);
    }
    // Reached only by a break, and concat appends the field name recorded last; for example, an
    // absent tvRemark gives "Missing required view with ID: tvRemark".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
