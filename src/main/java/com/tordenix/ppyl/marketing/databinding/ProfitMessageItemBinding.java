/*
 * Wraps a row inflated from profit_message_item: an image and three text views under a
 * LinearLayout root. inflate creates the row and hands it to bind. bind checks each child in turn
 * and either builds the binding or throws, so a returned binding always has all four fields
 * non-null. The field set matches the notification row binding, but the two are separate types
 * tied to different layout files.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;

/**
 * A view binding class for the layout file profit_message_item.xml.
 */
public final class ProfitMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView title;

  private ProfitMessageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView subtitle, @NonNull TextView timestamp, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.subtitle = subtitle;
    this.timestamp = timestamp;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfitMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload, equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfitMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.profit_message_item, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, so bind sees the same tree whether or not it is
      // attached; attachToParent true with a null parent throws here.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ProfitMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingId;
    missingId: {
      // id holds the resource being looked up and missingId the name to report; both are
      // overwritten before each lookup.
      id = R.id.image;
      missingId = "image";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      missingId = "subtitle";
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.timestamp;
      missingId = "timestamp";
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      // The check order decides which name is reported: with timestamp and title both absent, the
      // message ends in timestamp.
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException.
      return new ProfitMessageItemBinding((LinearLayout) rootView, image, subtitle, timestamp,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
