/*
 * Binds the adapter_life_cat_filter_flow layout, a FrameLayout root holding a LinearLayout item
 * and a TextView title. inflate builds the tree and passes it to bind, which looks up item then
 * title and throws a NullPointerException naming whichever is missing first.
 */
package com.tordenix.ppyl.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.life.R;

public final class AdapterLifeCatFilterFlowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView title;

  private AdapterLifeCatFilterFlowBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout item, @NonNull TextView title) {
    this.rootView = rootView;
    this.item = item;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLifeCatFilterFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLifeCatFilterFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the FrameLayout as the returned view for bind; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_life_cat_filter_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLifeCatFilterFlowBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // item is checked before title, so if both are missing the message names item.
    missingId: {
      id = R.id.item;
      missingId = "item";
      LinearLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast needs bind's argument to be the layout's top view.
      return new AdapterLifeCatFilterFlowBinding((FrameLayout) rootView, item, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
