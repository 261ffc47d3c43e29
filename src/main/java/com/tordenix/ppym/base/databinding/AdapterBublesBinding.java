/*
 * Binds the adapter_bubles layout, a LinearLayout root containing a LinearLayout, an IndicatorView
 * and a RecyclerView, to final typed fields. Calls flow from inflate to bind and then to the
 * private constructor. bind only constructs once all three children have been found, so every
 * field of an instance is non-null. getRoot returns the root view passed to bind.
 */
package com.tordenix.ppym.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.base.R;
import com.tordenix.ppym.base.advert.bubles.IndicatorView;

public final class AdapterBublesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this constructor, and only after its lookups confirm each argument is
   * non-null.
   */
  private AdapterBublesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull IndicatorView indicator,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBublesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBublesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so bind always gets the inflated root and not
    // parent.
    View root = inflater.inflate(R.layout.adapter_bubles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBublesBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "activityMain";
      // findViewById also tests rootView itself, so if the root carries R.id.activity_main, this
      // field refers to the root rather than to a child.
      LinearLayout activityMain = rootView.findViewById(R.id.activity_main);
      if (activityMain == null) {
        break missingId;
      }

      missingId = "indicator";
      IndicatorView indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout; any other type throws ClassCastException
      // at this point.
      return new AdapterBublesBinding((LinearLayout) rootView, activityMain, indicator,
          recyclerView);
    }
    // Example: if only R.id.recycler_view is absent, the first two lookups pass and the message
    // ends with "recyclerView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
