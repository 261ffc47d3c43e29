/*
 * Inflates a layout whose root is a ConstraintLayout and keeps typed references to eleven views
 * inside it, so callers can reach them without repeated lookups. Both inflate overloads finish in
 * bind, which looks the views up in a fixed order. It then either passes them all to the private
 * constructor or throws NullPointerException naming the first one absent. Every reference is
 * final, so an instance stays tied to the one view tree it was bound from.
 */
package com.tordenix.ppyl.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.trade.R;

public final class AdapterWithdrawRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvApplyId;

  @NonNull
  public final TextView tvCopyApplyId;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvIncomeFee;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvStatus;

  /**
   * Nine of the parameters are TextViews passed by position, so swapping two arguments here or in
   * bind still compiles and silently attaches a field to the wrong view.
   */
  private AdapterWithdrawRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivAccount, @NonNull TextView tvAccountNo,
      @NonNull TextView tvAmount, @NonNull TextView tvApplyId, @NonNull TextView tvCopyApplyId,
      @NonNull TextView tvDate, @NonNull TextView tvDes, @NonNull TextView tvIncomeFee,
      @NonNull TextView tvServiceCharge, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAccount = ivAccount;
    this.tvAccountNo = tvAccountNo;
    this.tvAmount = tvAmount;
    this.tvApplyId = tvApplyId;
    this.tvCopyApplyId = tvCopyApplyId;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvIncomeFee = tvIncomeFee;
    this.tvServiceCharge = tvServiceCharge;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWithdrawRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the returned root
    // carries none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWithdrawRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent is passed only so the root gets LayoutParams
    // matching it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.adapter_withdraw_record_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWithdrawRecordListBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a failed lookup can report it.
    String missingId;
    missingId: {
      missingId = "divider";
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "ivAccount";
      // findViewById infers its type from this variable, so a view with this id that is not an
      // ImageView throws ClassCastException here instead of reaching the missing-view message.
      ImageView ivAccount = rootView.findViewById(R.id.iv_account);
      if (ivAccount == null) {
        break missingId;
      }

      missingId = "tvAccountNo";
      TextView tvAccountNo = rootView.findViewById(R.id.tv_account_no);
      if (tvAccountNo == null) {
        break missingId;
      }

      missingId = "tvAmount";
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      missingId = "tvApplyId";
      TextView tvApplyId = rootView.findViewById(R.id.tv_apply_id);
      if (tvApplyId == null) {
        break missingId;
      }

      missingId = "tvCopyApplyId";
      TextView tvCopyApplyId = rootView.findViewById(R.id.tv_copy_apply_id);
      if (tvCopyApplyId == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvDes";
      TextView tvDes = rootView.findViewById(R.id.tv_des);
      if (tvDes == null) {
        break missingId;
      }

      missingId = "tvIncomeFee";
      TextView tvIncomeFee = rootView.findViewById(R.id.tv_income_fee);
      if (tvIncomeFee == null) {
        break missingId;
      }

      missingId = "tvServiceCharge";
      TextView tvServiceCharge = rootView.findViewById(R.id.tv_serviceCharge);
      if (tvServiceCharge == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView is cast only once every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than as a missing view.
      return new AdapterWithdrawRecordListBinding((ConstraintLayout) rootView, divider, ivAccount,
          tvAccountNo, tvAmount, tvApplyId, tvCopyApplyId, tvDate, tvDes, tvIncomeFee,
          tvServiceCharge, tvStatus);
    }
    // If the tree lacks only the tv_date view, the six earlier lookups pass and the message ends
    // in tvDate, the field name, not the id spelling.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
