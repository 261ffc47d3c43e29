/*
 * Wraps the fragment_customize_invitation_code layout, rooted in a ScrollView, in a holder with
 * eight typed child views. inflate creates the tree without attaching it, attaches it by hand on
 * request, and passes it to bind. bind checks each required ID in declaration order and returns a
 * holder only when all eight are present; otherwise it throws, naming the first absent one.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class FragmentCustomizeInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivProceed;

  @NonNull
  public final LinearLayout llCodeDigitContainer;

  @NonNull
  public final TextView tvBuyCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvFreeCustomize;

  @NonNull
  public final TextView tvGoUpgrade;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpgradeTip;

  /**
   * Reached only from bind after every lookup succeeded, so each field is non-null for the
   * holder's whole lifetime.
   */
  private FragmentCustomizeInvitationCodeBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivProceed, @NonNull LinearLayout llCodeDigitContainer,
      @NonNull TextView tvBuyCode, @NonNull TextView tvCopy, @NonNull TextView tvFreeCustomize,
      @NonNull TextView tvGoUpgrade, @NonNull TextView tvType, @NonNull TextView tvUpgradeTip) {
    this.rootView = rootView;
    this.ivProceed = ivProceed;
    this.llCodeDigitContainer = llCodeDigitContainer;
    this.tvBuyCode = tvBuyCode;
    this.tvCopy = tvCopy;
    this.tvFreeCustomize = tvFreeCustomize;
    this.tvGoUpgrade = tvGoUpgrade;
    this.tvType = tvType;
    this.tvUpgradeTip = tvUpgradeTip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizeInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizeInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is always created detached, and
    // when a parent is given it only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_customize_invitation_code, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; with a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizeInvitationCodeBinding bind(@NonNull View rootView) {
    String missingId;
    // Any failed lookup breaks to the throw after the block and skips the rest. For example, a
    // layout lacking tv_copy yields a message ending in tvCopy after three earlier lookups
    // succeed.
    checkViews: {
      ImageView ivProceed = (ImageView) rootView.findViewById(R.id.iv_proceed);
      if (ivProceed == null) {
        missingId = "ivProceed";
        break checkViews;
      }
      // If the view under this ID is not a LinearLayout, bind throws ClassCastException instead of
      // the missing-view exception.
      LinearLayout llCodeDigitContainer = (LinearLayout) rootView.findViewById(R.id.ll_code_digit_container);
      if (llCodeDigitContainer == null) {
        missingId = "llCodeDigitContainer";
        break checkViews;
      }
      TextView tvBuyCode = (TextView) rootView.findViewById(R.id.tv_buy_code);
      if (tvBuyCode == null) {
        missingId = "tvBuyCode";
        break checkViews;
      }
      TextView tvCopy = (TextView) rootView.findViewById(R.id.tv_copy);
      if (tvCopy == null) {
        missingId = "tvCopy";
        break checkViews;
      }
      TextView tvFreeCustomize = (TextView) rootView.findViewById(R.id.tv_free_customize);
      if (tvFreeCustomize == null) {
        missingId = "tvFreeCustomize";
        break checkViews;
      }
      TextView tvGoUpgrade = (TextView) rootView.findViewById(R.id.tv_go_upgrade);
      if (tvGoUpgrade == null) {
        missingId = "tvGoUpgrade";
        break checkViews;
      }
      TextView tvType = (TextView) rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        missingId = "tvType";
        break checkViews;
      }
      TextView tvUpgradeTip = (TextView) rootView.findViewById(R.id.tv_upgrade_tip);
      if (tvUpgradeTip == null) {
        missingId = "tvUpgradeTip";
        break checkViews;
      }
      // The root cast to ScrollView relies on the type of the layout's top element.
      return new FragmentCustomizeInvitationCodeBinding((ScrollView) rootView, ivProceed,
          llCodeDigitContainer, tvBuyCode, tvCopy, tvFreeCustomize, tvGoUpgrade, tvType,
          tvUpgradeTip);
    }
    // Reachable only through a break, so missingId always holds the field name of the first absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
