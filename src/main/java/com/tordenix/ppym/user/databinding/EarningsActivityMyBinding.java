/*
 * Collects the twenty-two child views of R.layout.earnings_activity_my, plus its LinearLayout
 * root, so screen code reads them as typed fields instead of repeating lookups. Either inflate
 * overload creates the tree and hands it to bind. bind is the only caller of the private
 * constructor and throws before construction if any view is absent, so every field of a returned
 * instance is non-null. The fields are final and fixed at bind time, so swapping a view in the
 * tree later does not update them.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class EarningsActivityMyBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. getRoot's LinearLayout return type narrows
   * ViewBinding's View, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bContainer;

  /**
   * Typed as plain View, so bind accepts any widget class under divider1. The same holds for
   * dividerB.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View dividerB;

  @NonNull
  public final ImageView ivPromptClose;

  @NonNull
  public final LinearLayout llPrompt;

  @NonNull
  public final ConstraintLayout minContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final TextView tvBOrderNum;

  @NonNull
  public final TextView tvBSale;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceRmb;

  @NonNull
  public final TextView tvBalanceText;

  @NonNull
  public final TextView tvEstimateIncome;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvSettleIncome;

  @NonNull
  public final TextView tvTotalCjIncome;

  @NonNull
  public final TextView tvTotalPayNum;

  @NonNull
  public final TextView tvTotalSettleIncome;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Arguments are positional and twelve of them are TextViews, with two ConstraintLayouts and two
   * plain Views besides. Swapping two same-typed arguments in the call inside bind still compiles
   * but wires fields to the wrong views. Keep this parameter order matched to that call.
   */
  private EarningsActivityMyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bContainer, @NonNull View divider1, @NonNull View dividerB,
      @NonNull ImageView ivPromptClose, @NonNull LinearLayout llPrompt,
      @NonNull ConstraintLayout minContainer, @NonNull RecyclerView recycler,
      @NonNull NestedScrollView scrollView, @NonNull TabLayout tabs,
      @NonNull SimpleTitleBar titleBar, @NonNull TextView tvBOrderNum, @NonNull TextView tvBSale,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceRmb, @NonNull TextView tvBalanceText,
      @NonNull TextView tvEstimateIncome, @NonNull TextView tvPrompt,
      @NonNull TextView tvSettleIncome, @NonNull TextView tvTotalCjIncome,
      @NonNull TextView tvTotalPayNum, @NonNull TextView tvTotalSettleIncome,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.bContainer = bContainer;
    this.divider1 = divider1;
    this.dividerB = dividerB;
    this.ivPromptClose = ivPromptClose;
    this.llPrompt = llPrompt;
    this.minContainer = minContainer;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.tvBOrderNum = tvBOrderNum;
    this.tvBSale = tvBSale;
    this.tvBalance = tvBalance;
    this.tvBalanceRmb = tvBalanceRmb;
    this.tvBalanceText = tvBalanceText;
    this.tvEstimateIncome = tvEstimateIncome;
    this.tvPrompt = tvPrompt;
    this.tvSettleIncome = tvSettleIncome;
    this.tvTotalCjIncome = tvTotalCjIncome;
    this.tvTotalPayNum = tvTotalPayNum;
    this.tvTotalSettleIncome = tvTotalSettleIncome;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarningsActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout_ attributes are dropped until the caller adds
    // getRoot() to a container. Use the three-argument overload when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarningsActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind requires.
    // attachToParent then adds it manually, and that throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.earnings_activity_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarningsActivityMyBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step assigns id, looks the view up and checks for null. The labeled block is left at
    // the first failure, so a layout missing several views reports only the earliest in this
    // order. For example, with both tv_prompt and tv_withdraw absent, the message names tvPrompt.
    missingId: {
      id = R.id.b_container;
      ConstraintLayout bContainer = rootView.findViewById(id);
      if (bContainer == null) {
        missingId = "bContainer";
        break missingId;
      }

      id = R.id.divider1;
      // findViewById searches rootView and its descendants depth-first. If two views share an id,
      // the first one found is the one bound.
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        missingId = "divider1";
        break missingId;
      }

      id = R.id.divider_b;
      View dividerB = rootView.findViewById(id);
      if (dividerB == null) {
        missingId = "dividerB";
        break missingId;
      }

      id = R.id.iv_prompt_close;
      ImageView ivPromptClose = rootView.findViewById(id);
      if (ivPromptClose == null) {
        missingId = "ivPromptClose";
        break missingId;
      }

      id = R.id.ll_prompt;
      LinearLayout llPrompt = rootView.findViewById(id);
      if (llPrompt == null) {
        missingId = "llPrompt";
        break missingId;
      }

      id = R.id.min_container;
      ConstraintLayout minContainer = rootView.findViewById(id);
      if (minContainer == null) {
        missingId = "minContainer";
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        missingId = "recycler";
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        missingId = "scrollView";
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        missingId = "tabs";
        break missingId;
      }

      // The resource name title_Bar is mixed-case while the reported name is titleBar. Renaming
      // the XML id means changing this reference as well, or the R.id lookup no longer resolves.
      id = R.id.title_Bar;
      SimpleTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        missingId = "titleBar";
        break missingId;
      }

      id = R.id.tv_b_order_num;
      TextView tvBOrderNum = rootView.findViewById(id);
      if (tvBOrderNum == null) {
        missingId = "tvBOrderNum";
        break missingId;
      }

      id = R.id.tv_b_sale;
      TextView tvBSale = rootView.findViewById(id);
      if (tvBSale == null) {
        missingId = "tvBSale";
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        missingId = "tvBalance";
        break missingId;
      }

      id = R.id.tv_balance_rmb;
      TextView tvBalanceRmb = rootView.findViewById(id);
      if (tvBalanceRmb == null) {
        missingId = "tvBalanceRmb";
        break missingId;
      }

      id = R.id.tv_balance_text;
      TextView tvBalanceText = rootView.findViewById(id);
      if (tvBalanceText == null) {
        missingId = "tvBalanceText";
        break missingId;
      }

      id = R.id.tv_estimate_income;
      TextView tvEstimateIncome = rootView.findViewById(id);
      if (tvEstimateIncome == null) {
        missingId = "tvEstimateIncome";
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        missingId = "tvPrompt";
        break missingId;
      }

      id = R.id.tv_settle_income;
      TextView tvSettleIncome = rootView.findViewById(id);
      if (tvSettleIncome == null) {
        missingId = "tvSettleIncome";
        break missingId;
      }

      id = R.id.tv_total_cj_income;
      TextView tvTotalCjIncome = rootView.findViewById(id);
      if (tvTotalCjIncome == null) {
        missingId = "tvTotalCjIncome";
        break missingId;
      }

      id = R.id.tv_total_pay_num;
      TextView tvTotalPayNum = rootView.findViewById(id);
      if (tvTotalPayNum == null) {
        missingId = "tvTotalPayNum";
        break missingId;
      }

      id = R.id.tv_total_settle_income;
      TextView tvTotalSettleIncome = rootView.findViewById(id);
      if (tvTotalSettleIncome == null) {
        missingId = "tvTotalSettleIncome";
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        missingId = "tvWithdraw";
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast throws ClassCastException if
      // the view passed to bind is not a LinearLayout, for example when bind is called on a child
      // instead of the layout root.
      return new EarningsActivityMyBinding((LinearLayout) rootView, bContainer, divider1, dividerB,
          ivPromptClose, llPrompt, minContainer, recycler, scrollView, tabs, titleBar, tvBOrderNum,
          tvBSale, tvBalance, tvBalanceRmb, tvBalanceText, tvEstimateIncome, tvPrompt,
          tvSettleIncome, tvTotalCjIncome, tvTotalPayNum, tvTotalSettleIncome, tvWithdraw);
    }
    // Reached only through a break, so missingId is always set here. The exception signals that
    // the layout no longer matches the fields of this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
