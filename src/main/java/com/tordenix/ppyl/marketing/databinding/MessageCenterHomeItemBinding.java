/*
 * Holds typed references to one row of the message_center_home_item layout: a RelativeLayout root
 * with bubble, date, subtitle and title text views and an icon. The row can be inflated on its own
 * or bound to a row already inside a larger tree, as MessageCenterHomeBinding does. Both paths end
 * in bind, which resolves every id or throws NullPointerException naming the first one missing.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;

public final class MessageCenterHomeItemBinding implements ViewBinding {
  /**
   * The row container passed to bind; when reached through MessageCenterHomeBinding it is the view
   * found under that layout's item id, not a freshly inflated one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageCenterHomeItemBubble;

  @NonNull
  public final TextView messageCenterHomeItemDate;

  @NonNull
  public final ImageView messageCenterHomeItemIcon;

  @NonNull
  public final TextView messageCenterHomeItemSubtitle;

  @NonNull
  public final TextView messageCenterHomeItemTitle;

  private MessageCenterHomeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView messageCenterHomeItemBubble, @NonNull TextView messageCenterHomeItemDate,
      @NonNull ImageView messageCenterHomeItemIcon,
      @NonNull TextView messageCenterHomeItemSubtitle,
      @NonNull TextView messageCenterHomeItemTitle) {
    this.rootView = rootView;
    this.messageCenterHomeItemBubble = messageCenterHomeItemBubble;
    this.messageCenterHomeItemDate = messageCenterHomeItemDate;
    this.messageCenterHomeItemIcon = messageCenterHomeItemIcon;
    this.messageCenterHomeItemSubtitle = messageCenterHomeItemSubtitle;
    this.messageCenterHomeItemTitle = messageCenterHomeItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCenterHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is created without a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCenterHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflating, so the returned root is the row
    // itself; a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.message_center_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCenterHomeItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // missingId is assigned before each lookup, so the break reports the first absent view in
      // the order bubble, date, icon, subtitle, title.
      missingId = "messageCenterHomeItemBubble";
      id = R.id.message_center_home_item_bubble;
      // A view under this id that is not a TextView fails the assignment's cast with
      // ClassCastException.
      TextView messageCenterHomeItemBubble = rootView.findViewById(id);
      if (messageCenterHomeItemBubble == null) {
        break missingId;
      }

      missingId = "messageCenterHomeItemDate";
      id = R.id.message_center_home_item_date;
      TextView messageCenterHomeItemDate = rootView.findViewById(id);
      if (messageCenterHomeItemDate == null) {
        break missingId;
      }

      missingId = "messageCenterHomeItemIcon";
      id = R.id.message_center_home_item_icon;
      ImageView messageCenterHomeItemIcon = rootView.findViewById(id);
      if (messageCenterHomeItemIcon == null) {
        break missingId;
      }

      missingId = "messageCenterHomeItemSubtitle";
      id = R.id.message_center_home_item_subtitle;
      TextView messageCenterHomeItemSubtitle = rootView.findViewById(id);
      if (messageCenterHomeItemSubtitle == null) {
        break missingId;
      }

      missingId = "messageCenterHomeItemTitle";
      id = R.id.message_center_home_item_title;
      TextView messageCenterHomeItemTitle = rootView.findViewById(id);
      if (messageCenterHomeItemTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast means a row whose root is another view class fails here, after all
      // five lookups have succeeded.
      return new MessageCenterHomeItemBinding((RelativeLayout) rootView,
          messageCenterHomeItemBubble, messageCenterHomeItemDate, messageCenterHomeItemIcon,
          messageCenterHomeItemSubtitle, messageCenterHomeItemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
