/*
 * Binds the images_page layout to typed fields for its recycler list and title bar. inflate
 * expands the layout, attaches it only if asked, then passes the root to bind. bind looks up each
 * required child by ID and wraps them together with the root. If any child is absent, bind throws
 * at once with the field's name, so a broken layout fails here rather than as a null field later.
 */
package com.tordenix.ppym.misc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.misc.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ImagesPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleTitleBar titleBar;

  private ImagesPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SimpleTitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagesPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent only supplies layout params and the
    // returned root is the inflated view, not the parent. With attachToParent true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.images_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagesPageBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup records the name it is checking before testing for null. The labelled break then
    // jumps to one throw that reports that name, for example "titleBar" when only title_bar is
    // missing.
    missingId: {
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "titleBar";
      SimpleTitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new ImagesPageBinding((ConstraintLayout) rootView, recyclerView, titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
