/*
 * Binds a layout whose LinearLayout root holds a close image and a WebView found by ID. inflate
 * builds the tree and bind verifies both children, so a returned binding always has non-null
 * ivClose and webview.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class DialogBlindBoxRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WebView webview;

  private DialogBlindBoxRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlindBoxRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlindBoxRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the optional parent only shapes layout parameters. addView
    // below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_blind_box_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlindBoxRuleBinding bind(@NonNull View rootView) {
    // Each lookup first records its field name, so the exception names the first absent view:
    // ivClose is reported even if webview is missing too.
    String missingId;
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "webview";
      WebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      return new DialogBlindBoxRuleBinding((LinearLayout) rootView, ivClose, webview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
