/*
 * Wraps a view tree inflated from R.layout.dialog_gains_tips and exposes its LinearLayout root and
 * three TextViews as typed final references. Both inflate overloads pass the new tree to bind.
 * bind is the only caller of the private constructor, so a returned instance always holds all four
 * views.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class DialogGainsTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogGainsTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAction,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGainsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the root's XML
    // layout_ attributes are lost until getRoot() is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGainsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root itself, which bind needs.
    // A non-null parent only supplies layout params. attachToParent adds the view manually, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_gains_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGainsTipsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in a fixed order and the labeled block is left at the first null. A layout
    // lacking both tv_action and tv_title therefore throws "Missing required view with ID:
    // tvAction" and names nothing else.
    missingId: {
      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        missingId = "tvAction";
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      return new DialogGainsTipsBinding((LinearLayout) rootView, tvAction, tvContent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
