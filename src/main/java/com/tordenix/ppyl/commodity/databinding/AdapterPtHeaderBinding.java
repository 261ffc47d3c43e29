/*
 * Inflates adapter_pt_header and binds its ConstraintLayout root to six children: a FrameLayout,
 * an ImageView, a RecyclerView and three TextViews. Construction runs inflate, then bind, then the
 * private constructor. bind checks each id in the order the fields are declared and throws a
 * NullPointerException with the field name of the first one it cannot find. The fields are final,
 * so the binding refers to one view tree for its whole life.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class AdapterPtHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNewer;

  @NonNull
  public final ImageView ivNewer;

  @NonNull
  public final TextView ptIng;

  @NonNull
  public final TextView ptNum;

  /**
   * Found by R.id.recycler; bind only checks that it exists and sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvNewer;

  private AdapterPtHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNewer, @NonNull ImageView ivNewer, @NonNull TextView ptIng,
      @NonNull TextView ptNum, @NonNull RecyclerView recycler, @NonNull TextView tvNewer) {
    this.rootView = rootView;
    this.flNewer = flNewer;
    this.ivNewer = ivNewer;
    this.ptIng = ptIng;
    this.ptNum = ptNum;
    this.recycler = recycler;
    this.tvNewer = tvNewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and no attaching, so the root's layout_* attributes get no
   * parent to be resolved against.
   */
  @NonNull
  public static AdapterPtHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPtHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflation the same whether or not
    // attaching is requested. Adding happens before bind, so a failed lookup leaves the root
    // attached.
    View root = inflater.inflate(R.layout.adapter_pt_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPtHeaderBinding bind(@NonNull View rootView) {
    // Tracks the field name of the view being looked up, for the error message.
    String missingId;
    // A break from any check skips the return. For example, with fl_newer present but iv_newer
    // missing, the throw reports "ivNewer" and the four later ids are never searched.
    missingId: {
      missingId = "flNewer";
      FrameLayout flNewer = rootView.findViewById(R.id.fl_newer);
      if (flNewer == null) {
        break missingId;
      }

      missingId = "ivNewer";
      ImageView ivNewer = rootView.findViewById(R.id.iv_newer);
      if (ivNewer == null) {
        break missingId;
      }

      missingId = "ptIng";
      TextView ptIng = rootView.findViewById(R.id.pt_ing);
      if (ptIng == null) {
        break missingId;
      }

      missingId = "ptNum";
      TextView ptNum = rootView.findViewById(R.id.pt_num);
      if (ptNum == null) {
        break missingId;
      }

      missingId = "recycler";
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      missingId = "tvNewer";
      TextView tvNewer = rootView.findViewById(R.id.tv_newer);
      if (tvNewer == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout fails with ClassCastException for any other root
      // type.
      return new AdapterPtHeaderBinding((ConstraintLayout) rootView, flNewer, ivNewer, ptIng,
          ptNum, recycler, tvNewer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
