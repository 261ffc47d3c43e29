/*
 * Inflates adapter_search_association_item and binds its LinearLayout root to the single TextView
 * tvKey. inflate hands the inflated tree to bind, which builds the binding only when R.id.tv_key
 * is found under the root. Otherwise it throws a NullPointerException reading "Missing required
 * view with ID: tvKey".
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class AdapterSearchAssociationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKey;

  private AdapterSearchAssociationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchAssociationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for the root's layout params. With attachToParent true it must be
   * non-null, because addView is called on it before bind runs.
   */
  @NonNull
  public static AdapterSearchAssociationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_search_association_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchAssociationItemBinding bind(@NonNull View rootView) {
    // Tracks the field name of the view being looked up, for the error message.
    String missingId;
    missingId: {
      missingId = "tvKey";
      TextView tvKey = rootView.findViewById(R.id.tv_key);
      if (tvKey == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new AdapterSearchAssociationItemBinding((LinearLayout) rootView, tvKey);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
