/*
 * Inflates a layout rooted in a ConstraintLayout and keeps final references to five views inside
 * it: an ImageView, three TextViews and a SimpleTitleBar. Both inflate overloads reach bind, which
 * resolves the five in a fixed order and constructs the binding only when each is present.
 * Otherwise it throws NullPointerException with the field name of the first one missing.
 */
package com.tordenix.ppyl.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.trade.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class PayFailedPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final SimpleTitleBar titleBar;

  private PayFailedPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView submit, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull SimpleTitleBar titleBar) {
    this.rootView = rootView;
    this.image = image;
    this.submit = submit;
    this.subtitle = subtitle;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayFailedPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root is returned detached, with no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFailedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams here; attaching, if asked for, happens through
    // addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_failed_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayFailedPageBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a failed lookup can report it.
    String missingId;
    missingId: {
      missingId = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "submit";
      TextView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      missingId = "subtitle";
      TextView subtitle = rootView.findViewById(R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "titleBar";
      // The variable type drives findViewById's cast, so a view under this id that is not a
      // SimpleTitleBar throws ClassCastException on this line.
      SimpleTitleBar titleBar = rootView.findViewById(R.id.title_Bar);
      if (titleBar == null) {
        break missingId;
      }

      // All five lookups returned non-null by now; the root cast can still throw
      // ClassCastException if the view passed in is not a ConstraintLayout.
      return new PayFailedPageBinding((ConstraintLayout) rootView, image, submit, subtitle, title,
          titleBar);
    }
    // A tree missing only the subtitle view passes image and submit, then stops here with the
    // message ending in subtitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
