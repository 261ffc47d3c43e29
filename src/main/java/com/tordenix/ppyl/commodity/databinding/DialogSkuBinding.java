/*
 * Exposes the nineteen required child views of the dialog_sku layout under a ConstraintLayout
 * root. They mix LinearLayout containers, TextViews, ImageViews, a RoundImageView, a Switch and a
 * RecyclerView. An instance comes from inflate, which builds the view tree and hands the root to
 * bind, or from bind called directly on an existing tree. bind checks the children one by one in
 * the order the fields are declared and calls the private constructor only after all nineteen
 * lookups succeed, so a half-filled binding cannot be returned.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class DialogSkuBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable through getRoot. The public fields
   * below are the views found under it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final TextView endPrice;

  @NonNull
  public final TextView endPriceText;

  @NonNull
  public final TextView gmsl;

  @NonNull
  public final ImageView ivClose;

  /**
   * RoundImageView comes from the ppym widgets package. The view at iv_main must be of that class,
   * or bind fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RoundImageView ivMain;

  @NonNull
  public final ImageView ivSkuAdd;

  @NonNull
  public final ImageView ivSkuSub;

  @NonNull
  public final TextView joinBtn;

  @NonNull
  public final LinearLayout llAutoJoin;

  @NonNull
  public final LinearLayout llGmslContainer;

  /**
   * The platform android.widget.Switch class is imported here. The view at open_auto_join_switch
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch openAutoJoinSwitch;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final TextView rmb;

  @NonNull
  public final TextView selectedSkuText;

  @NonNull
  public final TextView skuBuyNum;

  @NonNull
  public final RecyclerView skuRecycler;

  @NonNull
  public final TextView stock;

  @NonNull
  public final TextView tvOnlyOne;

  private DialogSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnContainer, @NonNull TextView endPrice,
      @NonNull TextView endPriceText, @NonNull TextView gmsl, @NonNull ImageView ivClose,
      @NonNull RoundImageView ivMain, @NonNull ImageView ivSkuAdd, @NonNull ImageView ivSkuSub,
      @NonNull TextView joinBtn, @NonNull LinearLayout llAutoJoin,
      @NonNull LinearLayout llGmslContainer, @NonNull Switch openAutoJoinSwitch,
      @NonNull TextView originPrice, @NonNull TextView rmb, @NonNull TextView selectedSkuText,
      @NonNull TextView skuBuyNum, @NonNull RecyclerView skuRecycler, @NonNull TextView stock,
      @NonNull TextView tvOnlyOne) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.endPrice = endPrice;
    this.endPriceText = endPriceText;
    this.gmsl = gmsl;
    this.ivClose = ivClose;
    this.ivMain = ivMain;
    this.ivSkuAdd = ivSkuAdd;
    this.ivSkuSub = ivSkuSub;
    this.joinBtn = joinBtn;
    this.llAutoJoin = llAutoJoin;
    this.llGmslContainer = llGmslContainer;
    this.openAutoJoinSwitch = openAutoJoinSwitch;
    this.originPrice = originPrice;
    this.rmb = rmb;
    this.selectedSkuText = selectedSkuText;
    this.skuBuyNum = skuBuyNum;
    this.skuRecycler = skuRecycler;
    this.stock = stock;
    this.tvOnlyOne = tvOnlyOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the ConstraintLayout root layout params
    // suited to that parent. attachToParent then decides whether the root is added, and needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      // Lookups run in field order, so the error names the earliest missing view. For example,
      // with btn_container present but end_price absent, the block breaks at the second check and
      // the message reads Missing required view with ID: endPrice, even if later views are missing
      // too.
      id = R.id.btn_container;
      name = "btnContainer";
      LinearLayout btnContainer = rootView.findViewById(id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.end_price;
      name = "endPrice";
      TextView endPrice = rootView.findViewById(id);
      if (endPrice == null) {
        break missingId;
      }

      id = R.id.end_price_text;
      name = "endPriceText";
      TextView endPriceText = rootView.findViewById(id);
      if (endPriceText == null) {
        break missingId;
      }

      id = R.id.gmsl;
      name = "gmsl";
      TextView gmsl = rootView.findViewById(id);
      if (gmsl == null) {
        break missingId;
      }

      // The id iv_close is also looked up by another binding in this package. findViewById
      // searches only this root's tree, so only the view inside this layout is picked up.
      id = R.id.iv_close;
      name = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_main;
      name = "ivMain";
      RoundImageView ivMain = rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_sku_add;
      name = "ivSkuAdd";
      ImageView ivSkuAdd = rootView.findViewById(id);
      if (ivSkuAdd == null) {
        break missingId;
      }

      id = R.id.iv_sku_sub;
      name = "ivSkuSub";
      ImageView ivSkuSub = rootView.findViewById(id);
      if (ivSkuSub == null) {
        break missingId;
      }

      id = R.id.join_btn;
      name = "joinBtn";
      TextView joinBtn = rootView.findViewById(id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.ll_auto_join;
      name = "llAutoJoin";
      LinearLayout llAutoJoin = rootView.findViewById(id);
      if (llAutoJoin == null) {
        break missingId;
      }

      id = R.id.ll_gmsl_container;
      name = "llGmslContainer";
      LinearLayout llGmslContainer = rootView.findViewById(id);
      if (llGmslContainer == null) {
        break missingId;
      }

      id = R.id.open_auto_join_switch;
      name = "openAutoJoinSwitch";
      Switch openAutoJoinSwitch = rootView.findViewById(id);
      if (openAutoJoinSwitch == null) {
        break missingId;
      }

      id = R.id.origin_price;
      name = "originPrice";
      TextView originPrice = rootView.findViewById(id);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.rmb;
      name = "rmb";
      TextView rmb = rootView.findViewById(id);
      if (rmb == null) {
        break missingId;
      }

      id = R.id.selected_sku_text;
      name = "selectedSkuText";
      TextView selectedSkuText = rootView.findViewById(id);
      if (selectedSkuText == null) {
        break missingId;
      }

      id = R.id.sku_buy_num;
      name = "skuBuyNum";
      TextView skuBuyNum = rootView.findViewById(id);
      if (skuBuyNum == null) {
        break missingId;
      }

      id = R.id.sku_recycler;
      name = "skuRecycler";
      RecyclerView skuRecycler = rootView.findViewById(id);
      if (skuRecycler == null) {
        break missingId;
      }

      id = R.id.stock;
      name = "stock";
      TextView stock = rootView.findViewById(id);
      if (stock == null) {
        break missingId;
      }

      id = R.id.tv_only_one;
      name = "tvOnlyOne";
      TextView tvOnlyOne = rootView.findViewById(id);
      if (tvOnlyOne == null) {
        break missingId;
      }

      // All nineteen views are non-null at this point. The root cast throws ClassCastException if
      // the view given to bind is not a ConstraintLayout.
      return new DialogSkuBinding((ConstraintLayout) rootView, btnContainer, endPrice, endPriceText,
          gmsl, ivClose, ivMain, ivSkuAdd, ivSkuSub, joinBtn, llAutoJoin, llGmslContainer,
          openAutoJoinSwitch, originPrice, rmb, selectedSkuText, skuBuyNum, skuRecycler, stock,
          tvOnlyOne);
    }
    // Reached only through a break, so name holds the field of the lookup that returned null. id
    // is set alongside it, but the message carries only the field name.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
