/*
 * Binds the address-management layout, rooted in a ConstraintLayout, to four typed children: a
 * divider View, a LinearLayout, a SimpleTitleBar and a TextView. inflate creates the tree and
 * delegates to bind, which must find every child or throw.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ActivityAddressManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llAddContainer;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final TextView tvAdd;

  private ActivityAddressManageBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayout llAddContainer, @NonNull SimpleTitleBar titleBar,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.divider = divider;
    this.llAddContainer = llAddContainer;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_manage, parent, false);
    if (attachToParent) {
      // Runs after inflation with attach set to false, so the root joins the parent only when
      // requested. A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // The labelled block lets any failed lookup jump straight to the single throw below, carrying
    // the name last written to missingId.
    missingId: {
      id = R.id.divider;
      missingId = "divider";
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Lookups follow field order. With divider present and ll_add_container absent, the
      // exception names llAddContainer even if title_bar and tv_add are also missing.
      id = R.id.ll_add_container;
      missingId = "llAddContainer";
      LinearLayout llAddContainer = rootView.findViewById(id);
      if (llAddContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      missingId = "titleBar";
      SimpleTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      missingId = "tvAdd";
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast happens only after the four lookups pass, and a root of another type throws
      // ClassCastException.
      return new ActivityAddressManageBinding((ConstraintLayout) rootView, divider, llAddContainer,
          titleBar, tvAdd);
    }
    // missingId holds the field name, not the resource name, for example tvAdd rather than tv_add.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
