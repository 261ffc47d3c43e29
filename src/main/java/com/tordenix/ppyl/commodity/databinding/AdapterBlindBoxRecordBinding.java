/*
 * Binds the adapter_blind_box_record layout, a RelativeLayout root with two ImageViews and five
 * TextViews. The inflate overloads build the tree from the resource and pass its root to bind.
 * bind resolves the seven IDs one after another and constructs the binding only after all are
 * found; otherwise it throws, naming the first absent field. The fields are final and set once in
 * the constructor, so a binding keeps referring to the views of the tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class AdapterBlindBoxRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in the same order bind finds them; the order matters because five parameters
   * share the TextView type, so a swapped argument would still compile and wire a field to the
   * wrong view.
   */
  private AdapterBlindBoxRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMain, @NonNull ImageView ivRedPacket, @NonNull TextView tvCode,
      @NonNull TextView tvCopy, @NonNull TextView tvDate, @NonNull TextView tvFlag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.ivRedPacket = ivRedPacket;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvDate = tvDate;
    this.tvFlag = tvFlag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBlindBoxRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so layout_ attributes on the root are not applied as LayoutParams
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBlindBoxRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_blind_box_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBlindBoxRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.iv_main;
      missingName = "ivMain";
      ImageView ivMain = rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_red_packet;
      missingName = "ivRedPacket";
      ImageView ivRedPacket = rootView.findViewById(id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_code;
      missingName = "tvCode";
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      missingName = "tvCopy";
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_date;
      missingName = "tvDate";
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // A break at any step jumps past the return to the throw with missingName still set to that
      // step's field, e.g. a missing tv_flag gives "Missing required view with ID: tvFlag".
      id = R.id.tv_flag;
      missingName = "tvFlag";
      TextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterBlindBoxRecordBinding((RelativeLayout) rootView, ivMain, ivRedPacket,
          tvCode, tvCopy, tvDate, tvFlag, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
