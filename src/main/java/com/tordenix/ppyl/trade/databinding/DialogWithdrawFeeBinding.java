/*
 * Inflates a layout rooted in a LinearLayout and holds final references to five views inside it:
 * an ImageView, a LinearLayout and three TextViews. The inflate overloads delegate to bind, which
 * resolves them in declaration order and builds the object only when all five exist. Otherwise it
 * throws NullPointerException with the field name of the first one absent.
 */
package com.tordenix.ppyl.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.trade.R;

public final class DialogWithdrawFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final LinearLayout noLonger;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  private DialogWithdrawFeeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToggle,
      @NonNull LinearLayout noLonger, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivToggle = ivToggle;
    this.noLonger = noLonger;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without LayoutParams derived from
    // its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; addView below does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_withdraw_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawFeeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a failed lookup can report it.
    String missingId;
    missingId: {
      missingId = "ivToggle";
      ImageView ivToggle = rootView.findViewById(R.id.iv_toggle);
      if (ivToggle == null) {
        break missingId;
      }

      missingId = "noLonger";
      // This view must be a LinearLayout; since findViewById casts on assignment, another view
      // class under this id throws ClassCastException.
      LinearLayout noLonger = rootView.findViewById(R.id.no_longer);
      if (noLonger == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvSure";
      TextView tvSure = rootView.findViewById(R.id.tv_sure);
      if (tvSure == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups pass, so a root of another class gives
      // ClassCastException, not the missing-view error.
      return new DialogWithdrawFeeBinding((LinearLayout) rootView, ivToggle, noLonger, tvCancel,
          tvContent, tvSure);
    }
    // With only tv_sure absent, four lookups succeed and the message ends in tvSure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
