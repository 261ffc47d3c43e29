/*
 * Binds one tab item view: a RelativeLayout root holding an ImageView, a title TextView and an
 * unread-marker TextView. A caller can then fill the item in through fields instead of lookups.
 * bind checks image, title and unread_red_dot in that order and throws a NullPointerException
 * naming the first one missing.
 */
package com.tordenix.ppyl.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.main.R;

public final class HomeTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Typed as TextView, so the layout's unread_red_dot must be a TextView, or the typed assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final TextView unreadRedDot;

  private HomeTabItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView title, @NonNull TextView unreadRedDot) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.unreadRedDot = unreadRedDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_tab_item, parent, false);
    // Adding the view after inflating keeps a single path, so bind always gets the item root
    // whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its field name recorded.
    int id;
    String missingId;
    missingId: {
      id = R.id.image;
      missingId = "image";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unread_red_dot;
      missingId = "unreadRedDot";
      TextView unreadRedDot = rootView.findViewById(id);
      if (unreadRedDot == null) {
        break missingId;
      }

      return new HomeTabItemBinding((RelativeLayout) rootView, image, title, unreadRedDot);
    }
    // Example: an item layout with image and title but no unread_red_dot passes two lookups, then
    // throws "Missing required view with ID: unreadRedDot".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
