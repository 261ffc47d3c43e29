/*
 * Binds fragment_store_earnings, rooted in a RelativeLayout, to five typed children: a close icon,
 * a ConstraintLayout container, a RecyclerView, a SmartRefreshLayout and a TextView. inflate
 * creates the tree detached, attaches it by hand if asked, then calls bind. bind resolves each ID
 * in a fixed order and either returns a fully populated holder or throws, naming the first absent
 * view.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStoreEarningsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout marqueeContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final TextView textFlipper;

  /**
   * Private; bind is the only caller, and it calls only after every lookup has succeeded.
   */
  private FragmentStoreEarningsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout marqueeContainer,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresher,
      @NonNull TextView textFlipper) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.marqueeContainer = marqueeContainer;
    this.recycler = recycler;
    this.refresher = refresher;
    this.textFlipper = textFlipper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below, not by the inflater, so the parent here only shapes layout
    // params. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_store_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreEarningsBinding bind(@NonNull View rootView) {
    String missingId;
    // A null lookup breaks to the throw. For example, without refresher, the three lookups before
    // it succeed, missingId becomes refresher, and text_flipper is never searched.
    checkViews: {
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        missingId = "ivClose";
        break checkViews;
      }
      ConstraintLayout marqueeContainer = (ConstraintLayout) rootView.findViewById(R.id.marquee_container);
      if (marqueeContainer == null) {
        missingId = "marqueeContainer";
        break checkViews;
      }
      RecyclerView recycler = (RecyclerView) rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        missingId = "recycler";
        break checkViews;
      }
      SmartRefreshLayout refresher = (SmartRefreshLayout) rootView.findViewById(R.id.refresher);
      if (refresher == null) {
        missingId = "refresher";
        break checkViews;
      }
      // Cast to TextView, so a view under text_flipper that is not a TextView or a subclass of it
      // throws ClassCastException here.
      TextView textFlipper = (TextView) rootView.findViewById(R.id.text_flipper);
      if (textFlipper == null) {
        missingId = "textFlipper";
        break checkViews;
      }
      // The root cast to RelativeLayout assumes the layout's top element has that type.
      return new FragmentStoreEarningsBinding((RelativeLayout) rootView, ivClose, marqueeContainer,
          recycler, refresher, textFlipper);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
