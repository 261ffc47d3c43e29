/*
 * Gives typed access to the two required views of the adapter_blind_box_cat layout, a LinearLayout
 * root with a RoundImageView and a TextView. Callers inflate through either inflate method or wrap
 * an existing tree with bind; both end in bind, which checks iv_cat and then tv_cat_name and
 * throws on the first that is absent.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class AdapterBlindBoxCatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCat;

  @NonNull
  public final TextView tvCatName;

  private AdapterBlindBoxCatBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivCat,
      @NonNull TextView tvCatName) {
    this.rootView = rootView;
    this.ivCat = ivCat;
    this.tvCatName = tvCatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBlindBoxCatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBlindBoxCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the return value the layout root, not parent; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_blind_box_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBlindBoxCatBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.iv_cat;
      missingName = "ivCat";
      // Assigning findViewById's result to RoundImageView throws ClassCastException if the view
      // with this ID is another type.
      RoundImageView ivCat = rootView.findViewById(id);
      if (ivCat == null) {
        break missingId;
      }

      id = R.id.tv_cat_name;
      missingName = "tvCatName";
      TextView tvCatName = rootView.findViewById(id);
      if (tvCatName == null) {
        break missingId;
      }

      return new AdapterBlindBoxCatBinding((LinearLayout) rootView, ivCat, tvCatName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
