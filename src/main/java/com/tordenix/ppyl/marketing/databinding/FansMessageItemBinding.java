/*
 * Holds a LinearLayout root and its title, subtitle and timestamp TextViews for the
 * fans_message_item layout. inflate builds the views and returns bind's result. bind resolves each
 * child by id and constructs the binding only after all three resolve.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;

public final class FansMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView title;

  private FansMessageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitle,
      @NonNull TextView timestamp, @NonNull TextView title) {
    this.rootView = rootView;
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
  public static FansMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no container to produce layout params
    // from, and the new view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fans_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansMessageItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with missingId holding that field's name. If only title is
    // missing, the first two lookups pass and the exception reads "Missing required view with ID:
    // title".
    String missingId;
    missingId: {
      missingId = "subtitle";
      TextView subtitle = rootView.findViewById(R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      missingId = "timestamp";
      TextView timestamp = rootView.findViewById(R.id.timestamp);
      if (timestamp == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new FansMessageItemBinding((LinearLayout) rootView, subtitle, timestamp, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
