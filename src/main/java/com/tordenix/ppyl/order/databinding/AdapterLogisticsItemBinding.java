/*
 * Binds the views of one logistics list item layout so callers reach them through typed fields
 * instead of repeated id lookups. Callers use one of the two inflate methods to build the layout,
 * or call bind on a view they already have. Both routes end in bind, which looks up thirteen child
 * views in a fixed order and builds the object only when every one is found. The fields are final
 * and set once, so a binding always refers to the same view tree.
 */
package com.tordenix.ppyl.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.order.R;

public final class AdapterLogisticsItemBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root to that type; callers reach
   * it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivCopyOrder;

  @NonNull
  public final ImageView ivExpanded;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCsOrderId;

  @NonNull
  public final TextView tvExpanded;

  @NonNull
  public final TextView tvLogisticsStatus;

  @NonNull
  public final TextView tvPackagePosition;

  @NonNull
  public final TextView tvWjzt;

  /**
   * Private, so every instance comes from bind, which passes a non-null value for each parameter.
   */
  private AdapterLogisticsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View dividerLine,
      @NonNull ImageView ivCompanyLogo, @NonNull ImageView ivCopyOrder,
      @NonNull ImageView ivExpanded, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recycler, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCsOrderId, @NonNull TextView tvExpanded,
      @NonNull TextView tvLogisticsStatus, @NonNull TextView tvPackagePosition,
      @NonNull TextView tvWjzt) {
    this.rootView = rootView;
    this.container = container;
    this.dividerLine = dividerLine;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivCopyOrder = ivCopyOrder;
    this.ivExpanded = ivExpanded;
    this.llEmpty = llEmpty;
    this.recycler = recycler;
    this.tvCompanyName = tvCompanyName;
    this.tvCsOrderId = tvCsOrderId;
    this.tvExpanded = tvExpanded;
    this.tvLogisticsStatus = tvLogisticsStatus;
    this.tvPackagePosition = tvPackagePosition;
    this.tvWjzt = tvWjzt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top-level view of the layout, which callers hand to a list holder or attach to a
    // container.
    return rootView;
  }

  @NonNull
  public static AdapterLogisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflater has no container from which to build layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLogisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_logistics_item, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLogisticsItemBinding bind(@NonNull View rootView) {
    String missingId;
    // On the first missing view, a break leaves this labeled block and skips the return, so the
    // throw after it runs. Each break path sets missingId first.
    missingView: {
      // The cast throws ClassCastException if the view with this id is not a ConstraintLayout;
      // each later cast works the same way.
      ConstraintLayout container = (ConstraintLayout) rootView.findViewById(R.id.container);
      if (container == null) {
        missingId = "container";
        break missingView;
      }

      View dividerLine = rootView.findViewById(R.id.divider_line);
      if (dividerLine == null) {
        missingId = "dividerLine";
        break missingView;
      }

      ImageView ivCompanyLogo = (ImageView) rootView.findViewById(R.id.iv_company_logo);
      if (ivCompanyLogo == null) {
        missingId = "ivCompanyLogo";
        break missingView;
      }

      ImageView ivCopyOrder = (ImageView) rootView.findViewById(R.id.iv_copy_order);
      if (ivCopyOrder == null) {
        missingId = "ivCopyOrder";
        break missingView;
      }

      ImageView ivExpanded = (ImageView) rootView.findViewById(R.id.iv_expanded);
      if (ivExpanded == null) {
        missingId = "ivExpanded";
        break missingView;
      }

      LinearLayout llEmpty = (LinearLayout) rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        missingId = "llEmpty";
        break missingView;
      }

      RecyclerView recycler = (RecyclerView) rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        missingId = "recycler";
        break missingView;
      }

      TextView tvCompanyName = (TextView) rootView.findViewById(R.id.tv_company_name);
      if (tvCompanyName == null) {
        missingId = "tvCompanyName";
        break missingView;
      }

      TextView tvCsOrderId = (TextView) rootView.findViewById(R.id.tv_cs_order_id);
      if (tvCsOrderId == null) {
        missingId = "tvCsOrderId";
        break missingView;
      }

      TextView tvExpanded = (TextView) rootView.findViewById(R.id.tv_expanded);
      if (tvExpanded == null) {
        missingId = "tvExpanded";
        break missingView;
      }

      TextView tvLogisticsStatus = (TextView) rootView.findViewById(R.id.tv_logistics_status);
      if (tvLogisticsStatus == null) {
        missingId = "tvLogisticsStatus";
        break missingView;
      }

      TextView tvPackagePosition = (TextView) rootView.findViewById(R.id.tv_package_position);
      if (tvPackagePosition == null) {
        missingId = "tvPackagePosition";
        break missingView;
      }

      TextView tvWjzt = (TextView) rootView.findViewById(R.id.tv_wjzt);
      if (tvWjzt == null) {
        missingId = "tvWjzt";
        break missingView;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterLogisticsItemBinding((LinearLayout) rootView, container, dividerLine,
          ivCompanyLogo, ivCopyOrder, ivExpanded, llEmpty, recycler, tvCompanyName, tvCsOrderId,
          tvExpanded, tvLogisticsStatus, tvPackagePosition, tvWjzt);
    }
    // Names the Java field, not the resource. If both ll_empty and tv_wjzt are missing, the
    // message is "Missing required view with ID: llEmpty", because only the first failed lookup is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
