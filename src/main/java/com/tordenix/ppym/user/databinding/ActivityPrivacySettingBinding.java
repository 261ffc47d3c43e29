/*
 * Binds the privacy-setting layout to typed references. inflate builds the tree from
 * R.layout.activity_privacy_setting, and bind finds privacySwitch, rlPrivacyAgreement and
 * simpleTitleBar under the root. It then passes them, with the root cast to LinearLayout, to the
 * private constructor. A missing view stops binding with a NullPointerException that names it, so
 * a returned instance never holds null fields.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox privacySwitch;

  @NonNull
  public final RelativeLayout rlPrivacyAgreement;

  /**
   * A custom title bar type from the widgets package. findViewById's generic return lets bind
   * assign it without an explicit cast, so a view of another type under this id fails at that
   * assignment with ClassCastException.
   */
  @NonNull
  public final SimpleTitleBar simpleTitleBar;

  private ActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox privacySwitch, @NonNull RelativeLayout rlPrivacyAgreement,
      @NonNull SimpleTitleBar simpleTitleBar) {
    this.rootView = rootView;
    this.privacySwitch = privacySwitch;
    this.rlPrivacyAgreement = rlPrivacyAgreement;
    this.simpleTitleBar = simpleTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false, so the returned view is the layout root
    // and not parent; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.privacy_switch;
      CheckBox privacySwitch = rootView.findViewById(id);
      if (privacySwitch == null) {
        missingId = "privacySwitch";
        break missingId;
      }

      id = R.id.rl_privacy_agreement;
      RelativeLayout rlPrivacyAgreement = rootView.findViewById(id);
      if (rlPrivacyAgreement == null) {
        missingId = "rlPrivacyAgreement";
        break missingId;
      }

      id = R.id.simple_title_bar;
      SimpleTitleBar simpleTitleBar = rootView.findViewById(id);
      if (simpleTitleBar == null) {
        missingId = "simpleTitleBar";
        break missingId;
      }

      // Runs only after all three lookups pass; rootView must be a LinearLayout or the cast
      // throws.
      return new ActivityPrivacySettingBinding((LinearLayout) rootView, privacySwitch,
          rlPrivacyAgreement, simpleTitleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
