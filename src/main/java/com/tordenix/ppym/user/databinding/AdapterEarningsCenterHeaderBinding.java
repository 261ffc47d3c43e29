/*
 * Turns the earnings-center header layout into one holder of typed view references. Callers get an
 * instance only through inflate or bind, because the constructor is private. inflate builds the
 * tree from R.layout.adapter_earnings_center_header and hands its root to bind. bind looks up
 * twenty-six views by id and stores them, with the root, in final fields. If any lookup fails,
 * bind throws a NullPointerException naming that field, so a partly filled holder is never
 * returned.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.user.R;

public final class AdapterEarningsCenterHeaderBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to LinearLayout,
   * so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three divider fields and hbBg are typed as plain View, so callers can reach only View
   * methods on them without casting.
   */
  @NonNull
  public final View dividerCenter;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final View hbBg;

  @NonNull
  public final ImageView ivBalanceArrow;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivGoWithdraw;

  @NonNull
  public final LinearLayout llCalendar;

  /**
   * Typed as the Material TabLayout, so its tab API is available to callers without a cast.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvByyg;

  @NonNull
  public final TextView tvByygAmount;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvDdz;

  @NonNull
  public final TextView tvDdzAmount;

  @NonNull
  public final TextView tvJryg;

  @NonNull
  public final TextView tvJrygAmount;

  @NonNull
  public final TextView tvLjsy;

  @NonNull
  public final TextView tvSyjs;

  @NonNull
  public final TextView tvSyjsAmount;

  @NonNull
  public final TextView tvTotalEarnings;

  @NonNull
  public final TextView tvYdz;

  @NonNull
  public final TextView tvYdzAmount;

  @NonNull
  public final TextView tvZhye;

  @NonNull
  public final TextView tvZryg;

  @NonNull
  public final TextView tvZrygAmount;

  /**
   * Called only from bind, after every lookup has returned non-null. It stores each reference as
   * given, in parameter order, and performs no checks of its own.
   */
  private AdapterEarningsCenterHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerCenter, @NonNull View dividerLeft, @NonNull View dividerRight,
      @NonNull View hbBg, @NonNull ImageView ivBalanceArrow, @NonNull ImageView ivEye,
      @NonNull ImageView ivGoWithdraw, @NonNull LinearLayout llCalendar, @NonNull TabLayout tabs,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvByyg, @NonNull TextView tvByygAmount,
      @NonNull TextView tvCalendar, @NonNull TextView tvDdz, @NonNull TextView tvDdzAmount,
      @NonNull TextView tvJryg, @NonNull TextView tvJrygAmount, @NonNull TextView tvLjsy,
      @NonNull TextView tvSyjs, @NonNull TextView tvSyjsAmount, @NonNull TextView tvTotalEarnings,
      @NonNull TextView tvYdz, @NonNull TextView tvYdzAmount, @NonNull TextView tvZhye,
      @NonNull TextView tvZryg, @NonNull TextView tvZrygAmount) {
    this.rootView = rootView;
    this.dividerCenter = dividerCenter;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.hbBg = hbBg;
    this.ivBalanceArrow = ivBalanceArrow;
    this.ivEye = ivEye;
    this.ivGoWithdraw = ivGoWithdraw;
    this.llCalendar = llCalendar;
    this.tabs = tabs;
    this.tvAccountBalance = tvAccountBalance;
    this.tvByyg = tvByyg;
    this.tvByygAmount = tvByygAmount;
    this.tvCalendar = tvCalendar;
    this.tvDdz = tvDdz;
    this.tvDdzAmount = tvDdzAmount;
    this.tvJryg = tvJryg;
    this.tvJrygAmount = tvJrygAmount;
    this.tvLjsy = tvLjsy;
    this.tvSyjs = tvSyjs;
    this.tvSyjsAmount = tvSyjsAmount;
    this.tvTotalEarnings = tvTotalEarnings;
    this.tvYdz = tvYdz;
    this.tvYdzAmount = tvYdzAmount;
    this.tvZhye = tvZhye;
    this.tvZryg = tvZryg;
    this.tvZrygAmount = tvZrygAmount;
  }

  /**
   * Meets the ViewBinding contract with the narrower LinearLayout return type. It returns the same
   * object that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a container. The
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static AdapterEarningsCenterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEarningsCenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so a non-null parent only supplies layout params here.
    // The actual attach, if requested, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.adapter_earnings_center_header, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEarningsCenterHeaderBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    String missingId;
    // Each step stores the field name before its lookup and breaks out of this labeled block on
    // null. Control then reaches the throw with missingId naming the view that failed. For
    // example, if R.id.tv_ydz is absent, missingId is "tvYdz" and the message ends in "tvYdz".
    missingId: {
      missingId = "dividerCenter";
      // findViewById searches rootView and its descendants. The order of these checks only decides
      // which name is reported when several views are missing.
      View dividerCenter = rootView.findViewById(R.id.divider_center);
      if (dividerCenter == null) {
        break missingId;
      }

      missingId = "dividerLeft";
      View dividerLeft = rootView.findViewById(R.id.divider_left);
      if (dividerLeft == null) {
        break missingId;
      }

      missingId = "dividerRight";
      View dividerRight = rootView.findViewById(R.id.divider_right);
      if (dividerRight == null) {
        break missingId;
      }

      missingId = "hbBg";
      View hbBg = rootView.findViewById(R.id.hb_bg);
      if (hbBg == null) {
        break missingId;
      }

      missingId = "ivBalanceArrow";
      ImageView ivBalanceArrow = rootView.findViewById(R.id.iv_balance_arrow);
      if (ivBalanceArrow == null) {
        break missingId;
      }

      missingId = "ivEye";
      ImageView ivEye = rootView.findViewById(R.id.iv_eye);
      if (ivEye == null) {
        break missingId;
      }

      missingId = "ivGoWithdraw";
      ImageView ivGoWithdraw = rootView.findViewById(R.id.iv_go_withdraw);
      if (ivGoWithdraw == null) {
        break missingId;
      }

      missingId = "llCalendar";
      LinearLayout llCalendar = rootView.findViewById(R.id.ll_calendar);
      if (llCalendar == null) {
        break missingId;
      }

      missingId = "tabs";
      TabLayout tabs = rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      missingId = "tvAccountBalance";
      TextView tvAccountBalance = rootView.findViewById(R.id.tv_account_balance);
      if (tvAccountBalance == null) {
        break missingId;
      }

      missingId = "tvByyg";
      TextView tvByyg = rootView.findViewById(R.id.tv_byyg);
      if (tvByyg == null) {
        break missingId;
      }

      missingId = "tvByygAmount";
      TextView tvByygAmount = rootView.findViewById(R.id.tv_byyg_amount);
      if (tvByygAmount == null) {
        break missingId;
      }

      missingId = "tvCalendar";
      TextView tvCalendar = rootView.findViewById(R.id.tv_calendar);
      if (tvCalendar == null) {
        break missingId;
      }

      missingId = "tvDdz";
      TextView tvDdz = rootView.findViewById(R.id.tv_ddz);
      if (tvDdz == null) {
        break missingId;
      }

      missingId = "tvDdzAmount";
      TextView tvDdzAmount = rootView.findViewById(R.id.tv_ddz_amount);
      if (tvDdzAmount == null) {
        break missingId;
      }

      missingId = "tvJryg";
      TextView tvJryg = rootView.findViewById(R.id.tv_jryg);
      if (tvJryg == null) {
        break missingId;
      }

      missingId = "tvJrygAmount";
      TextView tvJrygAmount = rootView.findViewById(R.id.tv_jryg_amount);
      if (tvJrygAmount == null) {
        break missingId;
      }

      missingId = "tvLjsy";
      TextView tvLjsy = rootView.findViewById(R.id.tv_ljsy);
      if (tvLjsy == null) {
        break missingId;
      }

      missingId = "tvSyjs";
      TextView tvSyjs = rootView.findViewById(R.id.tv_syjs);
      if (tvSyjs == null) {
        break missingId;
      }

      missingId = "tvSyjsAmount";
      TextView tvSyjsAmount = rootView.findViewById(R.id.tv_syjs_amount);
      if (tvSyjsAmount == null) {
        break missingId;
      }

      missingId = "tvTotalEarnings";
      TextView tvTotalEarnings = rootView.findViewById(R.id.tv_total_earnings);
      if (tvTotalEarnings == null) {
        break missingId;
      }

      missingId = "tvYdz";
      TextView tvYdz = rootView.findViewById(R.id.tv_ydz);
      if (tvYdz == null) {
        break missingId;
      }

      missingId = "tvYdzAmount";
      TextView tvYdzAmount = rootView.findViewById(R.id.tv_ydz_amount);
      if (tvYdzAmount == null) {
        break missingId;
      }

      missingId = "tvZhye";
      TextView tvZhye = rootView.findViewById(R.id.tv_zhye);
      if (tvZhye == null) {
        break missingId;
      }

      missingId = "tvZryg";
      TextView tvZryg = rootView.findViewById(R.id.tv_zryg);
      if (tvZryg == null) {
        break missingId;
      }

      missingId = "tvZrygAmount";
      TextView tvZrygAmount = rootView.findViewById(R.id.tv_zryg_amount);
      if (tvZrygAmount == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new AdapterEarningsCenterHeaderBinding((LinearLayout) rootView, dividerCenter,
          dividerLeft, dividerRight, hbBg, ivBalanceArrow, ivEye, ivGoWithdraw, llCalendar, tabs,
          tvAccountBalance, tvByyg, tvByygAmount, tvCalendar, tvDdz, tvDdzAmount, tvJryg,
          tvJrygAmount, tvLjsy, tvSyjs, tvSyjsAmount, tvTotalEarnings, tvYdz, tvYdzAmount, tvZhye,
          tvZryg, tvZrygAmount);
    }
    // Reached only through a break, so missingId always holds the name assigned just before the
    // lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
