/*
 * Wraps the base_dialog layout, a RelativeLayout root with an ImageView named close, for typed
 * access. Both inflate overloads create the tree and pass it to bind, and bind can also take a
 * tree inflated elsewhere.
 */
package com.tordenix.ppym.btl.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.btl.base.R;

public final class BaseDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  private BaseDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close) {
    this.rootView = rootView;
    this.close = close;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built by that parent, but attaching is
    // left to the next step. attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      return new BaseDialogBinding((RelativeLayout) rootView, close);
    }
    // Reached only when the lookup returned null. If the view exists but the root is not a
    // RelativeLayout, the cast above throws ClassCastException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
