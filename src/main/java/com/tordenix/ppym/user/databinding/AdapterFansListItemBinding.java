/*
 * Binds the adapter_fans_list_item layout, exposing its divider, five images, one LinearLayout and
 * ten text views as typed fields. inflate creates the tree and delegates to bind, and bind can
 * also be called directly on a view already inflated elsewhere. bind checks the seventeen child
 * IDs one by one in declaration order. It constructs the holder only once all are found; otherwise
 * it throws and no holder exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

/**
 * Each field is final and set once in the constructor, so a holder always refers to the views of
 * the single tree it was bound from.
 */
public final class AdapterFansListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class under the divider ID is accepted; the typed fields
   * below add a class check that this one lacks.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCopyPhone;

  @NonNull
  public final ImageView ivCopyWx;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivShowDetail;

  @NonNull
  public final LinearLayout llBusData;

  @NonNull
  public final TextView tvActivation;

  @NonNull
  public final TextView tvGoActivate;

  @NonNull
  public final TextView tvMonthEarnings;

  @NonNull
  public final TextView tvMonthOrder;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRecentLogin;

  @NonNull
  public final TextView tvRegisterTime;

  @NonNull
  public final TextView tvShowDetail;

  @NonNull
  public final TextView tvWxName;

  /**
   * Argument order must match the call at the end of bind exactly. Many parameters share the
   * ImageView or TextView type, so a swap would still compile and silently attach the wrong view
   * to a field.
   */
  private AdapterFansListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCopyPhone, @NonNull ImageView ivCopyWx,
      @NonNull ImageView ivLevel, @NonNull ImageView ivShowDetail,
      @NonNull LinearLayout llBusData, @NonNull TextView tvActivation,
      @NonNull TextView tvGoActivate, @NonNull TextView tvMonthEarnings,
      @NonNull TextView tvMonthOrder, @NonNull TextView tvNickname, @NonNull TextView tvPhone,
      @NonNull TextView tvRecentLogin, @NonNull TextView tvRegisterTime,
      @NonNull TextView tvShowDetail, @NonNull TextView tvWxName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivCopyPhone = ivCopyPhone;
    this.ivCopyWx = ivCopyWx;
    this.ivLevel = ivLevel;
    this.ivShowDetail = ivShowDetail;
    this.llBusData = llBusData;
    this.tvActivation = tvActivation;
    this.tvGoActivate = tvGoActivate;
    this.tvMonthEarnings = tvMonthEarnings;
    this.tvMonthOrder = tvMonthOrder;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvRecentLogin = tvRecentLogin;
    this.tvRegisterTime = tvRegisterTime;
    this.tvShowDetail = tvShowDetail;
    this.tvWxName = tvWxName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFansListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFansListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. attachToRoot is fixed at
    // false so that attaching happens in exactly one place, the addView call below.
    View root = inflater.inflate(R.layout.adapter_fans_list_item, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFansListItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so the exception names the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.divider;
      missingId = "divider";
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_copy_phone;
      missingId = "ivCopyPhone";
      ImageView ivCopyPhone = rootView.findViewById(id);
      if (ivCopyPhone == null) {
        break missingId;
      }

      id = R.id.iv_copy_wx;
      missingId = "ivCopyWx";
      ImageView ivCopyWx = rootView.findViewById(id);
      if (ivCopyWx == null) {
        break missingId;
      }

      id = R.id.iv_level;
      missingId = "ivLevel";
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_show_detail;
      missingId = "ivShowDetail";
      ImageView ivShowDetail = rootView.findViewById(id);
      if (ivShowDetail == null) {
        break missingId;
      }

      id = R.id.ll_bus_data;
      missingId = "llBusData";
      // The type check happens on assignment: if the view under ll_bus_data is not a LinearLayout,
      // this line throws ClassCastException instead of reaching the missing-view message.
      LinearLayout llBusData = rootView.findViewById(id);
      if (llBusData == null) {
        break missingId;
      }

      id = R.id.tv_activation;
      missingId = "tvActivation";
      TextView tvActivation = rootView.findViewById(id);
      if (tvActivation == null) {
        break missingId;
      }

      id = R.id.tv_go_activate;
      missingId = "tvGoActivate";
      TextView tvGoActivate = rootView.findViewById(id);
      if (tvGoActivate == null) {
        break missingId;
      }

      id = R.id.tv_month_earnings;
      missingId = "tvMonthEarnings";
      TextView tvMonthEarnings = rootView.findViewById(id);
      if (tvMonthEarnings == null) {
        break missingId;
      }

      id = R.id.tv_month_order;
      missingId = "tvMonthOrder";
      TextView tvMonthOrder = rootView.findViewById(id);
      if (tvMonthOrder == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_recent_login;
      missingId = "tvRecentLogin";
      TextView tvRecentLogin = rootView.findViewById(id);
      if (tvRecentLogin == null) {
        break missingId;
      }

      id = R.id.tv_register_time;
      missingId = "tvRegisterTime";
      TextView tvRegisterTime = rootView.findViewById(id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      id = R.id.tv_show_detail;
      missingId = "tvShowDetail";
      TextView tvShowDetail = rootView.findViewById(id);
      if (tvShowDetail == null) {
        break missingId;
      }

      id = R.id.tv_wx_name;
      missingId = "tvWxName";
      TextView tvWxName = rootView.findViewById(id);
      if (tvWxName == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, matching the type declared for rootView and
      // returned by getRoot.
      return new AdapterFansListItemBinding((ConstraintLayout) rootView, divider, ivAvatar,
          ivCopyPhone, ivCopyWx, ivLevel, ivShowDetail, llBusData, tvActivation, tvGoActivate,
          tvMonthEarnings, tvMonthOrder, tvNickname, tvPhone, tvRecentLogin, tvRegisterTime,
          tvShowDetail, tvWxName);
    }
    // Only a break reaches this line. For example, with every view present except tv_wx_name, all
    // sixteen earlier lookups succeed and the message ends in tvWxName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
