/*
 * Binds the adapter_invitation_friends_banner layout, whose FrameLayout root must contain one
 * InvitationImage under the invitation_img ID; inflate builds the tree and bind either wraps it or
 * throws.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.user.widgets.InvitationImage;
import com.tordenix.ppym.user.R;

public final class AdapterInvitationFriendsBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final InvitationImage invitationImg;

  private AdapterInvitationFriendsBannerBinding(@NonNull FrameLayout rootView,
      @NonNull InvitationImage invitationImg) {
    this.rootView = rootView;
    this.invitationImg = invitationImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInvitationFriendsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInvitationFriendsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true the root is added through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_invitation_friends_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInvitationFriendsBannerBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so the exception names the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.invitation_img;
      missingId = "invitationImg";
      // A view under invitation_img that is not an InvitationImage fails this assignment with a
      // ClassCastException.
      InvitationImage invitationImg = rootView.findViewById(id);
      if (invitationImg == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, the type getRoot returns.
      return new AdapterInvitationFriendsBannerBinding((FrameLayout) rootView, invitationImg);
    }
    // With the image absent, the message reads Missing required view with ID: invitationImg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
