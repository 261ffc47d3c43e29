/*
 * Holds typed references to the thirteen named views of the fragment_cps_earnings layout, rooted
 * in a LinearLayout. inflate creates the tree detached, optionally adds it to a parent, then
 * delegates to bind; bind can also be used on a tree inflated elsewhere. Lookups run in a fixed
 * order, and the first absent ID aborts the whole bind with one exception. A caller therefore gets
 * either a fully populated holder or none.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.user.R;

public final class FragmentCpsEarningsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPromptClose;

  @NonNull
  public final LinearLayout llPrompt;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceRmb;

  @NonNull
  public final TextView tvBalanceText;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTotalCjIncome;

  @NonNull
  public final TextView tvTotalPayNum;

  @NonNull
  public final TextView tvTotalSettleIncome;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor only stores references and does no checks of its own.
   */
  private FragmentCpsEarningsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPromptClose, @NonNull LinearLayout llPrompt,
      @NonNull RecyclerView recycler, @NonNull NestedScrollView scrollView, @NonNull TabLayout tabs,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceRmb, @NonNull TextView tvBalanceText,
      @NonNull TextView tvPrompt, @NonNull TextView tvTotalCjIncome, @NonNull TextView tvTotalPayNum,
      @NonNull TextView tvTotalSettleIncome, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivPromptClose = ivPromptClose;
    this.llPrompt = llPrompt;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.tabs = tabs;
    this.tvBalance = tvBalance;
    this.tvBalanceRmb = tvBalanceRmb;
    this.tvBalanceText = tvBalanceText;
    this.tvPrompt = tvPrompt;
    this.tvTotalCjIncome = tvTotalCjIncome;
    this.tvTotalPayNum = tvTotalPayNum;
    this.tvTotalSettleIncome = tvTotalSettleIncome;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * Covariant override of ViewBinding.getRoot that narrows the return type to LinearLayout, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpsEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpsEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with the parent supplying only layout params. Attaching is done by
    // hand below, so attachToParent true requires a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cps_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpsEarningsBinding bind(@NonNull View rootView) {
    // Assigned just before each break. Java's definite-assignment rules hold because every path
    // that leaves the labeled block without returning goes through one of those breaks.
    String missingId;
    // Labeled block: each failed lookup breaks out past the return to the single throw at the end.
    // For example, if tv_balance is absent, the first five lookups succeed, missingId becomes
    // tvBalance, and the remaining seven lookups are never done.
    checkViews: {
      // Each cast assumes the layout declares this ID with a compatible view type. A mismatch
      // surfaces as ClassCastException rather than the missing-view message.
      ImageView ivPromptClose = (ImageView) rootView.findViewById(R.id.iv_prompt_close);
      if (ivPromptClose == null) {
        missingId = "ivPromptClose";
        break checkViews;
      }
      LinearLayout llPrompt = (LinearLayout) rootView.findViewById(R.id.ll_prompt);
      if (llPrompt == null) {
        missingId = "llPrompt";
        break checkViews;
      }
      RecyclerView recycler = (RecyclerView) rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        missingId = "recycler";
        break checkViews;
      }
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        missingId = "scrollView";
        break checkViews;
      }
      TabLayout tabs = (TabLayout) rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        missingId = "tabs";
        break checkViews;
      }
      TextView tvBalance = (TextView) rootView.findViewById(R.id.tv_balance);
      if (tvBalance == null) {
        missingId = "tvBalance";
        break checkViews;
      }
      TextView tvBalanceRmb = (TextView) rootView.findViewById(R.id.tv_balance_rmb);
      if (tvBalanceRmb == null) {
        missingId = "tvBalanceRmb";
        break checkViews;
      }
      TextView tvBalanceText = (TextView) rootView.findViewById(R.id.tv_balance_text);
      if (tvBalanceText == null) {
        missingId = "tvBalanceText";
        break checkViews;
      }
      TextView tvPrompt = (TextView) rootView.findViewById(R.id.tv_prompt);
      if (tvPrompt == null) {
        missingId = "tvPrompt";
        break checkViews;
      }
      TextView tvTotalCjIncome = (TextView) rootView.findViewById(R.id.tv_total_cj_income);
      if (tvTotalCjIncome == null) {
        missingId = "tvTotalCjIncome";
        break checkViews;
      }
      TextView tvTotalPayNum = (TextView) rootView.findViewById(R.id.tv_total_pay_num);
      if (tvTotalPayNum == null) {
        missingId = "tvTotalPayNum";
        break checkViews;
      }
      TextView tvTotalSettleIncome = (TextView) rootView.findViewById(R.id.tv_total_settle_income);
      if (tvTotalSettleIncome == null) {
        missingId = "tvTotalSettleIncome";
        break checkViews;
      }
      TextView tvWithdraw = (TextView) rootView.findViewById(R.id.tv_withdraw);
      if (tvWithdraw == null) {
        missingId = "tvWithdraw";
        break checkViews;
      }
      // The root cast to LinearLayout depends on the layout's top element, so passing a view of
      // another type to bind fails here.
      return new FragmentCpsEarningsBinding((LinearLayout) rootView, ivPromptClose, llPrompt, recycler,
          scrollView, tabs, tvBalance, tvBalanceRmb, tvBalanceText, tvPrompt, tvTotalCjIncome,
          tvTotalPayNum, tvTotalSettleIncome, tvWithdraw);
    }
    // The message names the field, not the XML ID, so a missing tv_total_pay_num is reported as
    // tvTotalPayNum.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
