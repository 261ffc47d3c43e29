/*
 * Inflates adapter_search_history_item and binds its RelativeLayout root to the one TextView, key.
 * inflate creates the tree and passes it to bind. bind returns a binding when R.id.key is found
 * and otherwise throws a NullPointerException naming "key".
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class AdapterSearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView key;

  private AdapterSearchHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView key) {
    this.rootView = rootView;
    this.key = key;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params. If attachToParent is true it must be
   * non-null, and adding comes before bind, so a failed bind leaves the root attached.
   */
  @NonNull
  public static AdapterSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchHistoryItemBinding bind(@NonNull View rootView) {
    // Tracks the field name of the view being looked up, for the error message.
    String missingId;
    missingId: {
      missingId = "key";
      TextView key = rootView.findViewById(R.id.key);
      if (key == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new AdapterSearchHistoryItemBinding((RelativeLayout) rootView, key);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
