/*
 * Binds the activity_select_sync_item layout to typed fields, including a SmartRefreshLayout from
 * the smart refresh library and a SimpleTitleBar. inflate turns the layout into views and
 * delegates to bind. bind resolves the nine children by id in a fixed order and gives up at the
 * first missing one. The resulting object exposes the top LinearLayout through getRoot and holds
 * the children in final fields set once by the private constructor.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySelectSyncItemBinding implements ViewBinding {
  /**
   * getRoot returns this under its concrete LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTipForSelectGroup;

  @NonNull
  public final RelativeLayout rlTipForSelectMember;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final TextView tvMemberTotal;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvViewSetupTutorial;

  /**
   * Only bind calls this, after every view has been confirmed non-null.
   */
  private ActivitySelectSyncItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTipForSelectGroup,
      @NonNull RelativeLayout rlTipForSelectMember, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull SimpleTitleBar titleBar, @NonNull TextView tvMemberTotal,
      @NonNull TextView tvRefresh, @NonNull TextView tvSave,
      @NonNull TextView tvViewSetupTutorial) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlTipForSelectGroup = rlTipForSelectGroup;
    this.rlTipForSelectMember = rlTipForSelectMember;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvMemberTotal = tvMemberTotal;
    this.tvRefresh = tvRefresh;
    this.tvSave = tvSave;
    this.tvViewSetupTutorial = tvViewSetupTutorial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSyncItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the top view comes back unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSyncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is hard-coded because inflating with attach true would return the parent, not the new
    // root that bind must search. Passing parent here still lets the root's layout attributes
    // resolve against that container type.
    View root = inflater.inflate(R.layout.activity_select_sync_item, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSyncItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Each step records the field name before its lookup so the name is ready if the lookup
    // misses. For example, if recycler_view and rl_tip_for_select_group resolve but
    // rl_tip_for_select_member does not, the block exits with "rlTipForSelectMember" and
    // smart_refresh is never looked up.
    missingId: {
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rlTipForSelectGroup";
      RelativeLayout rlTipForSelectGroup = rootView.findViewById(R.id.rl_tip_for_select_group);
      if (rlTipForSelectGroup == null) {
        break missingId;
      }

      missingId = "rlTipForSelectMember";
      RelativeLayout rlTipForSelectMember = rootView.findViewById(R.id.rl_tip_for_select_member);
      if (rlTipForSelectMember == null) {
        break missingId;
      }

      missingId = "smartRefresh";
      // findViewById searches the whole subtree under rootView, so this view may be nested at any
      // depth, not only a direct child.
      SmartRefreshLayout smartRefresh = rootView.findViewById(R.id.smart_refresh);
      if (smartRefresh == null) {
        break missingId;
      }

      missingId = "titleBar";
      SimpleTitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvMemberTotal";
      TextView tvMemberTotal = rootView.findViewById(R.id.tv_member_total);
      if (tvMemberTotal == null) {
        break missingId;
      }

      missingId = "tvRefresh";
      TextView tvRefresh = rootView.findViewById(R.id.tv_refresh);
      if (tvRefresh == null) {
        break missingId;
      }

      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      missingId = "tvViewSetupTutorial";
      TextView tvViewSetupTutorial = rootView.findViewById(R.id.tv_view_setup_tutorial);
      if (tvViewSetupTutorial == null) {
        break missingId;
      }

      // Only reached with all nine views found. A root of any type other than LinearLayout makes
      // this cast throw ClassCastException.
      return new ActivitySelectSyncItemBinding((LinearLayout) rootView, recyclerView,
          rlTipForSelectGroup, rlTipForSelectMember, smartRefresh, titleBar, tvMemberTotal, tvRefresh,
          tvSave, tvViewSetupTutorial);
    }
    // The concat result reads, for example, "Missing required view with ID: tvSave" when
    // R.id.tv_save is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
