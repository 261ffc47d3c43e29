/*
 * Wraps one inflated screen layout in an object that holds typed references to its root and
 * seventeen child views, so callers need no repeated lookups. Both inflate overloads pass the new
 * view tree to bind. bind finds each child by resource ID under the root and calls the private
 * constructor only after all of them are found. If any view is missing, bind throws before any
 * object is created. The fields are final and never reassigned, so a binding stays tied to the
 * view tree it was built from.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

/**
 * Callers read the view fields directly, but reach the root only through getRoot, which returns it
 * typed as RelativeLayout rather than View.
 */
public final class ActivityBindAliPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAlipayAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlAlipayAccount;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAlipayAccountTitle;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path that builds an instance. It takes its arguments in the field
   * order, and two views of the same type swapped here would compile but land in the wrong fields.
   */
  private ActivityBindAliPayBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAlipayAccount, @NonNull EditText etCode, @NonNull EditText etName,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlAlipayAccount,
      @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAlipayAccountTitle, @NonNull TextView tvCodeTitle,
      @NonNull TextView tvNameTitle, @NonNull TextView tvPhone, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvSend, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAlipayAccount = etAlipayAccount;
    this.etCode = etCode;
    this.etName = etName;
    this.ivBack = ivBack;
    this.rlAlipayAccount = rlAlipayAccount;
    this.rlCode = rlCode;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.rlTitle = rlTitle;
    this.tvAlipayAccountTitle = tvAlipayAccountTitle;
    this.tvCodeTitle = tvCodeTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvSend = tvSend;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAliPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, and nothing
    // is attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and attaching
    // is done separately below, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_bind_ali_pay, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException. The view
    // is added before bind runs, so a missing child still leaves the root attached when bind
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss. If tvPhone and tvSure were both absent,
   * only tvPhone appears in the exception, because the break happens before tvSure is searched.
   * findViewById searches rootView and its descendants.
   */
  @NonNull
  public static ActivityBindAliPayBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    String missingId;
    // Breaking out of this labeled block skips the return, so control reaches the throw only when
    // some lookup came back null.
    missingId: {
      missingId = "etAlipayAccount";
      EditText etAlipayAccount = rootView.findViewById(R.id.et_alipay_account);
      if (etAlipayAccount == null) {
        break missingId;
      }

      missingId = "etCode";
      EditText etCode = rootView.findViewById(R.id.et_code);
      if (etCode == null) {
        break missingId;
      }

      missingId = "etName";
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "rlAlipayAccount";
      RelativeLayout rlAlipayAccount = rootView.findViewById(R.id.rl_alipay_account);
      if (rlAlipayAccount == null) {
        break missingId;
      }

      missingId = "rlCode";
      RelativeLayout rlCode = rootView.findViewById(R.id.rl_code);
      if (rlCode == null) {
        break missingId;
      }

      missingId = "rlName";
      RelativeLayout rlName = rootView.findViewById(R.id.rl_name);
      if (rlName == null) {
        break missingId;
      }

      missingId = "rlPhone";
      RelativeLayout rlPhone = rootView.findViewById(R.id.rl_phone);
      if (rlPhone == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "tvAlipayAccountTitle";
      TextView tvAlipayAccountTitle = rootView.findViewById(R.id.tv_alipay_account_title);
      if (tvAlipayAccountTitle == null) {
        break missingId;
      }

      missingId = "tvCodeTitle";
      TextView tvCodeTitle = rootView.findViewById(R.id.tv_code_title);
      if (tvCodeTitle == null) {
        break missingId;
      }

      missingId = "tvNameTitle";
      TextView tvNameTitle = rootView.findViewById(R.id.tv_name_title);
      if (tvNameTitle == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvPhoneTitle";
      TextView tvPhoneTitle = rootView.findViewById(R.id.tv_phone_title);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      missingId = "tvSend";
      TextView tvSend = rootView.findViewById(R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }

      missingId = "tvSure";
      TextView tvSure = rootView.findViewById(R.id.tv_sure);
      if (tvSure == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new ActivityBindAliPayBinding((RelativeLayout) rootView, etAlipayAccount, etCode,
          etName, ivBack, rlAlipayAccount, rlCode, rlName, rlPhone, rlTitle, tvAlipayAccountTitle,
          tvCodeTitle, tvNameTitle, tvPhone, tvPhoneTitle, tvSend, tvSure, tvTitle);
    }
    // missingId holds a field name such as etCode, not the resource name et_code, so the message
    // names the Java field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
