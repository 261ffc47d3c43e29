/*
 * Wraps the views of the layout activity_settle_detail so callers reach them through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds the amount text, the RecyclerView and the SimpleTitleBar by id and stores them
 * once in final fields. bind can also be called directly on a root that is already inflated, for
 * example one set as an activity's content.
 */
package com.tordenix.ppyl.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.trade.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ActivitySettleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SimpleTitleBar titleBar;

  private ActivitySettleDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull RecyclerView recycler, @NonNull SimpleTitleBar titleBar) {
    this.rootView = rootView;
    this.amount = amount;
    this.recycler = recycler;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to resolve the root's layout
    // parameters without attaching it. Attaching happens only below, so the tree is never added
    // twice. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_settle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettleDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String missingId;
    // Lookups run in field order and the first null ends the block, so only that one name is
    // reported. For example, if recycler is absent the message ends with "recycler" even when
    // titleBar is also absent.
    missingId: {
      missingId = "amount";
      TextView amount = rootView.findViewById(R.id.amount);
      if (amount == null) {
        break missingId;
      }

      missingId = "recycler";
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      missingId = "titleBar";
      SimpleTitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed in is not a LinearLayout.
      return new ActivitySettleDetailBinding((LinearLayout) rootView, amount, recycler, titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
