/*
 * Binds profit_message_page, a ConstraintLayout page with a list, a pull-to-refresh container and
 * a title bar held as simpleTitleBar. inflate builds the views, bind locates the three children
 * under the given root, and the private constructor stores them in final fields that callers read.
 * It differs from the notification page binding in the title bar's ID and field name, and in
 * lookup order: recycler view, then title bar, then refresh layout.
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

/**
 * A view binding class for the layout file profit_message_page.xml.
 */
public final class ProfitMessagePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleTitleBar simpleTitleBar;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ProfitMessagePageBinding(@NonNull ConstraintLayout rootView,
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
  public static ProfitMessagePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout parameters apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfitMessagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation and attachment separate; the view is attached below only when
    // asked.
    View view = inflater.inflate(R.layout.profit_message_page, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ProfitMessagePageBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingId;
    missingId: {
      // Lookups follow the field order, and the first absent view ends the search.
      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.simple_title_bar;
      missingId = "simpleTitleBar";
      SimpleTitleBar simpleTitleBar = rootView.findViewById(id);
      if (simpleTitleBar == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      missingId = "smartRefresh";
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new ProfitMessagePageBinding((ConstraintLayout) rootView, recyclerView,
          simpleTitleBar, smartRefresh);
    }
    // Reached only by a break; missingId then holds the last name assigned, such as "smartRefresh"
    // when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
