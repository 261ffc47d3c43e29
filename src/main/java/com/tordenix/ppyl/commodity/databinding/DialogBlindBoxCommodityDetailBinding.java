/*
 * Binds a layout with a LinearLayout root holding an app bar, a coordinator, a close image, a
 * label image, a RecyclerView and three text views. inflate builds the view tree and passes it to
 * bind. bind finds the eight children by ID in declaration order and hands them to the private
 * constructor only if none is absent. Callers reach the views through the public final fields and
 * the root through getRoot.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tordenix.ppyl.commodity.R;

public final class DialogBlindBoxCommodityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvTitle;

  private DialogBlindBoxCommodityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView ivClose, @NonNull ImageView ivLabel, @NonNull RecyclerView recycler,
      @NonNull TextView tvAmount, @NonNull TextView tvRmb, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.ivClose = ivClose;
    this.ivLabel = ivLabel;
    this.recycler = recycler;
    this.tvAmount = tvAmount;
    this.tvRmb = tvRmb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlindBoxCommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlindBoxCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, but a given parent is still used for the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_blind_box_commodity_detail, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlindBoxCommodityDetailBinding bind(@NonNull View rootView) {
    // Tracks the name of the current lookup; a null result breaks out of the labelled block with
    // that name still set. If tv_amount and tv_title are both absent, the first five lookups pass,
    // tvAmount breaks, and the message reads "Missing required view with ID: tvAmount".
    String missingId;
    missingId: {
      missingId = "appBar";
      // findViewById searches the root and all its descendants, so these children may sit at any
      // depth below the root.
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      missingId = "coordinator";
      CoordinatorLayout coordinator = rootView.findViewById(R.id.coordinator);
      if (coordinator == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivLabel";
      ImageView ivLabel = rootView.findViewById(R.id.iv_label);
      if (ivLabel == null) {
        break missingId;
      }

      missingId = "recycler";
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      missingId = "tvAmount";
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      missingId = "tvRmb";
      TextView tvRmb = rootView.findViewById(R.id.tv_rmb);
      if (tvRmb == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a LinearLayout.
      return new DialogBlindBoxCommodityDetailBinding((LinearLayout) rootView, appBar, coordinator,
          ivClose, ivLabel, recycler, tvAmount, tvRmb, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
