/*
 * Binds the fans_message_page layout, whose ConstraintLayout root contains a RecyclerView, a
 * SimpleTitleBar and a SmartRefreshLayout. Both inflate overloads inflate the layout without
 * attaching, optionally add the root to the given parent, and then call bind. bind looks up the
 * three children by id and throws a NullPointerException naming the first one not found. Otherwise
 * it returns a binding whose fields all hold the found views.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FansMessagePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleTitleBar simpleTitleBar;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FansMessagePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SimpleTitleBar simpleTitleBar,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.simpleTitleBar = simpleTitleBar;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansMessagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansMessagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated ConstraintLayout so bind can cast
    // it. A true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fans_message_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansMessagePageBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "simpleTitleBar";
      SimpleTitleBar simpleTitleBar = rootView.findViewById(R.id.simple_title_bar);
      if (simpleTitleBar == null) {
        break missingId;
      }

      missingId = "smartRefresh";
      SmartRefreshLayout smartRefresh = rootView.findViewById(R.id.smart_refresh);
      if (smartRefresh == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type fails with
      // ClassCastException even when all three children were found.
      return new FansMessagePageBinding((ConstraintLayout) rootView, recyclerView, simpleTitleBar,
          smartRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
