/*
 * Binds the item_contact_new_friend layout: a LinearLayout root with four TextViews and a
 * ShadeImageView, found under agree, avatar, description, name and refuse. bind checks these ids
 * in that order, stops at the first one that is absent and throws with its field name; only a
 * complete set reaches the private constructor. Every holder therefore gives direct, non-null
 * access to all five views of one inflated tree.
 */
package com.tordenix.ppyl.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.chat.R;
import com.tencent.qcloud.tim.uikit.component.gatherimage.ShadeImageView;

public final class ItemContactNewFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final ShadeImageView avatar;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView refuse;

  /**
   * Four parameters are TextViews, so mixing up agree, description, name and refuse would compile
   * but bind the wrong views; bind passes them in declaration order.
   */
  private ItemContactNewFriendBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull ShadeImageView avatar, @NonNull TextView description, @NonNull TextView name,
      @NonNull TextView refuse) {
    this.rootView = rootView;
    this.agree = agree;
    this.avatar = avatar;
    this.description = description;
    this.name = name;
    this.refuse = refuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_new_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactNewFriendBinding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that is missing.
    String missingId;
    missingId: {
      TextView agree = (TextView) rootView.findViewById(R.id.agree);
      if (agree == null) {
        missingId = "agree";
        break missingId;
      }

      // A view under avatar that is not a ShadeImageView or a subclass throws ClassCastException
      // here rather than the missing-view error.
      ShadeImageView avatar = (ShadeImageView) rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        missingId = "avatar";
        break missingId;
      }

      TextView description = (TextView) rootView.findViewById(R.id.description);
      if (description == null) {
        missingId = "description";
        break missingId;
      }

      TextView name = (TextView) rootView.findViewById(R.id.name);
      if (name == null) {
        missingId = "name";
        break missingId;
      }

      // Checked last, so refuse is named only when the four ids before it were all found; with
      // agree and refuse both absent, the message says "agree".
      TextView refuse = (TextView) rootView.findViewById(R.id.refuse);
      if (refuse == null) {
        missingId = "refuse";
        break missingId;
      }

      return new ItemContactNewFriendBinding((LinearLayout) rootView, agree, avatar, description,
          name, refuse);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
