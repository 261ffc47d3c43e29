/*
 * Binds item_address, whose root is a SlideLayout, to an edit icon, a SlideLayout found by ID and
 * five TextViews. inflate always creates the tree detached, calls bind, and attaches the tree to
 * the parent by hand when asked. bind resolves each ID in a fixed order and returns a holder only
 * if all seven views are found; otherwise it throws, naming the first absent one.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.tordenix.ppym.user.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final SlideLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Resolved by R.id.slideLayout. findViewById also checks the root itself, so if the root carries
   * that ID, this field and getRoot return the same object.
   */
  @NonNull
  public final SlideLayout slideLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private; only bind calls it, with every reference already checked for null.
   */
  private ItemAddressBinding(@NonNull SlideLayout rootView, @NonNull ImageView ivEdit,
      @NonNull SlideLayout slideLayout, @NonNull TextView tvAddress, @NonNull TextView tvDefault,
      @NonNull TextView tvDelete, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.slideLayout = slideLayout;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public SlideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attachment, so the item gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; passing the parent lets it supply layout params. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    String missingId;
    // Each null breaks past the return to the throw. For example, a missing tv_delete gives
    // missingId tvDelete after four successful lookups, leaving tv_name and tv_phone unsearched.
    checkViews: {
      ImageView ivEdit = (ImageView) rootView.findViewById(R.id.iv_edit);
      if (ivEdit == null) {
        missingId = "ivEdit";
        break checkViews;
      }
      SlideLayout slideLayout = (SlideLayout) rootView.findViewById(R.id.slideLayout);
      if (slideLayout == null) {
        missingId = "slideLayout";
        break checkViews;
      }
      TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        missingId = "tvAddress";
        break checkViews;
      }
      TextView tvDefault = (TextView) rootView.findViewById(R.id.tv_default);
      if (tvDefault == null) {
        missingId = "tvDefault";
        break checkViews;
      }
      TextView tvDelete = (TextView) rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        missingId = "tvDelete";
        break checkViews;
      }
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break checkViews;
      }
      TextView tvPhone = (TextView) rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        missingId = "tvPhone";
        break checkViews;
      }
      // Casting the root to SlideLayout fails if bind receives a view of another type.
      return new ItemAddressBinding((SlideLayout) rootView, ivEdit, slideLayout, tvAddress, tvDefault,
          tvDelete, tvName, tvPhone);
    }
    // The message carries the field name, such as tvPhone, not the resource name tv_phone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
