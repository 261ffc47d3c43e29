/*
 * Binds the activity_reward layout to typed fields: a RecyclerView, the SmartRefreshLayout, a
 * SimpleTitleBar and two TextViews. A caller either uses an inflate overload, which builds the
 * tree and passes its root to bind, or calls bind directly on a tree it already owns. bind looks
 * up five children in a fixed order and throws on the first ID it cannot find. As a result, a
 * returned instance never holds a null field, and the only way to get an instance is through bind,
 * since the constructor is private.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTip;

  private ActivityRewardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SimpleTitleBar titleBar, @NonNull TextView tvBtn, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvBtn = tvBtn;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater uses the parent only to create layout
    // params. The single optional attach then happens in the next step.
    View root = inflater.inflate(R.layout.activity_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardBinding bind(@NonNull View rootView) {

    // findViewById searches the root and all of its descendants, so each of these IDs may sit at
    // any depth in the layout.
    RecyclerView _id_recycler_view = rootView.findViewById(R.id.recycler_view);
    if (_id_recycler_view == null) {
      // The message names the Java field, not the XML ID. For example, a missing
      // R.id.recycler_view is reported as "recyclerView".
      throw new NullPointerException("Missing required view with ID: ".concat("recyclerView"));
    }

    SmartRefreshLayout _id_refresh_layout = rootView.findViewById(R.id.refresh_layout);
    if (_id_refresh_layout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("refreshLayout"));
    }

    SimpleTitleBar _id_title_bar = rootView.findViewById(R.id.title_bar);
    if (_id_title_bar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("titleBar"));
    }

    TextView _id_tv_btn = rootView.findViewById(R.id.tv_btn);
    if (_id_tv_btn == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvBtn"));
    }

    TextView _id_tv_tip = rootView.findViewById(R.id.tv_tip);
    if (_id_tv_tip == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTip"));
    }

    // The root is cast unchecked to LinearLayout, which matches the return type of getRoot.
    return new ActivityRewardBinding((LinearLayout) rootView, _id_recycler_view, _id_refresh_layout,
        _id_title_bar, _id_tv_btn, _id_tv_tip);
  }
}
