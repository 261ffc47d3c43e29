/*
 * Binds the adapter_brand_item layout, a RelativeLayout root that holds an ImageView, a nested
 * RecyclerView and two TextViews. inflate creates the tree and hands its root to bind. bind finds
 * iv_brand, recycler, tv_brand_des and tv_brand_name in that order and returns a binding only if
 * all are present; otherwise it throws a NullPointerException that names the first missing field.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class AdapterBrandItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBrand;

  /**
   * Typed as RecyclerView, so the view with ID recycler must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBrandDes;

  @NonNull
  public final TextView tvBrandName;

  private AdapterBrandItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBrand,
      @NonNull RecyclerView recycler, @NonNull TextView tvBrandDes,
      @NonNull TextView tvBrandName) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
    this.recycler = recycler;
    this.tvBrandDes = tvBrandDes;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind; attachment, when
    // requested, happens through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBrandItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.iv_brand;
      missingName = "ivBrand";
      ImageView ivBrand = rootView.findViewById(id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.recycler;
      missingName = "recycler";
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_brand_des;
      missingName = "tvBrandDes";
      TextView tvBrandDes = rootView.findViewById(id);
      if (tvBrandDes == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      missingName = "tvBrandName";
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the layout's root element; any other type throws
      // ClassCastException.
      return new AdapterBrandItemBinding((RelativeLayout) rootView, ivBrand, recycler, tvBrandDes,
          tvBrandName);
    }
    // Reached only when a lookup broke out of the block, with missingName naming that lookup's
    // field, e.g. "tvBrandDes" when tv_brand_des is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
