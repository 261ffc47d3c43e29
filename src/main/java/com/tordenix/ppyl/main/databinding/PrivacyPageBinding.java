/*
 * Binds the privacy_page layout: a ConstraintLayout root with seven required children. These are
 * four TextViews (agree, notAgree, userAgreement, userPrivacy), two ImageViews (privacyContent,
 * title) and a nested ConstraintLayout, btns. bind looks them up in field order and stops at the
 * first missing one with a NullPointerException naming it. Only when all seven are found does it
 * cast the root and build the binding.
 */
package com.tordenix.ppyl.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.main.R;

public final class PrivacyPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agree;

  /**
   * A nested ConstraintLayout, separate from the root. findViewById searches the whole subtree, so
   * the other fields resolve the same whether a view sits inside btns or directly under the root.
   */
  @NonNull
  public final ConstraintLayout btns;

  @NonNull
  public final TextView notAgree;

  @NonNull
  public final ImageView privacyContent;

  /**
   * Here title is an ImageView, while HomeTabItemBinding and UpgradeDialogBinding map the same ID
   * to a TextView. Each binding's type must match its own layout.
   */
  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView userPrivacy;

  private PrivacyPageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agree,
      @NonNull ConstraintLayout btns, @NonNull TextView notAgree,
      @NonNull ImageView privacyContent, @NonNull ImageView title, @NonNull TextView userAgreement,
      @NonNull TextView userPrivacy) {
    this.rootView = rootView;
    this.agree = agree;
    this.btns = btns;
    this.notAgree = notAgree;
    this.privacyContent = privacyContent;
    this.title = title;
    this.userAgreement = userAgreement;
    this.userPrivacy = userPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets one bind call cover both attached and
    // detached use. When attachToParent is true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.privacy_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its field name recorded.
    int id;
    String missingId;
    missingId: {
      id = R.id.agree;
      missingId = "agree";
      TextView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.btns;
      missingId = "btns";
      ConstraintLayout btns = rootView.findViewById(id);
      if (btns == null) {
        break missingId;
      }

      id = R.id.not_agree;
      missingId = "notAgree";
      TextView notAgree = rootView.findViewById(id);
      if (notAgree == null) {
        break missingId;
      }

      id = R.id.privacy_content;
      missingId = "privacyContent";
      ImageView privacyContent = rootView.findViewById(id);
      if (privacyContent == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      // The assignment casts the found view to ImageView. A view with this ID but another class
      // fails with ClassCastException, not with the missing-view message.
      ImageView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      missingId = "userAgreement";
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_privacy;
      missingId = "userPrivacy";
      TextView userPrivacy = rootView.findViewById(id);
      if (userPrivacy == null) {
        break missingId;
      }

      return new PrivacyPageBinding((ConstraintLayout) rootView, agree, btns, notAgree,
          privacyContent, title, userAgreement, userPrivacy);
    }
    // Example: if user_agreement is missing, the first five lookups succeed and the message ends
    // in "userAgreement"; user_privacy is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
