/*
 * Binds the adapter_fast_buy_list layout, a ConstraintLayout root with a divider, a RoundImageView
 * and six TextViews. inflate creates the tree and calls bind, which checks the eight views in a
 * fixed order and either returns a binding holding all of them or throws a NullPointerException
 * naming the first that is absent. The binding holds only references and does not fill the views.
 */
package com.tordenix.ppyl.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.life.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class AdapterFastBuyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider is typed as plain View, so its id may sit on any view class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RoundImageView ivMain;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the sole caller and passes views it has already null-checked.
   */
  private AdapterFastBuyListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RoundImageView ivMain, @NonNull TextView tvAmount, @NonNull TextView tvDiscount,
      @NonNull TextView tvLabel, @NonNull TextView tvRmb, @NonNull TextView tvScore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivMain = ivMain;
    this.tvAmount = tvAmount;
    this.tvDiscount = tvDiscount;
    this.tvLabel = tvLabel;
    this.tvRmb = tvRmb;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFastBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root gets no
    // parent-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFastBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated ConstraintLayout rather than the parent because attachToRoot is false;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_fast_buy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFastBuyListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Every null lookup breaks to the throw after this block; only the return leaves it otherwise.
    missingId: {
      id = R.id.divider;
      missingId = "divider";
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_main;
      missingId = "ivMain";
      RoundImageView ivMain = rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      missingId = "tvAmount";
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      missingId = "tvDiscount";
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_label;
      missingId = "tvLabel";
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // Lookup order decides which name is reported: a tree missing both tv_rmb and tv_title
      // reports tvRmb, since the search stops at the first miss.
      id = R.id.tv_rmb;
      missingId = "tvRmb";
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_score;
      missingId = "tvScore";
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the top view passed to bind to be a ConstraintLayout; a mismatch throws
      // ClassCastException even when all eight children exist.
      return new AdapterFastBuyListBinding((ConstraintLayout) rootView, divider, ivMain, tvAmount,
          tvDiscount, tvLabel, tvRmb, tvScore, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
