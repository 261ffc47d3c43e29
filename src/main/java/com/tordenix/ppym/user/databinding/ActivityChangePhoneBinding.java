/*
 * Holds typed references to a ConstraintLayout root and its nine required children: two EditTexts,
 * one ImageView and six TextViews. Every binding is created through bind, whether called directly
 * on an existing tree or through inflate. bind returns only after all nine IDs resolve. The
 * binding keeps no other state, so each call to inflate yields a new view tree and a new binding.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvOldPhone;

  @NonNull
  public final TextView tvOldPhoneTitle;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * The field order here mirrors the argument order in bind's final call. etCode and etNewPhone
   * share a type, so swapping them would compile without error.
   */
  private ActivityChangePhoneBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etNewPhone, @NonNull ImageView ivBack, @NonNull TextView tvAreaCode,
      @NonNull TextView tvDone, @NonNull TextView tvOldPhone, @NonNull TextView tvOldPhoneTitle,
      @NonNull TextView tvSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etNewPhone = etNewPhone;
    this.ivBack = ivBack;
    this.tvAreaCode = tvAreaCode;
    this.tvDone = tvDone;
    this.tvOldPhone = tvOldPhone;
    this.tvOldPhoneTitle = tvOldPhoneTitle;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the layout params; attaching is deferred to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException before any
    // lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    String missingId;
    // Nine lookups guard one return. With tvOldPhoneTitle missing, six views resolve, missingId is
    // set to tvOldPhoneTitle, the break fires, and tvSend and tvTitle are never searched.
    missingId: {
      missingId = "etCode";
      EditText etCode = rootView.findViewById(R.id.et_code);
      if (etCode == null) {
        break missingId;
      }

      missingId = "etNewPhone";
      EditText etNewPhone = rootView.findViewById(R.id.et_new_phone);
      if (etNewPhone == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "tvAreaCode";
      TextView tvAreaCode = rootView.findViewById(R.id.tv_area_code);
      if (tvAreaCode == null) {
        break missingId;
      }

      missingId = "tvDone";
      TextView tvDone = rootView.findViewById(R.id.tv_done);
      if (tvDone == null) {
        break missingId;
      }

      missingId = "tvOldPhone";
      TextView tvOldPhone = rootView.findViewById(R.id.tv_old_phone);
      if (tvOldPhone == null) {
        break missingId;
      }

      missingId = "tvOldPhoneTitle";
      TextView tvOldPhoneTitle = rootView.findViewById(R.id.tv_old_phone_title);
      if (tvOldPhoneTitle == null) {
        break missingId;
      }

      missingId = "tvSend";
      TextView tvSend = rootView.findViewById(R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root itself must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new ActivityChangePhoneBinding((ConstraintLayout) rootView, etCode, etNewPhone, ivBack,
          tvAreaCode, tvDone, tvOldPhone, tvOldPhoneTitle, tvSend, tvTitle);
    }
    // The message ends with the field name, for example "Missing required view with ID: tvSend".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
