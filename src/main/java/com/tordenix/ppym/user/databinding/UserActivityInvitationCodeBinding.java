/*
 * Gives typed access to the invitation-code layout, which includes a nested inviter item bound
 * through its own binding class. inflate builds the layout and passes the root to bind. bind
 * checks five plain views and the include's root in field-name order. It hands the include's root
 * to UserItemInviterBinding.bind before the later lookups run, then passes everything to the
 * private constructor.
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

public final class UserActivityInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * Unlike the other fields, this holds a binding object rather than a view, so callers reach the
   * included item's views through it.
   */
  @NonNull
  public final UserItemInviterBinding includeItemInviter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvNoInvitation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only creation path, and the nested binding has always been built
   * before this runs.
   */
  private UserActivityInvitationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull UserItemInviterBinding includeItemInviter,
      @NonNull ImageView ivBack, @NonNull TextView tvEnter, @NonNull TextView tvNoInvitation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.includeItemInviter = includeItemInviter;
    this.ivBack = ivBack;
    this.tvEnter = tvEnter;
    this.tvNoInvitation = tvNoInvitation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no layout params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached below only when requested; in that case parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.user_activity_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityInvitationCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.et_input;
      missingId = "etInput";
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.include_item_inviter;
      missingId = "includeItemInviter";
      // Fetched as a plain View because only the nested binding's bind needs it; it is not stored
      // itself.
      View includeItemInviter = rootView.findViewById(id);
      if (includeItemInviter == null) {
        break missingId;
      }
      // Runs as soon as the include is found and before ivBack and the later lookups. Any
      // exception from this call therefore surfaces ahead of a missing back icon or label.
      UserItemInviterBinding binding_includeItemInviter = UserItemInviterBinding.bind(includeItemInviter);

      id = R.id.iv_back;
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      missingId = "tvEnter";
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_no_invitation;
      missingId = "tvNoInvitation";
      TextView tvNoInvitation = rootView.findViewById(id);
      if (tvNoInvitation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new UserActivityInvitationCodeBinding((ConstraintLayout) rootView, etInput,
          binding_includeItemInviter, ivBack, tvEnter, tvNoInvitation, tvTitle);
    }
    // Reached only by a break, so the message names the first null lookup, including the include's
    // root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
