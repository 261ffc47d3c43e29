/*
 * Gives typed access to the twelve child views of the adapter_fast_buy_list_item layout and its
 * ConstraintLayout root. A list adapter uses them to set text, images, a progress bar and a
 * checked state on each row. Both inflate overloads end in bind, which resolves the children in a
 * fixed order and constructs the instance only when every one of them exists. The fields are
 * public and final, so callers read them directly; the root is reached only through getRoot.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.cps.view.CouponDiscountView;
import com.tordenix.ppym.widgets.RoundImageView;

public final class AdapterFastBuyListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CouponDiscountView couponsReappearanceInclude;

  @NonNull
  public final TextView endPrice;

  @NonNull
  public final TextView endPriceText;

  /**
   * A ConstraintLayout that bind finds by id inside the tree, separate from the rootView field
   * that holds the row's own root.
   */
  @NonNull
  public final ConstraintLayout fastBuy;

  @NonNull
  public final TextView fastBuyText;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressText;

  /**
   * A CheckedTextView, so besides its text it carries a checked state the adapter can read or flip
   * with setChecked and isChecked.
   */
  @NonNull
  public final CheckedTextView remind;

  @NonNull
  public final TextView tvSalesNum;

  @NonNull
  public final TextView tvTitle;

  private AdapterFastBuyListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CouponDiscountView couponsReappearanceInclude, @NonNull TextView endPrice,
      @NonNull TextView endPriceText, @NonNull ConstraintLayout fastBuy,
      @NonNull TextView fastBuyText, @NonNull RoundImageView image, @NonNull TextView originPrice,
      @NonNull ProgressBar progress, @NonNull TextView progressText,
      @NonNull CheckedTextView remind, @NonNull TextView tvSalesNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.couponsReappearanceInclude = couponsReappearanceInclude;
    this.endPrice = endPrice;
    this.endPriceText = endPriceText;
    this.fastBuy = fastBuy;
    this.fastBuyText = fastBuyText;
    this.image = image;
    this.originPrice = originPrice;
    this.progress = progress;
    this.progressText = progressText;
    this.remind = remind;
    this.tvSalesNum = tvSalesNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFastBuyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the row gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFastBuyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so parent only supplies
    // layout params; attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.adapter_fast_buy_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFastBuyListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first so the exception can report the missing view.
    int id;
    String missingId;
    // The first lookup that returns null breaks straight to the throw, so none of the twelve
    // fields is ever null in a constructed instance.
    missingId: {
      id = R.id.coupons_reappearance_include;
      missingId = "couponsReappearanceInclude";
      // findViewById is generic, so this assignment casts to CouponDiscountView; a view of another
      // class under this id throws ClassCastException rather than being reported as missing.
      CouponDiscountView couponsReappearanceInclude = rootView.findViewById(id);
      if (couponsReappearanceInclude == null) {
        break missingId;
      }

      id = R.id.end_price;
      missingId = "endPrice";
      TextView endPrice = rootView.findViewById(id);
      if (endPrice == null) {
        break missingId;
      }

      id = R.id.end_price_text;
      missingId = "endPriceText";
      TextView endPriceText = rootView.findViewById(id);
      if (endPriceText == null) {
        break missingId;
      }

      id = R.id.fast_buy;
      missingId = "fastBuy";
      ConstraintLayout fastBuy = rootView.findViewById(id);
      if (fastBuy == null) {
        break missingId;
      }

      id = R.id.fast_buy_text;
      missingId = "fastBuyText";
      TextView fastBuyText = rootView.findViewById(id);
      if (fastBuyText == null) {
        break missingId;
      }

      id = R.id.image;
      missingId = "image";
      RoundImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.origin_price;
      missingId = "originPrice";
      TextView originPrice = rootView.findViewById(id);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.progress;
      missingId = "progress";
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_text;
      missingId = "progressText";
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.remind;
      missingId = "remind";
      CheckedTextView remind = rootView.findViewById(id);
      if (remind == null) {
        break missingId;
      }

      id = R.id.tv_sales_num;
      missingId = "tvSalesNum";
      TextView tvSalesNum = rootView.findViewById(id);
      if (tvSalesNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException after
      // all twelve lookups have succeeded.
      return new AdapterFastBuyListItemBinding((ConstraintLayout) rootView,
          couponsReappearanceInclude, endPrice, endPriceText, fastBuy, fastBuyText, image,
          originPrice, progress, progressText, remind, tvSalesNum, tvTitle);
    }
    // missingId holds the field name of the lookup that failed: if progress and progress_text
    // exist but remind does not, the message is "Missing required view with ID: remind", and
    // tv_sales_num and tv_title are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
