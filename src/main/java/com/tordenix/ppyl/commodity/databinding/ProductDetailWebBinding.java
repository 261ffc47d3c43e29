/*
 * Binds six child views of the product_detail_web layout to public final fields. Unlike the
 * sibling bindings, its root is a ConstraintLayout, so getRoot returns that type and bind casts to
 * it. inflate creates the layout and passes the root to bind, or callers use bind on an already
 * inflated view. bind stops at the first absent id and throws, so a returned binding has every
 * field non-null.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class ProductDetailWebBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout; bind casts the view it receives to this type only after all six
   * lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final ImageView packUpArr;

  @NonNull
  public final TextView packUpBtn;

  @NonNull
  public final LinearLayout recommendLl;

  /**
   * bind only locates this FrameLayout and adds nothing to it; its contents are up to whoever
   * holds the binding.
   */
  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final TextView xgtj;

  /**
   * Private, so every instance comes from bind with all six views already checked as non-null.
   */
  private ProductDetailWebBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout l1,
      @NonNull ImageView packUpArr, @NonNull TextView packUpBtn,
      @NonNull LinearLayout recommendLl, @NonNull FrameLayout webContainer,
      @NonNull TextView xgtj) {
    this.rootView = rootView;
    this.l1 = l1;
    this.packUpArr = packUpArr;
    this.packUpBtn = packUpBtn;
    this.recommendLl = recommendLl;
    this.webContainer = webContainer;
    this.xgtj = xgtj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ProductDetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params for that
    // parent before the optional addView below.
    View root = inflater.inflate(R.layout.product_detail_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search rootView and everything below it, including rootView itself.
   */
  @NonNull
  public static ProductDetailWebBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingId;
    // Breaking out of this labeled block skips the return and reaches the throw; a complete run
    // returns from inside it.
    missingId: {
      // missingId is updated before each lookup so the exception can name the first absent view,
      // in this order.
      missingId = "l1";
      LinearLayout l1 = rootView.findViewById(R.id.l1);
      if (l1 == null) {
        break missingId;
      }

      missingId = "packUpArr";
      ImageView packUpArr = rootView.findViewById(R.id.pack_up_arr);
      if (packUpArr == null) {
        break missingId;
      }

      missingId = "packUpBtn";
      TextView packUpBtn = rootView.findViewById(R.id.pack_up_btn);
      if (packUpBtn == null) {
        break missingId;
      }

      missingId = "recommendLl";
      LinearLayout recommendLl = rootView.findViewById(R.id.recommend_ll);
      if (recommendLl == null) {
        break missingId;
      }

      missingId = "webContainer";
      FrameLayout webContainer = rootView.findViewById(R.id.web_container);
      if (webContainer == null) {
        break missingId;
      }

      // Example: if R.id.xgtj is missing but the five earlier ids exist, this check breaks out and
      // the message is "Missing required view with ID: xgtj".
      missingId = "xgtj";
      TextView xgtj = rootView.findViewById(R.id.xgtj);
      if (xgtj == null) {
        break missingId;
      }

      return new ProductDetailWebBinding((ConstraintLayout) rootView, l1, packUpArr, packUpBtn,
          recommendLl, webContainer, xgtj);
    }
    // Reached only through a break, since the block otherwise ends in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
