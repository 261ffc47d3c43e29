/*
 * Gathers the twenty-three views of the layout activity_withdraw into one object under a
 * LinearLayout root. The views are an amount EditText, five ImageViews, two RelativeLayouts, a
 * RecyclerView, a TabLayout, a SimpleTitleBar and twelve TextViews. inflate builds the tree from
 * that layout and hands the root to bind, which resolves every id in a fixed order. Any failed
 * lookup aborts the whole bind, so callers get either a binding with all views set or an
 * exception, never a partly filled binding. Fields are final and assigned once in the private
 * constructor.
 */
package com.tordenix.ppyl.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.trade.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView iconAccount;

  @NonNull
  public final ImageView iconBind;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivEditClear;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * Typed as RelativeLayout. The element with id ll_alipay in the layout must be one, because the
   * assignment in bind casts to this type.
   */
  @NonNull
  public final RelativeLayout llAlipay;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Also a RelativeLayout; like llAlipay, changing the element's class in the layout requires
   * changing this type too.
   */
  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceRmb;

  @NonNull
  public final TextView tvBalanceText;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvCpsDes;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEditRmb;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView withDrawBtn;

  /**
   * Twenty-four parameters in the same order as the fields, and bind passes them positionally.
   * Because twelve of them share the type TextView, swapping two in the call or here still
   * compiles but wires a field to the wrong view. Any change to the order must be made in both
   * places.
   */
  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull ImageView iconAccount, @NonNull ImageView iconBind, @NonNull ImageView ivCheck,
      @NonNull ImageView ivEditClear, @NonNull ImageView ivRightArrow,
      @NonNull RelativeLayout llAlipay, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlEdit, @NonNull TabLayout tabs, @NonNull SimpleTitleBar titleBar,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountName, @NonNull TextView tvAgreement,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceRmb, @NonNull TextView tvBalanceText,
      @NonNull TextView tvBind, @NonNull TextView tvCpsDes, @NonNull TextView tvDes,
      @NonNull TextView tvEditRmb, @NonNull TextView tvWithdraw, @NonNull TextView withDrawBtn) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.iconAccount = iconAccount;
    this.iconBind = iconBind;
    this.ivCheck = ivCheck;
    this.ivEditClear = ivEditClear;
    this.ivRightArrow = ivRightArrow;
    this.llAlipay = llAlipay;
    this.recycler = recycler;
    this.rlEdit = rlEdit;
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
    this.tvAccountName = tvAccountName;
    this.tvAgreement = tvAgreement;
    this.tvBalance = tvBalance;
    this.tvBalanceRmb = tvBalanceRmb;
    this.tvBalanceText = tvBalanceText;
    this.tvBind = tvBind;
    this.tvCpsDes = tvCpsDes;
    this.tvDes = tvDes;
    this.tvEditRmb = tvEditRmb;
    this.tvWithdraw = tvWithdraw;
    this.withDrawBtn = withDrawBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The root keeps only the layout parameters the inflater can build
    // without one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout parameters are resolved against it. The false
    // flag keeps the inflater from attaching, and the attach step below does it instead. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String missingId;
    // findViewById is generic, so each assignment casts to the local's type. A view of the wrong
    // class throws ClassCastException at that line rather than reaching the null check. Only an
    // absent id leads to a break, and it breaks with the name set just before.
    missingId: {
      missingId = "etAmount";
      EditText etAmount = rootView.findViewById(R.id.et_amount);
      if (etAmount == null) {
        break missingId;
      }

      missingId = "iconAccount";
      ImageView iconAccount = rootView.findViewById(R.id.icon_account);
      if (iconAccount == null) {
        break missingId;
      }

      missingId = "iconBind";
      ImageView iconBind = rootView.findViewById(R.id.icon_bind);
      if (iconBind == null) {
        break missingId;
      }

      missingId = "ivCheck";
      ImageView ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        break missingId;
      }

      missingId = "ivEditClear";
      ImageView ivEditClear = rootView.findViewById(R.id.iv_edit_clear);
      if (ivEditClear == null) {
        break missingId;
      }

      missingId = "ivRightArrow";
      ImageView ivRightArrow = rootView.findViewById(R.id.iv_right_arrow);
      if (ivRightArrow == null) {
        break missingId;
      }

      missingId = "llAlipay";
      RelativeLayout llAlipay = rootView.findViewById(R.id.ll_alipay);
      if (llAlipay == null) {
        break missingId;
      }

      missingId = "recycler";
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      missingId = "rlEdit";
      RelativeLayout rlEdit = rootView.findViewById(R.id.rl_edit);
      if (rlEdit == null) {
        break missingId;
      }

      missingId = "tabs";
      TabLayout tabs = rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      missingId = "titleBar";
      // This id is title_Bar with an uppercase B, while the other bindings in this package look up
      // title_bar. The layout's id must keep this exact spelling, or the lookup returns null and
      // bind reports titleBar.
      SimpleTitleBar titleBar = rootView.findViewById(R.id.title_Bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvAccount";
      TextView tvAccount = rootView.findViewById(R.id.tv_account);
      if (tvAccount == null) {
        break missingId;
      }

      missingId = "tvAccountName";
      TextView tvAccountName = rootView.findViewById(R.id.tv_account_name);
      if (tvAccountName == null) {
        break missingId;
      }

      missingId = "tvAgreement";
      TextView tvAgreement = rootView.findViewById(R.id.tv_agreement);
      if (tvAgreement == null) {
        break missingId;
      }

      missingId = "tvBalance";
      TextView tvBalance = rootView.findViewById(R.id.tv_balance);
      if (tvBalance == null) {
        break missingId;
      }

      missingId = "tvBalanceRmb";
      TextView tvBalanceRmb = rootView.findViewById(R.id.tv_balance_rmb);
      if (tvBalanceRmb == null) {
        break missingId;
      }

      missingId = "tvBalanceText";
      TextView tvBalanceText = rootView.findViewById(R.id.tv_balance_text);
      if (tvBalanceText == null) {
        break missingId;
      }

      missingId = "tvBind";
      TextView tvBind = rootView.findViewById(R.id.tv_bind);
      if (tvBind == null) {
        break missingId;
      }

      missingId = "tvCpsDes";
      TextView tvCpsDes = rootView.findViewById(R.id.tv_cps_des);
      if (tvCpsDes == null) {
        break missingId;
      }

      missingId = "tvDes";
      TextView tvDes = rootView.findViewById(R.id.tv_des);
      if (tvDes == null) {
        break missingId;
      }

      missingId = "tvEditRmb";
      TextView tvEditRmb = rootView.findViewById(R.id.tv_edit_rmb);
      if (tvEditRmb == null) {
        break missingId;
      }

      missingId = "tvWithdraw";
      TextView tvWithdraw = rootView.findViewById(R.id.tv_withdraw);
      if (tvWithdraw == null) {
        break missingId;
      }

      missingId = "withDrawBtn";
      // Checked last, after tvWithdraw. With both ids absent, the message names tvWithdraw.
      TextView withDrawBtn = rootView.findViewById(R.id.with_draw_btn);
      if (withDrawBtn == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null. The root cast then fails
      // with ClassCastException if the root is not a LinearLayout.
      return new ActivityWithdrawBinding((LinearLayout) rootView, etAmount, iconAccount, iconBind,
          ivCheck, ivEditClear, ivRightArrow, llAlipay, recycler, rlEdit, tabs, titleBar,
          tvAccount, tvAccountName, tvAgreement, tvBalance, tvBalanceRmb, tvBalanceText, tvBind,
          tvCpsDes, tvDes, tvEditRmb, tvWithdraw, withDrawBtn);
    }
    // Reached only through a break. For example, a root lacking the tabs id yields "Missing
    // required view with ID: tabs".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
