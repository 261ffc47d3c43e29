/*
 * Binds the notification_helper_page layout, a LinearLayout root holding an ImageView and a
 * SimpleTitleBar. inflate loads the layout and passes the root to bind. bind finds helperImage and
 * then simpleTitleBar, and throws NullPointerException naming whichever is absent first.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class NotificationHelperPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so the view under helper_image must be an ImageView or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ImageView helperImage;

  @NonNull
  public final SimpleTitleBar simpleTitleBar;

  private NotificationHelperPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView helperImage, @NonNull SimpleTitleBar simpleTitleBar) {
    this.rootView = rootView;
    this.helperImage = helperImage;
    this.simpleTitleBar = simpleTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationHelperPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationHelperPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation so that bind gets the inflated root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_helper_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationHelperPageBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      missingId = "helperImage";
      id = R.id.helper_image;
      ImageView helperImage = rootView.findViewById(id);
      if (helperImage == null) {
        break missingId;
      }

      missingId = "simpleTitleBar";
      id = R.id.simple_title_bar;
      SimpleTitleBar simpleTitleBar = rootView.findViewById(id);
      if (simpleTitleBar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout for the cast to
      // pass.
      return new NotificationHelperPageBinding((LinearLayout) rootView, helperImage,
          simpleTitleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
