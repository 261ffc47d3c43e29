/*
 * Gives typed, direct access to the avatar image and six text views of the
 * adapter_fans_dragon_tiger layout. Both inflate overloads build the view tree and pass its root
 * to bind. bind resolves each child by ID in field order and either returns a holder or throws,
 * naming the first absent view. The constructor is private and only bind calls it, so every public
 * field of a returned holder is non-null.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class AdapterFansDragonTigerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPreMonth;

  @NonNull
  public final TextView tvTMonth;

  /**
   * Private, so bind is the only path to an instance, and it checks each argument for null before
   * calling here.
   */
  private AdapterFansDragonTigerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvMore, @NonNull TextView tvNickname,
      @NonNull TextView tvNum, @NonNull TextView tvPhone, @NonNull TextView tvPreMonth,
      @NonNull TextView tvTMonth) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvMore = tvMore;
    this.tvNickname = tvNickname;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
    this.tvPreMonth = tvPreMonth;
    this.tvTMonth = tvTMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFansDragonTigerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached and gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFansDragonTigerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but is always told not to attach, so the root's layout
    // attributes resolve against that container while attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.adapter_fans_dragon_tiger, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFansDragonTigerBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so the exception names the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_more;
      missingId = "tvMore";
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pre_month;
      missingId = "tvPreMonth";
      TextView tvPreMonth = rootView.findViewById(id);
      if (tvPreMonth == null) {
        break missingId;
      }

      id = R.id.tv_t_month;
      missingId = "tvTMonth";
      TextView tvTMonth = rootView.findViewById(id);
      if (tvTMonth == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout; another root type fails here
      // with a ClassCastException, not the missing-view message.
      return new AdapterFansDragonTigerBinding((ConstraintLayout) rootView, ivAvatar, tvMore,
          tvNickname, tvNum, tvPhone, tvPreMonth, tvTMonth);
    }
    // Reached only through a break. If tv_more were absent, the message would read Missing
    // required view with ID: tvMore, and the views after it are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
