/*
 * Binds R.layout.dialog_set_fans_remark to its RelativeLayout root and a single EditText, et.
 * inflate hands the tree to bind, which fails fast if et is absent, so a returned binding always
 * holds both views.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class DialogSetFansRemarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et;

  private DialogSetFansRemarkBinding(@NonNull RelativeLayout rootView, @NonNull EditText et) {
    this.rootView = rootView;
    this.et = et;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetFansRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetFansRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and then added by hand, so passing a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_set_fans_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetFansRemarkBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.et;
      // findViewById also checks rootView itself, so an EditText root carrying the id et would be
      // found. The cast to RelativeLayout below would then fail.
      EditText et = rootView.findViewById(id);
      if (et == null) {
        missingId = "et";
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Calling bind on any other view, such
      // as a child, throws ClassCastException.
      return new DialogSetFansRemarkBinding((RelativeLayout) rootView, et);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
