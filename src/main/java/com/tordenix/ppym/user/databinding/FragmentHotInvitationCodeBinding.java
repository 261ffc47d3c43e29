/*
 * Binds the fragment_hot_invitation_code layout, rooted in a RelativeLayout, and exposes its
 * RecyclerView, SmartRefreshLayout and one TextView. Either inflate overload builds the tree
 * detached and delegates to bind. bind resolves the three IDs in order and throws on the first
 * absent one.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHotInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvChange;

  /**
   * Private, so bind is the only route to an instance and every field it stores is already known
   * to be non-null.
   */
  private FragmentHotInvitationCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvChange) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hot_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotInvitationCodeBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups stop at the first null. For example, with refresh_layout missing, recyclerView is
    // found, missingId becomes refreshLayout, and tv_change is never looked up.
    checkViews: {
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break checkViews;
      }
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break checkViews;
      }
      TextView tvChange = (TextView) rootView.findViewById(R.id.tv_change);
      if (tvChange == null) {
        missingId = "tvChange";
        break checkViews;
      }
      // Casting the root to RelativeLayout throws ClassCastException if bind is given a view of
      // another type.
      return new FragmentHotInvitationCodeBinding((RelativeLayout) rootView, recyclerView, refreshLayout,
          tvChange);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
