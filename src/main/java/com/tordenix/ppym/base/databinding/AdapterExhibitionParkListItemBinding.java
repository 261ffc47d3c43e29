/*
 * Binds the adapter_exhibition_park_list_item layout, a ConstraintLayout root containing a
 * CountDownView, a RoundImageView, a RecyclerView and five TextViews, to typed fields. The inflate
 * overloads produce the root view and pass it to bind. bind looks up all eight children in a fixed
 * order and creates an instance through the private constructor only when every one is found;
 * otherwise it throws naming the first absent child. getRoot returns the same root bind received,
 * and the public fields give direct access to each child.
 */
package com.tordenix.ppym.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.base.R;
import com.tordenix.ppym.widgets.CountDownView;
import com.tordenix.ppym.widgets.RoundImageView;

public final class AdapterExhibitionParkListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountDownView countdown;

  @NonNull
  public final RoundImageView ivMain;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFooterTitle;

  @NonNull
  public final TextView tvItemNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToPark;

  /**
   * Reached only from bind, after all eight lookups returned non-null views. The five TextView
   * parameters share a type, so their order here and in bind's call must stay in step.
   */
  private AdapterExhibitionParkListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownView countdown, @NonNull RoundImageView ivMain,
      @NonNull RecyclerView recycler, @NonNull TextView tvDiscount,
      @NonNull TextView tvFooterTitle, @NonNull TextView tvItemNum, @NonNull TextView tvTitle,
      @NonNull TextView tvToPark) {
    this.rootView = rootView;
    this.countdown = countdown;
    this.ivMain = ivMain;
    this.recycler = recycler;
    this.tvDiscount = tvDiscount;
    this.tvFooterTitle = tvFooterTitle;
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
  public static AdapterExhibitionParkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the addView branch in the overload below is never taken from
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExhibitionParkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater build layout params suited to it, while attach false keeps
    // the returned view as the layout's root for bind.
    View root = inflater.inflate(R.layout.adapter_exhibition_park_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExhibitionParkListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "countdown";
      // Each lookup is a tree search from rootView, so eight children mean eight separate
      // searches, done once per bind call.
      CountDownView countdown = rootView.findViewById(R.id.countdown);
      if (countdown == null) {
        break missingId;
      }

      missingId = "ivMain";
      RoundImageView ivMain = rootView.findViewById(R.id.iv_main);
      if (ivMain == null) {
        break missingId;
      }

      missingId = "recycler";
      // The lookup result is cast to RecyclerView on assignment; a view with R.id.recycler of
      // another class throws ClassCastException rather than taking the missing-view path.
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      missingId = "tvDiscount";
      TextView tvDiscount = rootView.findViewById(R.id.tv_discount);
      if (tvDiscount == null) {
        break missingId;
      }

      missingId = "tvFooterTitle";
      TextView tvFooterTitle = rootView.findViewById(R.id.tv_footer_title);
      if (tvFooterTitle == null) {
        break missingId;
      }

      missingId = "tvItemNum";
      TextView tvItemNum = rootView.findViewById(R.id.tv_item_num);
      if (tvItemNum == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvToPark";
      TextView tvToPark = rootView.findViewById(R.id.tv_to_park);
      if (tvToPark == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; any other root type fails with
      // ClassCastException here.
      return new AdapterExhibitionParkListItemBinding((ConstraintLayout) rootView, countdown, ivMain,
          recycler, tvDiscount, tvFooterTitle, tvItemNum, tvTitle, tvToPark);
    }
    // Example: if R.id.tv_footer_title and R.id.tv_to_park are both absent, the search stops at
    // the first, giving "Missing required view with ID: tvFooterTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
