/*
 * Gives typed access to the invitation friends layout under a FrameLayout root: a Banner with its
 * CircleIndicator, an InvitationImage, three LinearLayout rows, a title bar and two text views.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up all nine
 * views in a fixed order and builds the binding only if every lookup succeeds. Callers then reach
 * the views through the public fields and the root through getRoot.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.user.widgets.InvitationImage;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * The constructor is private, so instances come only from bind, and every field holds a view found
 * in the same tree.
 */
public final class ActivityInvitationFriendsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final InvitationImage invitationImg;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llWxCircle;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final TextView tvGoldFansNum;

  @NonNull
  public final TextView tvSliverFansNum;

  /**
   * Stores the views as given, because bind has already checked each one for null.
   */
  private ActivityInvitationFriendsBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull CircleIndicator indicator, @NonNull InvitationImage invitationImg,
      @NonNull LinearLayout llSave, @NonNull LinearLayout llWx, @NonNull LinearLayout llWxCircle,
      @NonNull SimpleTitleBar titleBar, @NonNull TextView tvGoldFansNum,
      @NonNull TextView tvSliverFansNum) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.invitationImg = invitationImg;
    this.llSave = llSave;
    this.llWx = llWx;
    this.llWxCircle = llWxCircle;
    this.titleBar = titleBar;
    this.tvGoldFansNum = tvGoldFansNum;
    this.tvSliverFansNum = tvSliverFansNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root's own layout attributes have no parent
    // to generate layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves the root unattached; parent only shapes its layout parameters, and the
    // addView call below does the attaching.
    View root = inflater.inflate(R.layout.activity_invitation_friends, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationFriendsBinding bind(@NonNull View rootView) {
    // Each lookup first records its field name, which is reported if that view is missing.
    int id;
    String missingId;
    // Lookups run from top to bottom and stop at the first null, so only the first missing view is
    // reported even if several are absent. For example, if ll_wx is missing, the message ends in
    // "llWx" and the three later lookups never run.
    missingId: {
      id = R.id.banner;
      missingId = "banner";
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      missingId = "indicator";
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.invitation_img;
      missingId = "invitationImg";
      // findViewById is generic, so if the view under invitation_img is not an InvitationImage,
      // this assignment throws ClassCastException instead of producing the missing-view message.
      InvitationImage invitationImg = rootView.findViewById(id);
      if (invitationImg == null) {
        break missingId;
      }

      id = R.id.ll_save;
      missingId = "llSave";
      LinearLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      missingId = "llWx";
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_wx_circle;
      missingId = "llWxCircle";
      LinearLayout llWxCircle = rootView.findViewById(id);
      if (llWxCircle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      missingId = "titleBar";
      SimpleTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_gold_fans_num;
      missingId = "tvGoldFansNum";
      TextView tvGoldFansNum = rootView.findViewById(id);
      if (tvGoldFansNum == null) {
        break missingId;
      }

      id = R.id.tv_sliver_fans_num;
      missingId = "tvSliverFansNum";
      TextView tvSliverFansNum = rootView.findViewById(id);
      if (tvSliverFansNum == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ActivityInvitationFriendsBinding((FrameLayout) rootView, banner, indicator,
          invitationImg, llSave, llWx, llWxCircle, titleBar, tvGoldFansNum, tvSliverFansNum);
    }
    // This line is reached only through a break, so missingId always names the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
