/*
 * Binds the item_message_switch layout, whose root is a RelativeLayout holding a CheckBox and two
 * TextViews. Both inflate overloads end in bind, which looks up the three views in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class ItemMessageSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The checked state is neither read nor set here; any listener or state handling is left to
   * callers.
   */
  @NonNull
  public final CheckBox cbMsgSwitch;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvTip;

  private ItemMessageSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbMsgSwitch, @NonNull TextView tvCategoryName, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.cbMsgSwitch = cbMsgSwitch;
    this.tvCategoryName = tvCategoryName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is this layout's RelativeLayout rather than
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_message_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSwitchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingName;
    // The lookup order is cbMsgSwitch, tvCategoryName, then tvTip. If both of the last two were
    // missing, only tvCategoryName would be reported, because the block exits at the first null.
    missingId: {
      missingName = "cbMsgSwitch";
      CheckBox cbMsgSwitch = rootView.findViewById(R.id.cb_msg_switch);
      if (cbMsgSwitch == null) {
        break missingId;
      }

      missingName = "tvCategoryName";
      TextView tvCategoryName = rootView.findViewById(R.id.tv_category_name);
      if (tvCategoryName == null) {
        break missingId;
      }

      missingName = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a RelativeLayout.
      return new ItemMessageSwitchBinding((RelativeLayout) rootView, cbMsgSwitch, tvCategoryName,
          tvTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
