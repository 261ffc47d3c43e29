/*
 * Binds the root and five child views of the adapter_earning_general_situation layout to typed
 * final fields. inflate builds the tree and hands its root to bind. bind resolves each id under
 * that root in field order and constructs the binding only if every one is found. If any is
 * missing, bind throws a NullPointerException naming the first absent field.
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

import com.tordenix.ppym.user.R;

public final class AdapterEarningGeneralSituationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCjIncome;

  @NonNull
  public final TextView tvTotalPayNum;

  @NonNull
  public final TextView tvTotalSettleIncome;

  /**
   * Private, so instances come only from bind after all five lookups returned views.
   */
  private AdapterEarningGeneralSituationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlatform, @NonNull TextView tvTitle, @NonNull TextView tvTotalCjIncome,
      @NonNull TextView tvTotalPayNum, @NonNull TextView tvTotalSettleIncome) {
    this.rootView = rootView;
    this.ivPlatform = ivPlatform;
    this.tvTitle = tvTitle;
    this.tvTotalCjIncome = tvTotalCjIncome;
    this.tvTotalPayNum = tvTotalPayNum;
    this.tvTotalSettleIncome = tvTotalSettleIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEarningGeneralSituationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached and the caller must add
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEarningGeneralSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call, so the layout's own root is returned and parent only
    // supplies layout params. Attaching is done by hand, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_earning_general_situation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEarningGeneralSituationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to the exception naming its field.
    String missingId;
    missingId: {
      // Checks run in field order: with tvTitle and tvTotalPayNum both absent, the message names
      // tvTitle.
      missingId = "ivPlatform";
      ImageView ivPlatform = rootView.findViewById(R.id.iv_platform);
      if (ivPlatform == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // The search covers only this root and its descendants, so the id tv_title resolves to this
      // layout's view even if other layouts use the same id.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTotalCjIncome";
      TextView tvTotalCjIncome = rootView.findViewById(R.id.tv_total_cj_income);
      if (tvTotalCjIncome == null) {
        break missingId;
      }

      missingId = "tvTotalPayNum";
      TextView tvTotalPayNum = rootView.findViewById(R.id.tv_total_pay_num);
      if (tvTotalPayNum == null) {
        break missingId;
      }

      missingId = "tvTotalSettleIncome";
      TextView tvTotalSettleIncome = rootView.findViewById(R.id.tv_total_settle_income);
      if (tvTotalSettleIncome == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound view is not a LinearLayout, even after every
      // child was found.
      return new AdapterEarningGeneralSituationBinding((LinearLayout) rootView, ivPlatform, tvTitle,
          tvTotalCjIncome, tvTotalPayNum, tvTotalSettleIncome);
    }
    // The message ends with the field name, such as tvTotalCjIncome, rather than the id
    // tv_total_cj_income.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
