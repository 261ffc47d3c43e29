/*
 * Holds typed references to every view with an id in the order-item layout, so a caller can fill
 * in one order row without repeated lookups. A caller either inflates the layout through one of
 * the two inflate methods, which end in bind, or hands an existing view tree straight to bind.
 * bind resolves the nineteen child views in a fixed order and builds an instance only when all of
 * them are found. The first absent view aborts with an exception naming its field. Each reference
 * is final and set only by the private constructor, so an instance never changes after it is
 * built.
 */
package com.tordenix.ppyl.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.order.R;

/**
 * Instances exist only through bind, so holding one means every required view was present when it
 * was built; the final references are not refreshed if views are later removed from the tree.
 */
public final class CpsOrderItemLayoutBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed through getRoot; bind casts it to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared type of each field must match the element carrying that id in the layout, or the
   * typed findViewById assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout cpsOrderCauseFailureLl;

  @NonNull
  public final TextView cpsOrderCauseFailureTv;

  @NonNull
  public final TextView cpsOrderCommodityTv;

  @NonNull
  public final TextView cpsOrderItemTitleTv;

  @NonNull
  public final ImageView cpsOrderMainIv;

  @NonNull
  public final TextView cpsOrderOrderNumberCopyTv;

  @NonNull
  public final TextView cpsOrderOrderNumberTv;

  @NonNull
  public final TextView cpsOrderPaymentTv;

  @NonNull
  public final ImageView cpsOrderPlatformIcon;

  @NonNull
  public final TextView cpsOrderPlatformTv;

  @NonNull
  public final TextView cpsOrderPlatformTypeTv;

  @NonNull
  public final LinearLayout cpsOrderReappearanceLl;

  @NonNull
  public final TextView cpsOrderReappearanceNumTv;

  @NonNull
  public final TextView cpsOrderReappearanceTv;

  @NonNull
  public final TextView cpsOrderThreePartyTv;

  @NonNull
  public final TextView cpsOrderTimeTv;

  @NonNull
  public final ImageView cpsOrderTypeIv;

  @NonNull
  public final LinearLayout cpsOrderTypeLl;

  @NonNull
  public final TextView cpsOrderTypeTv;

  /**
   * Takes the views in the order bind found them and only stores them, so the non-null guarantee
   * rests entirely on bind having checked each one first.
   */
  private CpsOrderItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cpsOrderCauseFailureLl, @NonNull TextView cpsOrderCauseFailureTv,
      @NonNull TextView cpsOrderCommodityTv, @NonNull TextView cpsOrderItemTitleTv,
      @NonNull ImageView cpsOrderMainIv, @NonNull TextView cpsOrderOrderNumberCopyTv,
      @NonNull TextView cpsOrderOrderNumberTv, @NonNull TextView cpsOrderPaymentTv,
      @NonNull ImageView cpsOrderPlatformIcon, @NonNull TextView cpsOrderPlatformTv,
      @NonNull TextView cpsOrderPlatformTypeTv, @NonNull LinearLayout cpsOrderReappearanceLl,
      @NonNull TextView cpsOrderReappearanceNumTv, @NonNull TextView cpsOrderReappearanceTv,
      @NonNull TextView cpsOrderThreePartyTv, @NonNull TextView cpsOrderTimeTv,
      @NonNull ImageView cpsOrderTypeIv, @NonNull LinearLayout cpsOrderTypeLl,
      @NonNull TextView cpsOrderTypeTv) {
    this.rootView = rootView;
    this.cpsOrderCauseFailureLl = cpsOrderCauseFailureLl;
    this.cpsOrderCauseFailureTv = cpsOrderCauseFailureTv;
    this.cpsOrderCommodityTv = cpsOrderCommodityTv;
    this.cpsOrderItemTitleTv = cpsOrderItemTitleTv;
    this.cpsOrderMainIv = cpsOrderMainIv;
    this.cpsOrderOrderNumberCopyTv = cpsOrderOrderNumberCopyTv;
    this.cpsOrderOrderNumberTv = cpsOrderOrderNumberTv;
    this.cpsOrderPaymentTv = cpsOrderPaymentTv;
    this.cpsOrderPlatformIcon = cpsOrderPlatformIcon;
    this.cpsOrderPlatformTv = cpsOrderPlatformTv;
    this.cpsOrderPlatformTypeTv = cpsOrderPlatformTypeTv;
    this.cpsOrderReappearanceLl = cpsOrderReappearanceLl;
    this.cpsOrderReappearanceNumTv = cpsOrderReappearanceNumTv;
    this.cpsOrderReappearanceTv = cpsOrderReappearanceTv;
    this.cpsOrderThreePartyTv = cpsOrderThreePartyTv;
    this.cpsOrderTimeTv = cpsOrderTimeTv;
    this.cpsOrderTypeIv = cpsOrderTypeIv;
    this.cpsOrderTypeLl = cpsOrderTypeLl;
    this.cpsOrderTypeTv = cpsOrderTypeTv;
  }

  /**
   * Returns the same root that was passed to bind; callers that inflated with attachToParent false
   * must add it to a container themselves.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams;
   * use the three-argument form when the future container is known.
   */
  @NonNull
  public static CpsOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets LayoutParams from it, then attaches by hand only when
   * asked; attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static CpsOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than
    // parent, which is the view bind needs as its starting point.
    View root = inflater.inflate(R.layout.cps_order_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when an id is missing the exception is thrown even though
    // the root may already sit inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose ids match this layout, including one built earlier; findViewById
   * searches the given view and its descendants, so the ids may sit at any depth.
   */
  @NonNull
  public static CpsOrderItemLayoutBinding bind(@NonNull View rootView) {
    // id and missingId are overwritten before each lookup, so when the labeled block is left early
    // they describe the view that was just found missing.
    int id;
    String missingId;
    // Leaving this labeled block with break skips the constructor and falls through to the throw
    // below; finishing every lookup returns from inside it instead.
    missingId: {
      id = R.id.cps_order_cause_failure_ll;
      missingId = "cpsOrderCauseFailureLl";
      LinearLayout cpsOrderCauseFailureLl = rootView.findViewById(id);
      if (cpsOrderCauseFailureLl == null) {
        break missingId;
      }

      id = R.id.cps_order_cause_failure_tv;
      missingId = "cpsOrderCauseFailureTv";
      TextView cpsOrderCauseFailureTv = rootView.findViewById(id);
      if (cpsOrderCauseFailureTv == null) {
        break missingId;
      }

      id = R.id.cps_order_commodity_tv;
      missingId = "cpsOrderCommodityTv";
      TextView cpsOrderCommodityTv = rootView.findViewById(id);
      if (cpsOrderCommodityTv == null) {
        break missingId;
      }

      id = R.id.cps_order_item_title_tv;
      missingId = "cpsOrderItemTitleTv";
      TextView cpsOrderItemTitleTv = rootView.findViewById(id);
      if (cpsOrderItemTitleTv == null) {
        break missingId;
      }

      id = R.id.cps_order_main_iv;
      missingId = "cpsOrderMainIv";
      ImageView cpsOrderMainIv = rootView.findViewById(id);
      if (cpsOrderMainIv == null) {
        break missingId;
      }

      id = R.id.cps_order_order_number_copy_tv;
      missingId = "cpsOrderOrderNumberCopyTv";
      TextView cpsOrderOrderNumberCopyTv = rootView.findViewById(id);
      if (cpsOrderOrderNumberCopyTv == null) {
        break missingId;
      }

      id = R.id.cps_order_order_number_tv;
      missingId = "cpsOrderOrderNumberTv";
      TextView cpsOrderOrderNumberTv = rootView.findViewById(id);
      if (cpsOrderOrderNumberTv == null) {
        break missingId;
      }

      id = R.id.cps_order_payment_tv;
      missingId = "cpsOrderPaymentTv";
      TextView cpsOrderPaymentTv = rootView.findViewById(id);
      if (cpsOrderPaymentTv == null) {
        break missingId;
      }

      id = R.id.cps_order_platform_icon;
      missingId = "cpsOrderPlatformIcon";
      ImageView cpsOrderPlatformIcon = rootView.findViewById(id);
      if (cpsOrderPlatformIcon == null) {
        break missingId;
      }

      id = R.id.cps_order_platform_tv;
      missingId = "cpsOrderPlatformTv";
      TextView cpsOrderPlatformTv = rootView.findViewById(id);
      if (cpsOrderPlatformTv == null) {
        break missingId;
      }

      id = R.id.cps_order_platform_type_tv;
      missingId = "cpsOrderPlatformTypeTv";
      TextView cpsOrderPlatformTypeTv = rootView.findViewById(id);
      if (cpsOrderPlatformTypeTv == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if both the reappearance container and the type label were
      // absent, only cpsOrderReappearanceLl would be reported.
      id = R.id.cps_order_reappearance_ll;
      missingId = "cpsOrderReappearanceLl";
      LinearLayout cpsOrderReappearanceLl = rootView.findViewById(id);
      if (cpsOrderReappearanceLl == null) {
        break missingId;
      }

      id = R.id.cps_order_reappearance_num_tv;
      missingId = "cpsOrderReappearanceNumTv";
      TextView cpsOrderReappearanceNumTv = rootView.findViewById(id);
      if (cpsOrderReappearanceNumTv == null) {
        break missingId;
      }

      id = R.id.cps_order_reappearance_tv;
      missingId = "cpsOrderReappearanceTv";
      TextView cpsOrderReappearanceTv = rootView.findViewById(id);
      if (cpsOrderReappearanceTv == null) {
        break missingId;
      }

      id = R.id.cps_order_three_party_tv;
      missingId = "cpsOrderThreePartyTv";
      TextView cpsOrderThreePartyTv = rootView.findViewById(id);
      if (cpsOrderThreePartyTv == null) {
        break missingId;
      }

      id = R.id.cps_order_time_tv;
      missingId = "cpsOrderTimeTv";
      TextView cpsOrderTimeTv = rootView.findViewById(id);
      if (cpsOrderTimeTv == null) {
        break missingId;
      }

      id = R.id.cps_order_type_iv;
      missingId = "cpsOrderTypeIv";
      ImageView cpsOrderTypeIv = rootView.findViewById(id);
      if (cpsOrderTypeIv == null) {
        break missingId;
      }

      id = R.id.cps_order_type_ll;
      missingId = "cpsOrderTypeLl";
      LinearLayout cpsOrderTypeLl = rootView.findViewById(id);
      if (cpsOrderTypeLl == null) {
        break missingId;
      }

      id = R.id.cps_order_type_tv;
      missingId = "cpsOrderTypeTv";
      TextView cpsOrderTypeTv = rootView.findViewById(id);
      if (cpsOrderTypeTv == null) {
        break missingId;
      }

      // All nineteen lookups have succeeded here; the cast still throws a ClassCastException when
      // rootView itself is not a LinearLayout.
      return new CpsOrderItemLayoutBinding((LinearLayout) rootView, cpsOrderCauseFailureLl,
          cpsOrderCauseFailureTv, cpsOrderCommodityTv, cpsOrderItemTitleTv, cpsOrderMainIv,
          cpsOrderOrderNumberCopyTv, cpsOrderOrderNumberTv, cpsOrderPaymentTv, cpsOrderPlatformIcon,
          cpsOrderPlatformTv, cpsOrderPlatformTypeTv, cpsOrderReappearanceLl,
          cpsOrderReappearanceNumTv, cpsOrderReappearanceTv, cpsOrderThreePartyTv, cpsOrderTimeTv,
          cpsOrderTypeIv, cpsOrderTypeLl, cpsOrderTypeTv);
    }
    // The message carries the field name, not the resource id, for example "Missing required view
    // with ID: cpsOrderTimeTv" when the time text is the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
