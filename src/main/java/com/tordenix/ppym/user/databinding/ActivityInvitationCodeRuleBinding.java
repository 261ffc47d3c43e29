/*
 * Binds the invitation code rule layout into typed fields: an ImageView and a title bar under a
 * LinearLayout root. Each inflate overload builds the view tree and passes it to bind, and bind
 * can also be called directly on a tree that is already inflated. bind looks up both views by id
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ActivityInvitationCodeRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final SimpleTitleBar title;

  private ActivityInvitationCodeRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRules, @NonNull SimpleTitleBar title) {
    this.rootView = rootView;
    this.ivRules = ivRules;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationCodeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationCodeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater does not attach the root; parent, if given, only supplies
    // layout parameters, and the attach step below adds the root once.
    View root = inflater.inflate(R.layout.activity_invitation_code_rule, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationCodeRuleBinding bind(@NonNull View rootView) {
    // Each lookup first records its field name, which is reported if that view is missing.
    int id;
    String missingId;
    // Any failed lookup breaks out of this labelled block to the throw, with missingId holding the
    // last field tried. For example, a tree without iv_rules ends with "Missing required view with
    // ID: ivRules".
    missingId: {
      id = R.id.iv_rules;
      missingId = "ivRules";
      ImageView ivRules = rootView.findViewById(id);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      SimpleTitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityInvitationCodeRuleBinding((LinearLayout) rootView, ivRules, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
