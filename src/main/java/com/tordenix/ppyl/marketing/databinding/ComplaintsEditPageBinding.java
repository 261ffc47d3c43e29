/*
 * Holds the two children of the complaints_edit_page layout, a RecyclerView and a SimpleTitleBar,
 * under a LinearLayout root. inflate builds the tree and hands it to bind, which looks both up by
 * id and throws naming the first one absent.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ComplaintsEditPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleTitleBar simpleTitleBar;

  private ComplaintsEditPageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SimpleTitleBar simpleTitleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.simpleTitleBar = simpleTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintsEditPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller receives a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintsEditPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is this page's root, not the parent. When
    // attachToParent is true, the addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.complaints_edit_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintsEditPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // The recycler is looked up first, so a layout missing both views reports "recyclerView", and
    // simple_title_bar is never searched.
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

      // Built only with both views non-null. A root other than a LinearLayout makes the cast throw
      // ClassCastException.
      return new ComplaintsEditPageBinding((LinearLayout) rootView, recyclerView, simpleTitleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
