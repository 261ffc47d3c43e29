/*
 * Binds the views of the commodity search screen layout to typed fields, so callers reach each
 * view without their own lookups. A caller either calls inflate, which builds the layout and hands
 * its root to bind, or calls bind on a root it already has. bind looks up every required child by
 * resource id, in a fixed order, and builds the object only when all twenty-five are found. If any
 * is missing it throws a NullPointerException naming the first field whose view was absent. The
 * result holds only references to existing views; it creates no views itself.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.widgets.autoflow.AutoFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCpsSearchCommodityBinding implements ViewBinding {
  /**
   * Every public field is final and set once in the private constructor, so a binding keeps
   * pointing at the views found when it was bound. A layout inflated again needs a new binding.
   */
  @NonNull
  public final ConstraintLayout actionContainer;

  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final RelativeLayout clearBtn;

  @NonNull
  public final RelativeLayout delHistoryBtn;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AutoFlowLayout flowHistory;

  @NonNull
  public final AutoFlowLayout flowHot;

  @NonNull
  public final ScrollView historyContainer;

  @NonNull
  public final LinearLayout historyTitleBar;

  @NonNull
  public final ImageView ivSortCoupon;

  @NonNull
  public final ImageView ivSortPrice;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView recyclerAssociation;

  @NonNull
  public final RecyclerView recyclerResult;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final View searchBg;

  @NonNull
  public final LinearLayout sortCoupon;

  @NonNull
  public final LinearLayout sortPrice;

  @NonNull
  public final TabLayout tabPlatform;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSortComprehensive;

  @NonNull
  public final TextView tvSortCoupon;

  @NonNull
  public final TextView tvSortPrice;

  @NonNull
  public final TextView tvSortRebate;

  @NonNull
  public final TextView tvSortSales;

  /**
   * Kept private and exposed only through getRoot, which returns it typed as the layout's root
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only bind calls this constructor, so every instance has passed all of bind's null checks and
   * no field is ever null.
   */
  private ActivityCpsSearchCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionContainer, @NonNull RelativeLayout backBtn,
      @NonNull RelativeLayout clearBtn, @NonNull RelativeLayout delHistoryBtn,
      @NonNull EditText etSearch, @NonNull AutoFlowLayout flowHistory,
      @NonNull AutoFlowLayout flowHot, @NonNull ScrollView historyContainer,
      @NonNull LinearLayout historyTitleBar, @NonNull ImageView ivSortCoupon,
      @NonNull ImageView ivSortPrice, @NonNull LinearLayout llSort,
      @NonNull RecyclerView recyclerAssociation, @NonNull RecyclerView recyclerResult,
      @NonNull SmartRefreshLayout refresher, @NonNull View searchBg,
      @NonNull LinearLayout sortCoupon, @NonNull LinearLayout sortPrice,
      @NonNull TabLayout tabPlatform, @NonNull TextView tvSearch,
      @NonNull TextView tvSortComprehensive, @NonNull TextView tvSortCoupon,
      @NonNull TextView tvSortPrice, @NonNull TextView tvSortRebate, @NonNull TextView tvSortSales) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.backBtn = backBtn;
    this.clearBtn = clearBtn;
    this.delHistoryBtn = delHistoryBtn;
    this.etSearch = etSearch;
    this.flowHistory = flowHistory;
    this.flowHot = flowHot;
    this.historyContainer = historyContainer;
    this.historyTitleBar = historyTitleBar;
    this.ivSortCoupon = ivSortCoupon;
    this.ivSortPrice = ivSortPrice;
    this.llSort = llSort;
    this.recyclerAssociation = recyclerAssociation;
    this.recyclerResult = recyclerResult;
    this.refresher = refresher;
    this.searchBg = searchBg;
    this.sortCoupon = sortCoupon;
    this.sortPrice = sortPrice;
    this.tabPlatform = tabPlatform;
    this.tvSearch = tvSearch;
    this.tvSortComprehensive = tvSortComprehensive;
    this.tvSortCoupon = tvSortCoupon;
    this.tvSortPrice = tvSortPrice;
    this.tvSortRebate = tvSortRebate;
    this.tvSortSales = tvSortSales;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams here; the
   * caller adds the root to a container or window itself.
   */
  @NonNull
  public static ActivityCpsSearchCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpsSearchCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root rather than the
    // parent, which is the view bind must search; a non-null parent is still used to build the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_cps_search_commodity, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child with rootView.findViewById, which also checks rootView itself, so the
   * lookups can reach any depth in the layout.
   */
  @NonNull
  public static ActivityCpsSearchCommodityBinding bind(@NonNull View rootView) {
    // id and name are set before each lookup, so after a failed check they still describe the view
    // that was missing. The later exception message reads name; id is not used in it.
    int id;
    String name;
    // Any break out of this labeled block jumps past the return straight to the throw at its end.
    // The lookups stop at the first missing view, so later views are never searched.
    missingId: {
      // Lookups run in field order. Example: if back_btn is missing, name is "backBtn" at the
      // break and the message is "Missing required view with ID: backBtn", even if later views are
      // missing too.
      id = R.id.action_container;
      name = "actionContainer";
      ConstraintLayout actionContainer = rootView.findViewById(id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.back_btn;
      name = "backBtn";
      RelativeLayout backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      name = "clearBtn";
      RelativeLayout clearBtn = rootView.findViewById(id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.del_history_btn;
      name = "delHistoryBtn";
      RelativeLayout delHistoryBtn = rootView.findViewById(id);
      if (delHistoryBtn == null) {
        break missingId;
      }

      id = R.id.et_search;
      name = "etSearch";
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flow_history;
      name = "flowHistory";
      AutoFlowLayout flowHistory = rootView.findViewById(id);
      if (flowHistory == null) {
        break missingId;
      }

      id = R.id.flow_hot;
      name = "flowHot";
      AutoFlowLayout flowHot = rootView.findViewById(id);
      if (flowHot == null) {
        break missingId;
      }

      id = R.id.history_container;
      name = "historyContainer";
      ScrollView historyContainer = rootView.findViewById(id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.history_title_bar;
      name = "historyTitleBar";
      LinearLayout historyTitleBar = rootView.findViewById(id);
      if (historyTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_sort_coupon;
      name = "ivSortCoupon";
      ImageView ivSortCoupon = rootView.findViewById(id);
      if (ivSortCoupon == null) {
        break missingId;
      }

      id = R.id.iv_sort_price;
      name = "ivSortPrice";
      ImageView ivSortPrice = rootView.findViewById(id);
      if (ivSortPrice == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      name = "llSort";
      LinearLayout llSort = rootView.findViewById(id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.recycler_association;
      name = "recyclerAssociation";
      RecyclerView recyclerAssociation = rootView.findViewById(id);
      if (recyclerAssociation == null) {
        break missingId;
      }

      id = R.id.recycler_result;
      name = "recyclerResult";
      RecyclerView recyclerResult = rootView.findViewById(id);
      if (recyclerResult == null) {
        break missingId;
      }

      id = R.id.refresher;
      name = "refresher";
      SmartRefreshLayout refresher = rootView.findViewById(id);
      if (refresher == null) {
        break missingId;
      }

      // searchBg is typed as plain View, so a view of any class with this id passes the check.
      id = R.id.search_bg;
      name = "searchBg";
      View searchBg = rootView.findViewById(id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.sort_coupon;
      name = "sortCoupon";
      LinearLayout sortCoupon = rootView.findViewById(id);
      if (sortCoupon == null) {
        break missingId;
      }

      id = R.id.sort_price;
      name = "sortPrice";
      LinearLayout sortPrice = rootView.findViewById(id);
      if (sortPrice == null) {
        break missingId;
      }

      id = R.id.tab_platform;
      name = "tabPlatform";
      TabLayout tabPlatform = rootView.findViewById(id);
      if (tabPlatform == null) {
        break missingId;
      }

      id = R.id.tv_search;
      name = "tvSearch";
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_sort_comprehensive;
      name = "tvSortComprehensive";
      TextView tvSortComprehensive = rootView.findViewById(id);
      if (tvSortComprehensive == null) {
        break missingId;
      }

      id = R.id.tv_sort_coupon;
      name = "tvSortCoupon";
      TextView tvSortCoupon = rootView.findViewById(id);
      if (tvSortCoupon == null) {
        break missingId;
      }

      id = R.id.tv_sort_price;
      name = "tvSortPrice";
      TextView tvSortPrice = rootView.findViewById(id);
      if (tvSortPrice == null) {
        break missingId;
      }

      id = R.id.tv_sort_rebate;
      name = "tvSortRebate";
      TextView tvSortRebate = rootView.findViewById(id);
      if (tvSortRebate == null) {
        break missingId;
      }

      id = R.id.tv_sort_sales;
      name = "tvSortSales";
      TextView tvSortSales = rootView.findViewById(id);
      if (tvSortSales == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of another class that still holds all these
      // ids fails here with a ClassCastException, not the missing-view exception.
      return new ActivityCpsSearchCommodityBinding((ConstraintLayout) rootView, actionContainer,
          backBtn, clearBtn, delHistoryBtn, etSearch, flowHistory, flowHot, historyContainer,
          historyTitleBar, ivSortCoupon, ivSortPrice, llSort, recyclerAssociation, recyclerResult,
          refresher, searchBg, sortCoupon, sortPrice, tabPlatform, tvSearch, tvSortComprehensive,
          tvSortCoupon, tvSortPrice, tvSortRebate, tvSortSales);
    }
    // Reached only through a break, so name holds the field name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
