/*
 * Keeps typed references to the views of the activity_select_shield_tags layout so callers skip
 * repeated lookups. Both inflate overloads build the view tree and pass its top view to bind. bind
 * finds the nine child views by resource id and builds an instance only when every one is present.
 * Callers take the top view from getRoot and then use the public final fields, which do not change
 * afterward.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ActivitySelectShieldTagsBinding implements ViewBinding {
  /**
   * The object handed to bind, cast to LinearLayout, is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlHaveData;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShowTutorial;

  @NonNull
  public final TextView tvShowTutorial2;

  @NonNull
  public final TextView tvTagNum;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivitySelectShieldTagsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoData, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlHaveData,
      @NonNull SimpleTitleBar titleBar, @NonNull TextView tvSave,
      @NonNull TextView tvShowTutorial, @NonNull TextView tvShowTutorial2,
      @NonNull TextView tvTagNum) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.llNoData = llNoData;
    this.recycler = recycler;
    this.rlHaveData = rlHaveData;
    this.titleBar = titleBar;
    this.tvSave = tvSave;
    this.tvShowTutorial = tvShowTutorial;
    this.tvShowTutorial2 = tvShowTutorial2;
    this.tvTagNum = tvTagNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectShieldTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectShieldTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false on purpose: with a parent and true, LayoutInflater returns the
    // parent instead of the new view, and bind needs the new view. The parent still supplies
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_select_shield_tags, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectShieldTagsBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Lookups run in field order and stop at the first miss. If iv_no_data is found but ll_no_data
    // is not, missingId stays "llNoData", the later views are never searched, and control falls
    // through to the throw.
    missingId: {
      missingId = "ivNoData";
      ImageView ivNoData = rootView.findViewById(R.id.iv_no_data);
      if (ivNoData == null) {
        break missingId;
      }

      missingId = "llNoData";
      LinearLayout llNoData = rootView.findViewById(R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }

      missingId = "recycler";
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      missingId = "rlHaveData";
      RelativeLayout rlHaveData = rootView.findViewById(R.id.rl_have_data);
      if (rlHaveData == null) {
        break missingId;
      }

      missingId = "titleBar";
      SimpleTitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      missingId = "tvShowTutorial";
      TextView tvShowTutorial = rootView.findViewById(R.id.tv_show_tutorial);
      if (tvShowTutorial == null) {
        break missingId;
      }

      missingId = "tvShowTutorial2";
      TextView tvShowTutorial2 = rootView.findViewById(R.id.tv_show_tutorial2);
      if (tvShowTutorial2 == null) {
        break missingId;
      }

      missingId = "tvTagNum";
      TextView tvTagNum = rootView.findViewById(R.id.tv_tag_num);
      if (tvTagNum == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySelectShieldTagsBinding((LinearLayout) rootView, ivNoData, llNoData,
          recycler, rlHaveData, titleBar, tvSave, tvShowTutorial, tvShowTutorial2, tvTagNum);
    }
    // The message names the field, not the resource: a missing R.id.tv_tag_num gives "Missing
    // required view with ID: tvTagNum".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
