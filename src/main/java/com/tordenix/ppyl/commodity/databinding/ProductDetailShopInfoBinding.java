/*
 * Binds the four child views of the product_detail_shop_info layout, whose root is a LinearLayout,
 * to public final fields. inflate builds the layout, optionally adds it to a parent, and hands the
 * root to bind. bind looks up each id in turn and throws NullPointerException naming the first
 * field it cannot find. It only constructs the binding when all four views are present.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class ProductDetailShopInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWanfa;

  /**
   * bind supplies only the view reference; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvShowMore;

  private ProductDetailShopInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWanfa, @NonNull RecyclerView recycler, @NonNull TextView tvJoinNum,
      @NonNull TextView tvShowMore) {
    this.rootView = rootView;
    this.llWanfa = llWanfa;
    this.recycler = recycler;
    this.tvJoinNum = tvJoinNum;
    this.tvShowMore = tvShowMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the root receive layout params for that parent; the
    // addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.product_detail_shop_info, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailShopInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingId;
    // A failed lookup breaks to the throw after this block; if all four succeed, the return inside
    // the block ends the method first.
    missingId: {
      missingId = "llWanfa";
      LinearLayout llWanfa = rootView.findViewById(R.id.ll_wanfa);
      if (llWanfa == null) {
        break missingId;
      }

      missingId = "recycler";
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      missingId = "tvJoinNum";
      TextView tvJoinNum = rootView.findViewById(R.id.tv_join_num);
      if (tvJoinNum == null) {
        break missingId;
      }

      missingId = "tvShowMore";
      TextView tvShowMore = rootView.findViewById(R.id.tv_show_more);
      if (tvShowMore == null) {
        break missingId;
      }

      // The root cast to LinearLayout fails with ClassCastException if bind is given a view of
      // another type.
      return new ProductDetailShopInfoBinding((LinearLayout) rootView, llWanfa, recycler, tvJoinNum,
          tvShowMore);
    }
    // Example: a view tree holding ll_wanfa and recycler but not tv_join_num fails with "Missing
    // required view with ID: tvJoinNum", and tv_show_more is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
