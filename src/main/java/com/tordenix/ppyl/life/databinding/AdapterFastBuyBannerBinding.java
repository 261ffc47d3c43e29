/*
 * Binds the adapter_fast_buy_banner layout, a LinearLayout root holding one RecyclerView. inflate
 * builds the tree and passes it to bind, which requires the recycler view to be present and throws
 * a NullPointerException otherwise.
 */
package com.tordenix.ppyl.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.life.R;

public final class AdapterFastBuyBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  private AdapterFastBuyBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFastBuyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFastBuyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated LinearLayout as the returned view; attaching to a
    // non-null parent happens just below when asked.
    View root = inflater.inflate(R.layout.adapter_fast_buy_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFastBuyBannerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labeled block with a single lookup: a null recycler breaks to the throw, otherwise the
    // return exits.
    missingId: {
      id = R.id.recycler;
      missingId = "recycler";
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind must be given the layout's root view.
      return new AdapterFastBuyBannerBinding((LinearLayout) rootView, recycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
