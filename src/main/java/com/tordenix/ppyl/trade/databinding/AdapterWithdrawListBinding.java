/*
 * Binds the layout adapter_withdraw_list, exposing an icon ImageView and four TextViews, including
 * the two named transferBtn and withdrawBtn, under a ConstraintLayout root. inflate builds the
 * tree and passes the root to bind. bind resolves every id and fails on the first absent one, so a
 * binding returned to callers always holds all five views.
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

public final class AdapterWithdrawListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView transferBtn;

  @NonNull
  public final TextView withdrawBtn;

  /**
   * Private so that only bind creates instances. Four arguments are TextViews, so they must stay
   * in the same positional order as bind passes them.
   */
  private AdapterWithdrawListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView transferBtn,
      @NonNull TextView withdrawBtn) {
    this.rootView = rootView;
    this.amount = amount;
    this.icon = icon;
    this.title = title;
    this.transferBtn = transferBtn;
    this.withdrawBtn = withdrawBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWithdrawListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for the root's layout parameters, and the inflater does not attach. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_withdraw_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWithdrawListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String missingId;
    // Order is amount, icon, title, transferBtn, withdrawBtn. A break leaves missingId set to the
    // view just tried, so only the first absent view is reported.
    missingId: {
      missingId = "amount";
      TextView amount = rootView.findViewById(R.id.amount);
      if (amount == null) {
        break missingId;
      }

      missingId = "icon";
      // A view with id icon that is not an ImageView throws ClassCastException at this assignment
      // rather than reaching the null check.
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "transferBtn";
      TextView transferBtn = rootView.findViewById(R.id.transfer_btn);
      if (transferBtn == null) {
        break missingId;
      }

      missingId = "withdrawBtn";
      TextView withdrawBtn = rootView.findViewById(R.id.withdraw_btn);
      if (withdrawBtn == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new AdapterWithdrawListBinding((ConstraintLayout) rootView, amount, icon, title,
          transferBtn, withdrawBtn);
    }
    // For example, a root with no transfer_btn gives "Missing required view with ID: transferBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
