/*
 * Binds a layout rooted in a RelativeLayout to nine typed children: ImageViews, LinearLayouts,
 * TextViews, a RecyclerView and a SmartRefreshLayout. bind looks the children up one by one in a
 * fixed order and records each field name before its lookup. It leaves the labelled block at the
 * first null, so a single exception names exactly that view. The binding is built only when every
 * lookup succeeds, so a caller never gets an object with a null field. The inflate overloads
 * create the view and then hand it to bind.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icToTop;

  @NonNull
  public final ImageView ivSortPrice;

  @NonNull
  public final LinearLayout llSortContainer;

  @NonNull
  public final LinearLayout llSortPrice;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final TextView tvSortGeneral;

  @NonNull
  public final TextView tvSortPrice;

  @NonNull
  public final TextView tvSortSales;

  private FragmentSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icToTop, @NonNull ImageView ivSortPrice,
      @NonNull LinearLayout llSortContainer, @NonNull LinearLayout llSortPrice,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresher,
      @NonNull TextView tvSortGeneral, @NonNull TextView tvSortPrice,
      @NonNull TextView tvSortSales) {
    this.rootView = rootView;
    this.icToTop = icToTop;
    this.ivSortPrice = ivSortPrice;
    this.llSortContainer = llSortContainer;
    this.llSortPrice = llSortPrice;
    this.recycler = recycler;
    this.refresher = refresher;
    this.tvSortGeneral = tvSortGeneral;
    this.tvSortPrice = tvSortPrice;
    this.tvSortSales = tvSortSales;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the RelativeLayout root that bind casts.
    // When attachToParent is true, the root is added to parent afterwards, and a null parent then
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    String missingName;
    missingId: {
      // missingName is assigned before each lookup so that, on a break, it still holds the name of
      // the view that was not found.
      missingName = "icToTop";
      ImageView icToTop = rootView.findViewById(R.id.ic_to_top);
      if (icToTop == null) {
        break missingId;
      }

      missingName = "ivSortPrice";
      ImageView ivSortPrice = rootView.findViewById(R.id.iv_sort_price);
      if (ivSortPrice == null) {
        break missingId;
      }

      missingName = "llSortContainer";
      LinearLayout llSortContainer = rootView.findViewById(R.id.ll_sort_container);
      if (llSortContainer == null) {
        break missingId;
      }

      missingName = "llSortPrice";
      LinearLayout llSortPrice = rootView.findViewById(R.id.ll_sort_price);
      if (llSortPrice == null) {
        break missingId;
      }

      missingName = "recycler";
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      missingName = "refresher";
      SmartRefreshLayout refresher = rootView.findViewById(R.id.refresher);
      if (refresher == null) {
        break missingId;
      }

      missingName = "tvSortGeneral";
      TextView tvSortGeneral = rootView.findViewById(R.id.tv_sort_general);
      if (tvSortGeneral == null) {
        break missingId;
      }

      // Example: if the layout lacks tv_sort_price, the seven earlier lookups succeed and
      // missingName is "tvSortPrice". The break then skips tvSortSales, and the message reads
      // "Missing required view with ID: tvSortPrice".
      missingName = "tvSortPrice";
      TextView tvSortPrice = rootView.findViewById(R.id.tv_sort_price);
      if (tvSortPrice == null) {
        break missingId;
      }

      missingName = "tvSortSales";
      TextView tvSortSales = rootView.findViewById(R.id.tv_sort_sales);
      if (tvSortSales == null) {
        break missingId;
      }

      // The root cast happens only after all nine children were found, so a root of the wrong type
      // surfaces as ClassCastException rather than as a missing-view message.
      return new FragmentSearchResultBinding((RelativeLayout) rootView, icToTop, ivSortPrice,
          llSortContainer, llSortPrice, recycler, refresher, tvSortGeneral, tvSortPrice,
          tvSortSales);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
