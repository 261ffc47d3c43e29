/*
 * Binds the invitation_img layout, rooted in a ConstraintLayout, to seven children: a plain View,
 * two ImageViews, a RoundImageView and three TextViews. The inflate overloads build the tree
 * detached, optionally add it to a parent, and pass it to bind. bind looks each ID up in order and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class InvitationImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view type declared under content_bg satisfies the binding.
   */
  @NonNull
  public final View contentBg;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Typed as RoundImageView from the widgets package, so the cast in bind requires the layout to
   * declare that class or a subclass under iv_bg.
   */
  @NonNull
  public final RoundImageView ivBg;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; only bind constructs the holder, after checking all seven lookups.
   */
  private InvitationImgBinding(@NonNull ConstraintLayout rootView, @NonNull View contentBg,
      @NonNull ImageView ivAvatar, @NonNull RoundImageView ivBg, @NonNull ImageView ivQrCode,
      @NonNull TextView tvDesc, @NonNull TextView tvInvitationCode, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.contentBg = contentBg;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivQrCode = ivQrCode;
    this.tvDesc = tvDesc;
    this.tvInvitationCode = tvInvitationCode;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.invitation_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationImgBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups stop at the first null. For example, with iv_qr_code absent, missingId becomes
    // ivQrCode after three successful lookups, and the text views are never searched.
    checkViews: {
      // No cast here, so only the view's absence, not its type, can make this lookup fail.
      View contentBg = rootView.findViewById(R.id.content_bg);
      if (contentBg == null) {
        missingId = "contentBg";
        break checkViews;
      }
      ImageView ivAvatar = (ImageView) rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        missingId = "ivAvatar";
        break checkViews;
      }
      RoundImageView ivBg = (RoundImageView) rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        missingId = "ivBg";
        break checkViews;
      }
      ImageView ivQrCode = (ImageView) rootView.findViewById(R.id.iv_qr_code);
      if (ivQrCode == null) {
        missingId = "ivQrCode";
        break checkViews;
      }
      TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        missingId = "tvDesc";
        break checkViews;
      }
      TextView tvInvitationCode = (TextView) rootView.findViewById(R.id.tv_invitation_code);
      if (tvInvitationCode == null) {
        missingId = "tvInvitationCode";
        break checkViews;
      }
      TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        missingId = "tvUserName";
        break checkViews;
      }
      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new InvitationImgBinding((ConstraintLayout) rootView, contentBg, ivAvatar, ivBg, ivQrCode,
          tvDesc, tvInvitationCode, tvUserName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
