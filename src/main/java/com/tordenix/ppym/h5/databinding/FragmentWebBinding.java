/*
 * Typed access to the views of the fragment_web layout: a LinearLayout root holding a FrameLayout
 * for the web view, a SimpleTitleBar and a ProgressBar. Both inflate overloads inflate the layout
 * and call bind, which looks up each child by id. It either returns a binding with all three
 * non-null or throws, naming the first missing view.
 */
package com.tordenix.ppym.h5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.h5.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout parentForWebView;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final ProgressBar webViewProgressBar;

  private FragmentWebBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout parentForWebView, @NonNull SimpleTitleBar titleBar,
      @NonNull ProgressBar webViewProgressBar) {
    this.rootView = rootView;
    this.parentForWebView = parentForWebView;
    this.titleBar = titleBar;
    this.webViewProgressBar = webViewProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; the parent, when not null, only
    // supplies layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      // Requesting attachment with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup records the field name and breaks out of this labeled block, so a single
    // throw site serves all three views. Lookups run in order parentForWebView, titleBar,
    // webViewProgressBar; if the first and third are both absent, the message names
    // parentForWebView.
    missingId: {
      FrameLayout parentForWebView = rootView.findViewById(R.id.parent_for_web_view);
      if (parentForWebView == null) {
        missingId = "parentForWebView";
        break missingId;
      }

      SimpleTitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        missingId = "titleBar";
        break missingId;
      }

      ProgressBar webViewProgressBar = rootView.findViewById(R.id.web_view_progress_bar);
      if (webViewProgressBar == null) {
        missingId = "webViewProgressBar";
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other view class throws
      // ClassCastException.
      return new FragmentWebBinding((LinearLayout) rootView, parentForWebView, titleBar,
          webViewProgressBar);
    }
    // Reached only through a break, so missingId is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
