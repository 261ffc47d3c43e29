/*
 * Binds notification_message_page, a ConstraintLayout page with a RecyclerView, a
 * SmartRefreshLayout and a SimpleTitleBar. Either inflate overload creates the views and passes
 * the root to bind. bind resolves the three children by ID and returns a binding whose fields stay
 * fixed for its lifetime. bind can also be called on its own with a view already inflated from
 * this layout. A missing ID ends in a NullPointerException naming the field, and a returned
 * binding always holds all three views.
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
 * A view binding class for the layout file notification_message_page.xml.
 */
public final class NotificationMessagePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final SimpleTitleBar titleBar;

  private NotificationMessagePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull SimpleTitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationMessagePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, nothing is attached and no container layout parameters
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationMessagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply; attaching is done by hand below,
    // so the same bind path serves both cases.
    View view = inflater.inflate(R.layout.notification_message_page, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static NotificationMessagePageBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      // A null result jumps past the return to the throw, with missingId already set to this
      // field's name, for example "recyclerView".
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      missingId = "smartRefresh";
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      missingId = "titleBar";
      SimpleTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new NotificationMessagePageBinding((ConstraintLayout) rootView, recyclerView,
          smartRefresh, titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
