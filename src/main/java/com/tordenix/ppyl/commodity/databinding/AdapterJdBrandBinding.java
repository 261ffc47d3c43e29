/*
 * Holds typed references to the adapter_jd_brand layout: a ConstraintLayout root with two rounded
 * images, an arrow image, a nested RecyclerView and three text views. Both inflate overloads build
 * the row and hand it to bind, which resolves each child by id in a fixed order and constructs the
 * instance only once all seven are found. Nothing here sets up the nested RecyclerView; the caller
 * must give it an adapter and layout manager.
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

public final class AdapterJdBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView banner;

  @NonNull
  public final RoundImageView ivBrand;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBrandDes;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvSlogan;

  private AdapterJdBrandBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView banner,
      @NonNull RoundImageView ivBrand, @NonNull ImageView ivRightArrow,
      @NonNull RecyclerView recycler, @NonNull TextView tvBrandDes, @NonNull TextView tvBrandName,
      @NonNull TextView tvSlogan) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBrand = ivBrand;
    this.ivRightArrow = ivRightArrow;
    this.recycler = recycler;
    this.tvBrandDes = tvBrandDes;
    this.tvBrandName = tvBrandName;
    this.tvSlogan = tvSlogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterJdBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterJdBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does that instead, so attachToParent
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_jd_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterJdBrandBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first so the exception can report the missing view.
    int id;
    String missingId;
    // A null from any lookup breaks out of this block to the throw, so the constructor only ever
    // receives non-null views.
    missingId: {
      id = R.id.banner;
      missingId = "banner";
      // findViewById is generic, so this assignment casts to RoundImageView; a view of another
      // class with this id throws ClassCastException rather than the missing-view error.
      RoundImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_brand;
      missingId = "ivBrand";
      RoundImageView ivBrand = rootView.findViewById(id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      missingId = "ivRightArrow";
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.recycler;
      missingId = "recycler";
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_brand_des;
      missingId = "tvBrandDes";
      TextView tvBrandDes = rootView.findViewById(id);
      if (tvBrandDes == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      missingId = "tvBrandName";
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      missingId = "tvSlogan";
      TextView tvSlogan = rootView.findViewById(id);
      if (tvSlogan == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new AdapterJdBrandBinding((ConstraintLayout) rootView, banner, ivBrand, ivRightArrow,
          recycler, tvBrandDes, tvBrandName, tvSlogan);
    }
    // Only the first failure is named: with banner and iv_brand present but iv_right_arrow absent,
    // the message ends in ivRightArrow and recycler and the text views are not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
