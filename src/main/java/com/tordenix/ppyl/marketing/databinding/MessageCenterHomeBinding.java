/*
 * Holds typed references to the message_center_home layout's nine children so callers can reach
 * them without repeated lookups. Either inflate overload ends in bind. bind walks the ids in a
 * fixed order and passes each of the five item containers to MessageCenterHomeItemBinding.bind, so
 * each row's own views are resolved as well. The private constructor runs only after every lookup
 * succeeds. Otherwise a NullPointerException names the first absent field.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class MessageCenterHomeBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each item binding wraps the RelativeLayout found under its id in this tree, and its five row
   * views were resolved when this binding was built.
   */
  @NonNull
  public final MessageCenterHomeItemBinding messageCenterHomeFans;

  @NonNull
  public final MessageCenterHomeItemBinding messageCenterHomeGrouping;

  @NonNull
  public final MessageCenterHomeItemBinding messageCenterHomeNotification;

  @NonNull
  public final MessageCenterHomeItemBinding messageCenterHomeProfit;

  @NonNull
  public final MessageCenterHomeItemBinding messageCenterOther;

  @NonNull
  public final SimpleTitleBar simpleTitleBar;

  @NonNull
  public final TextView systemNotification;

  @NonNull
  public final TextView systemNotificationTipText;

  @NonNull
  public final RelativeLayout systemNotificationTips;

  private MessageCenterHomeBinding(@NonNull LinearLayout rootView,
      @NonNull MessageCenterHomeItemBinding messageCenterHomeFans,
      @NonNull MessageCenterHomeItemBinding messageCenterHomeGrouping,
      @NonNull MessageCenterHomeItemBinding messageCenterHomeNotification,
      @NonNull MessageCenterHomeItemBinding messageCenterHomeProfit,
      @NonNull MessageCenterHomeItemBinding messageCenterOther,
      @NonNull SimpleTitleBar simpleTitleBar, @NonNull TextView systemNotification,
      @NonNull TextView systemNotificationTipText,
      @NonNull RelativeLayout systemNotificationTips) {
    this.rootView = rootView;
    this.messageCenterHomeFans = messageCenterHomeFans;
    this.messageCenterHomeGrouping = messageCenterHomeGrouping;
    this.messageCenterHomeNotification = messageCenterHomeNotification;
    this.messageCenterHomeProfit = messageCenterHomeProfit;
    this.messageCenterOther = messageCenterOther;
    this.simpleTitleBar = simpleTitleBar;
    this.systemNotification = systemNotification;
    this.systemNotificationTipText = systemNotificationTipText;
    this.systemNotificationTips = systemNotificationTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCenterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout attributes are not turned into layout parameters
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCenterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attaching is wanted, so the parent still shapes the
    // layout parameters and bind receives the inflated root rather than the parent. A true flag
    // with a null parent throws NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.message_center_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCenterHomeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets missingId before its lookup, so a break out of this labeled block leaves the
    // name of the failed view. Lookups run in field order, so with both fans and profit absent the
    // message names messageCenterHomeFans.
    missingId: {
      missingId = "messageCenterHomeFans";
      id = R.id.message_center_home_fans;
      View messageCenterHomeFans = rootView.findViewById(id);
      if (messageCenterHomeFans == null) {
        break missingId;
      }
      // A row missing one of its own views throws from MessageCenterHomeItemBinding.bind with that
      // row's field name, before the later ids here are checked.
      MessageCenterHomeItemBinding binding_messageCenterHomeFans = MessageCenterHomeItemBinding.bind(messageCenterHomeFans);

      missingId = "messageCenterHomeGrouping";
      id = R.id.message_center_home_grouping;
      View messageCenterHomeGrouping = rootView.findViewById(id);
      if (messageCenterHomeGrouping == null) {
        break missingId;
      }
      MessageCenterHomeItemBinding binding_messageCenterHomeGrouping = MessageCenterHomeItemBinding.bind(messageCenterHomeGrouping);

      missingId = "messageCenterHomeNotification";
      id = R.id.message_center_home_notification;
      View messageCenterHomeNotification = rootView.findViewById(id);
      if (messageCenterHomeNotification == null) {
        break missingId;
      }
      MessageCenterHomeItemBinding binding_messageCenterHomeNotification = MessageCenterHomeItemBinding.bind(messageCenterHomeNotification);

      missingId = "messageCenterHomeProfit";
      id = R.id.message_center_home_profit;
      View messageCenterHomeProfit = rootView.findViewById(id);
      if (messageCenterHomeProfit == null) {
        break missingId;
      }
      MessageCenterHomeItemBinding binding_messageCenterHomeProfit = MessageCenterHomeItemBinding.bind(messageCenterHomeProfit);

      missingId = "messageCenterOther";
      id = R.id.message_center_other;
      View messageCenterOther = rootView.findViewById(id);
      if (messageCenterOther == null) {
        break missingId;
      }
      MessageCenterHomeItemBinding binding_messageCenterOther = MessageCenterHomeItemBinding.bind(messageCenterOther);

      missingId = "simpleTitleBar";
      id = R.id.simple_title_bar;
      // findViewById is generic, so the assignment casts, and a view of another class under this
      // id fails with ClassCastException instead.
      SimpleTitleBar simpleTitleBar = rootView.findViewById(id);
      if (simpleTitleBar == null) {
        break missingId;
      }

      missingId = "systemNotification";
      id = R.id.system_notification;
      TextView systemNotification = rootView.findViewById(id);
      if (systemNotification == null) {
        break missingId;
      }

      missingId = "systemNotificationTipText";
      id = R.id.system_notification_tip_text;
      TextView systemNotificationTipText = rootView.findViewById(id);
      if (systemNotificationTipText == null) {
        break missingId;
      }

      missingId = "systemNotificationTips";
      id = R.id.system_notification_tips;
      RelativeLayout systemNotificationTips = rootView.findViewById(id);
      if (systemNotificationTips == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the layout root must be a LinearLayout or
      // the cast throws.
      return new MessageCenterHomeBinding((LinearLayout) rootView, binding_messageCenterHomeFans,
          binding_messageCenterHomeGrouping, binding_messageCenterHomeNotification,
          binding_messageCenterHomeProfit, binding_messageCenterOther, simpleTitleBar,
          systemNotification, systemNotificationTipText, systemNotificationTips);
    }
    // Reached only through a break, e.g. "Missing required view with ID: simpleTitleBar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
