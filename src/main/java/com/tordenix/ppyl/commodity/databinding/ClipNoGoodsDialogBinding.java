/*
 * Binds the clip_no_goods_dialog layout into typed fields for its ConstraintLayout root and seven
 * children: two text views, a RoundImageView and four ImageViews. inflate turns the resource into
 * views and forwards the root to bind. bind resolves each child by id in declaration order and
 * either returns a complete binding or throws a NullPointerException naming the first absent
 * field.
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
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class ClipNoGoodsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Subtitle;

  @NonNull
  public final RoundImageView bgTitle;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView jd;

  @NonNull
  public final ImageView sn;

  @NonNull
  public final ImageView tb;

  @NonNull
  public final ImageView vip;

  private ClipNoGoodsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Subtitle,
      @NonNull RoundImageView bgTitle, @NonNull TextView content, @NonNull ImageView jd,
      @NonNull ImageView sn, @NonNull ImageView tb, @NonNull ImageView vip) {
    this.rootView = rootView;
    this.Subtitle = Subtitle;
    this.bgTitle = bgTitle;
    this.content = content;
    this.jd = jd;
    this.sn = sn;
    this.tb = tb;
    this.vip = vip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipNoGoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipNoGoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done by addView below, so passing true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.clip_no_goods_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipNoGoodsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "Subtitle";
      // The field Subtitle maps to resource id _subtitle. If that view is absent the message ends
      // in Subtitle, which is the name to look for in this class rather than in the layout.
      TextView Subtitle = (TextView) rootView.findViewById(R.id._subtitle);
      if (Subtitle == null) {
        break missingId;
      }

      missingId = "bgTitle";
      RoundImageView bgTitle = (RoundImageView) rootView.findViewById(R.id.bg_title);
      if (bgTitle == null) {
        break missingId;
      }

      missingId = "content";
      TextView content = (TextView) rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "jd";
      // The four ImageView lookups follow the same pattern. If jd is found but sn is missing, the
      // search stops at sn, and tb and vip are not looked up.
      ImageView jd = (ImageView) rootView.findViewById(R.id.jd);
      if (jd == null) {
        break missingId;
      }

      missingId = "sn";
      ImageView sn = (ImageView) rootView.findViewById(R.id.sn);
      if (sn == null) {
        break missingId;
      }

      missingId = "tb";
      ImageView tb = (ImageView) rootView.findViewById(R.id.tb);
      if (tb == null) {
        break missingId;
      }

      missingId = "vip";
      ImageView vip = (ImageView) rootView.findViewById(R.id.vip);
      if (vip == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // ConstraintLayout.
      return new ClipNoGoodsDialogBinding((ConstraintLayout) rootView, Subtitle, bgTitle, content,
          jd, sn, tb, vip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
