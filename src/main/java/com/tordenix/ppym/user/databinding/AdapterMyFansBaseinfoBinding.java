/*
 * Binds the adapter_my_fans_baseinfo layout, exposing two LinearLayouts, two TabLayouts and
 * twenty-four text views under a LinearLayout root. Most text views come in label and number
 * pairs, such as tvTodayActive and tvTodayActiveNum, and each member of a pair is a separate
 * required ID. inflate produces the tree and hands it to bind, which checks all twenty-eight IDs
 * in declaration order. bind builds the holder only if none is missing; otherwise it throws and
 * nothing is returned.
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

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.user.R;

/**
 * Every field is final and refers to a view inside the tree that getRoot returns, so updating a
 * field's text or tabs changes that tree directly.
 */
public final class AdapterMyFansBaseinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMyFans;

  @NonNull
  public final LinearLayout llRecommendFans;

  /**
   * Only located here; this class adds no tabs and registers no listeners on either TabLayout.
   */
  @NonNull
  public final TabLayout tabsDragonTiger;

  @NonNull
  public final TabLayout tabsFansGeneralSituation;

  @NonNull
  public final TextView tvGoActivate;

  @NonNull
  public final TextView tvHistoryValid;

  @NonNull
  public final TextView tvHistoryValidNum;

  @NonNull
  public final TextView tvMyFans;

  @NonNull
  public final TextView tvMyFansNum;

  /**
   * tvMyValidFans, tvShowAllFans and tvGoActivate have no matching Num field, and
   * tvValidRecommendFansNum has no matching label, yet bind requires each of them like every other
   * view.
   */
  @NonNull
  public final TextView tvMyValidFans;

  @NonNull
  public final TextView tvNotActivationFans;

  @NonNull
  public final TextView tvNotActivationFansNum;

  @NonNull
  public final TextView tvRecommendFans;

  @NonNull
  public final TextView tvRecommendFansNum;

  @NonNull
  public final TextView tvShowAllFans;

  @NonNull
  public final TextView tvTodayActive;

  @NonNull
  public final TextView tvTodayActiveNum;

  @NonNull
  public final TextView tvTodayFirstOrder;

  @NonNull
  public final TextView tvTodayFirstOrderNum;

  @NonNull
  public final TextView tvTodayIncrease;

  @NonNull
  public final TextView tvTodayIncreaseNum;

  @NonNull
  public final TextView tvTodayLose;

  @NonNull
  public final TextView tvTodayLoseNum;

  @NonNull
  public final TextView tvTodayValid;

  @NonNull
  public final TextView tvTodayValidNum;

  @NonNull
  public final TextView tvTotalFansNum;

  @NonNull
  public final TextView tvTotalFansNumCn;

  @NonNull
  public final TextView tvValidRecommendFansNum;

  /**
   * Takes the root plus twenty-eight views, twenty-four of them consecutive TextView parameters.
   * The order must match bind's final call exactly, because swapping two TextViews still compiles
   * and silently puts the wrong view in a field.
   */
  private AdapterMyFansBaseinfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMyFans, @NonNull LinearLayout llRecommendFans,
      @NonNull TabLayout tabsDragonTiger, @NonNull TabLayout tabsFansGeneralSituation,
      @NonNull TextView tvGoActivate, @NonNull TextView tvHistoryValid,
      @NonNull TextView tvHistoryValidNum, @NonNull TextView tvMyFans,
      @NonNull TextView tvMyFansNum, @NonNull TextView tvMyValidFans,
      @NonNull TextView tvNotActivationFans, @NonNull TextView tvNotActivationFansNum,
      @NonNull TextView tvRecommendFans, @NonNull TextView tvRecommendFansNum,
      @NonNull TextView tvShowAllFans, @NonNull TextView tvTodayActive,
      @NonNull TextView tvTodayActiveNum, @NonNull TextView tvTodayFirstOrder,
      @NonNull TextView tvTodayFirstOrderNum, @NonNull TextView tvTodayIncrease,
      @NonNull TextView tvTodayIncreaseNum, @NonNull TextView tvTodayLose,
      @NonNull TextView tvTodayLoseNum, @NonNull TextView tvTodayValid,
      @NonNull TextView tvTodayValidNum, @NonNull TextView tvTotalFansNum,
      @NonNull TextView tvTotalFansNumCn, @NonNull TextView tvValidRecommendFansNum) {
    this.rootView = rootView;
    this.llMyFans = llMyFans;
    this.llRecommendFans = llRecommendFans;
    this.tabsDragonTiger = tabsDragonTiger;
    this.tabsFansGeneralSituation = tabsFansGeneralSituation;
    this.tvGoActivate = tvGoActivate;
    this.tvHistoryValid = tvHistoryValid;
    this.tvHistoryValidNum = tvHistoryValidNum;
    this.tvMyFans = tvMyFans;
    this.tvMyFansNum = tvMyFansNum;
    this.tvMyValidFans = tvMyValidFans;
    this.tvNotActivationFans = tvNotActivationFans;
    this.tvNotActivationFansNum = tvNotActivationFansNum;
    this.tvRecommendFans = tvRecommendFans;
    this.tvRecommendFansNum = tvRecommendFansNum;
    this.tvShowAllFans = tvShowAllFans;
    this.tvTodayActive = tvTodayActive;
    this.tvTodayActiveNum = tvTodayActiveNum;
    this.tvTodayFirstOrder = tvTodayFirstOrder;
    this.tvTodayFirstOrderNum = tvTodayFirstOrderNum;
    this.tvTodayIncrease = tvTodayIncrease;
    this.tvTodayIncreaseNum = tvTodayIncreaseNum;
    this.tvTodayLose = tvTodayLose;
    this.tvTodayLoseNum = tvTodayLoseNum;
    this.tvTodayValid = tvTodayValid;
    this.tvTodayValidNum = tvTodayValidNum;
    this.tvTotalFansNum = tvTotalFansNum;
    this.tvTotalFansNumCn = tvTotalFansNumCn;
    this.tvValidRecommendFansNum = tvValidRecommendFansNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyFansBaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root stays detached and the caller must add it to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyFansBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater the parent only for layout parameters and never lets it attach. The
    // single attach point is the addView below, so bind runs on the same tree either way.
    View root = inflater.inflate(R.layout.adapter_my_fans_baseinfo, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyFansBaseinfoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so the exception names the first missing view.
    int id;
    String missingId;
    missingId: {
      // The first null result jumps to the throw, so at most one missing ID is reported per call,
      // and fixing it may reveal the next.
      id = R.id.ll_my_fans;
      missingId = "llMyFans";
      LinearLayout llMyFans = rootView.findViewById(id);
      if (llMyFans == null) {
        break missingId;
      }

      id = R.id.ll_recommend_fans;
      missingId = "llRecommendFans";
      LinearLayout llRecommendFans = rootView.findViewById(id);
      if (llRecommendFans == null) {
        break missingId;
      }

      id = R.id.tabs_dragon_tiger;
      missingId = "tabsDragonTiger";
      // The assignment casts to TabLayout, so a different widget class under tabs_dragon_tiger
      // throws ClassCastException here rather than producing the missing-view message.
      TabLayout tabsDragonTiger = rootView.findViewById(id);
      if (tabsDragonTiger == null) {
        break missingId;
      }

      id = R.id.tabs_fans_general_situation;
      missingId = "tabsFansGeneralSituation";
      TabLayout tabsFansGeneralSituation = rootView.findViewById(id);
      if (tabsFansGeneralSituation == null) {
        break missingId;
      }

      id = R.id.tv_go_activate;
      missingId = "tvGoActivate";
      TextView tvGoActivate = rootView.findViewById(id);
      if (tvGoActivate == null) {
        break missingId;
      }

      id = R.id.tv_history_valid;
      missingId = "tvHistoryValid";
      TextView tvHistoryValid = rootView.findViewById(id);
      if (tvHistoryValid == null) {
        break missingId;
      }

      // Label and number are separate IDs: a layout that keeps tv_history_valid but drops
      // tv_history_valid_num still fails here, naming tvHistoryValidNum.
      id = R.id.tv_history_valid_num;
      missingId = "tvHistoryValidNum";
      TextView tvHistoryValidNum = rootView.findViewById(id);
      if (tvHistoryValidNum == null) {
        break missingId;
      }

      id = R.id.tv_my_fans;
      missingId = "tvMyFans";
      TextView tvMyFans = rootView.findViewById(id);
      if (tvMyFans == null) {
        break missingId;
      }

      id = R.id.tv_my_fans_num;
      missingId = "tvMyFansNum";
      TextView tvMyFansNum = rootView.findViewById(id);
      if (tvMyFansNum == null) {
        break missingId;
      }

      id = R.id.tv_my_valid_fans;
      missingId = "tvMyValidFans";
      TextView tvMyValidFans = rootView.findViewById(id);
      if (tvMyValidFans == null) {
        break missingId;
      }

      id = R.id.tv_not_activation_fans;
      missingId = "tvNotActivationFans";
      TextView tvNotActivationFans = rootView.findViewById(id);
      if (tvNotActivationFans == null) {
        break missingId;
      }

      id = R.id.tv_not_activation_fans_num;
      missingId = "tvNotActivationFansNum";
      TextView tvNotActivationFansNum = rootView.findViewById(id);
      if (tvNotActivationFansNum == null) {
        break missingId;
      }

      id = R.id.tv_recommend_fans;
      missingId = "tvRecommendFans";
      TextView tvRecommendFans = rootView.findViewById(id);
      if (tvRecommendFans == null) {
        break missingId;
      }

      id = R.id.tv_recommend_fans_num;
      missingId = "tvRecommendFansNum";
      TextView tvRecommendFansNum = rootView.findViewById(id);
      if (tvRecommendFansNum == null) {
        break missingId;
      }

      id = R.id.tv_show_all_fans;
      missingId = "tvShowAllFans";
      TextView tvShowAllFans = rootView.findViewById(id);
      if (tvShowAllFans == null) {
        break missingId;
      }

      // Each findViewById call walks the subtree from rootView again, so a successful bind
      // performs twenty-eight searches; binding once per view and keeping the holder avoids
      // repeating them.
      id = R.id.tv_today_active;
      missingId = "tvTodayActive";
      TextView tvTodayActive = rootView.findViewById(id);
      if (tvTodayActive == null) {
        break missingId;
      }

      id = R.id.tv_today_active_num;
      missingId = "tvTodayActiveNum";
      TextView tvTodayActiveNum = rootView.findViewById(id);
      if (tvTodayActiveNum == null) {
        break missingId;
      }

      id = R.id.tv_today_first_order;
      missingId = "tvTodayFirstOrder";
      TextView tvTodayFirstOrder = rootView.findViewById(id);
      if (tvTodayFirstOrder == null) {
        break missingId;
      }

      id = R.id.tv_today_first_order_num;
      missingId = "tvTodayFirstOrderNum";
      TextView tvTodayFirstOrderNum = rootView.findViewById(id);
      if (tvTodayFirstOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_today_increase;
      missingId = "tvTodayIncrease";
      TextView tvTodayIncrease = rootView.findViewById(id);
      if (tvTodayIncrease == null) {
        break missingId;
      }

      id = R.id.tv_today_increase_num;
      missingId = "tvTodayIncreaseNum";
      TextView tvTodayIncreaseNum = rootView.findViewById(id);
      if (tvTodayIncreaseNum == null) {
        break missingId;
      }

      id = R.id.tv_today_lose;
      missingId = "tvTodayLose";
      TextView tvTodayLose = rootView.findViewById(id);
      if (tvTodayLose == null) {
        break missingId;
      }

      id = R.id.tv_today_lose_num;
      missingId = "tvTodayLoseNum";
      TextView tvTodayLoseNum = rootView.findViewById(id);
      if (tvTodayLoseNum == null) {
        break missingId;
      }

      id = R.id.tv_today_valid;
      missingId = "tvTodayValid";
      TextView tvTodayValid = rootView.findViewById(id);
      if (tvTodayValid == null) {
        break missingId;
      }

      id = R.id.tv_today_valid_num;
      missingId = "tvTodayValidNum";
      TextView tvTodayValidNum = rootView.findViewById(id);
      if (tvTodayValidNum == null) {
        break missingId;
      }

      id = R.id.tv_total_fans_num;
      missingId = "tvTotalFansNum";
      TextView tvTotalFansNum = rootView.findViewById(id);
      if (tvTotalFansNum == null) {
        break missingId;
      }

      // tv_total_fans_num_cn is its own ID, distinct from tv_total_fans_num above, and both must
      // exist.
      id = R.id.tv_total_fans_num_cn;
      missingId = "tvTotalFansNumCn";
      TextView tvTotalFansNumCn = rootView.findViewById(id);
      if (tvTotalFansNumCn == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-eight views were found
      // with their expected classes.
      id = R.id.tv_valid_recommend_fans_num;
      missingId = "tvValidRecommendFansNum";
      TextView tvValidRecommendFansNum = rootView.findViewById(id);
      if (tvValidRecommendFansNum == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, matching rootView and getRoot; a different root class
      // throws ClassCastException after all twenty-eight lookups have already passed.
      return new AdapterMyFansBaseinfoBinding((LinearLayout) rootView, llMyFans, llRecommendFans,
          tabsDragonTiger, tabsFansGeneralSituation, tvGoActivate, tvHistoryValid, tvHistoryValidNum,
          tvMyFans, tvMyFansNum, tvMyValidFans, tvNotActivationFans, tvNotActivationFansNum,
          tvRecommendFans, tvRecommendFansNum, tvShowAllFans, tvTodayActive, tvTodayActiveNum,
          tvTodayFirstOrder, tvTodayFirstOrderNum, tvTodayIncrease, tvTodayIncreaseNum, tvTodayLose,
          tvTodayLoseNum, tvTodayValid, tvTodayValidNum, tvTotalFansNum, tvTotalFansNumCn,
          tvValidRecommendFansNum);
    }
    // Reached only by a break. If the layout lacked tabs_fans_general_situation, the two
    // LinearLayouts and tabsDragonTiger would be found first, and the message would end in
    // tabsFansGeneralSituation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
