/*
 * Holds typed references to the views of the adapter_exhibition_park layout, so a list adapter can
 * fill a row without repeated lookups. Both inflate overloads create the row and pass its root to
 * bind. bind finds seven children by id and builds the instance through the private constructor.
 * bind can also be called on a row that was inflated elsewhere. The instance keeps no other state,
 * and its fields are final once it is constructed.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class AdapterExhibitionParkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivMain;

  @NonNull
  public final ImageView ivToPark;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvItemNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToPark;

  private AdapterExhibitionParkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivMain, @NonNull ImageView ivToPark, @NonNull RecyclerView recycler,
      @NonNull TextView tvDiscount, @NonNull TextView tvItemNum, @NonNull TextView tvTitle,
      @NonNull TextView tvToPark) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.ivToPark = ivToPark;
    this.recycler = recycler;
    this.tvDiscount = tvDiscount;
    this.tvItemNum = tvItemNum;
    this.tvTitle = tvTitle;
    this.tvToPark = tvToPark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExhibitionParkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExhibitionParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, so parent
    // only supplies layout params; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_exhibition_park, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExhibitionParkBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first so the exception can report the missing view.
    int id;
    String missingId;
    // Any failed lookup breaks out of this labeled block and falls through to the throw after it,
    // so the constructor runs only when all seven views were found.
    missingId: {
      id = R.id.iv_main;
      missingId = "ivMain";
      RoundImageView ivMain = rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_to_park;
      missingId = "ivToPark";
      ImageView ivToPark = rootView.findViewById(id);
      if (ivToPark == null) {
        break missingId;
      }

      id = R.id.recycler;
      missingId = "recycler";
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      missingId = "tvDiscount";
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_item_num;
      missingId = "tvItemNum";
      TextView tvItemNum = rootView.findViewById(id);
      if (tvItemNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_park;
      missingId = "tvToPark";
      TextView tvToPark = rootView.findViewById(id);
      if (tvToPark == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other class throws
      // ClassCastException here instead of the missing-view error.
      return new AdapterExhibitionParkBinding((ConstraintLayout) rootView, ivMain, ivToPark,
          recycler, tvDiscount, tvItemNum, tvTitle, tvToPark);
    }
    // Only the first missing view is reported: if iv_main is found but iv_to_park is not, the
    // message ends in ivToPark and the later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
