/*
 * Binds the adapter_sku_item layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up the item row and its two text views by id and
 * wraps them, with the root, in one object whose fields are final. Callers that already hold an
 * inflated view can call bind directly, and a missing view throws instead of giving a partial
 * binding.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class AdapterSkuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private AdapterSkuItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.item = item;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSkuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the parent only supplies layout parameters. Attaching is done
    // separately below, so callers passing attachToParent true must give a non-null parent.
    View root = inflater.inflate(R.layout.adapter_sku_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSkuItemBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "item";
      LinearLayout item = (LinearLayout) rootView.findViewById(R.id.item);
      if (item == null) {
        break missingId;
      }

      missingId = "subTitle";
      // Lookups stop at the first null. If sub_title is absent, the message reads "Missing
      // required view with ID: subTitle", which names the field rather than the resource id, and
      // title is never checked.
      TextView subTitle = (TextView) rootView.findViewById(R.id.sub_title);
      if (subTitle == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new AdapterSkuItemBinding((FrameLayout) rootView, item, subTitle, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
