/*
 * Wraps the inflated link-convert page layout in one object that holds a typed, non-null reference
 * to each view the page code uses, with a LinearLayout as its root. Callers either inflate the
 * layout through one of the two inflate overloads or hand an already inflated tree to bind. Both
 * paths end in bind, which looks up every view by resource ID and passes them all to the private
 * constructor. If any lookup comes back empty, bind throws instead of returning a partly filled
 * binding, so any instance has every field set. The fields are final and set once, so later
 * changes to the view tree do not update them.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;
import com.tordenix.ppym.widgets.RoundImageView;
import com.tordenix.ppym.widgets.TwoSizeTextView;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

/**
 * Implementing ViewBinding lets generic screen code reach the root through getRoot without knowing
 * this layout's fields.
 */
public final class ActivityLinkConvertPageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows its type to LinearLayout; bind
   * casts the view it is given to this type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTutorial;

  @NonNull
  public final EditText linkConvertAfterContent;

  @NonNull
  public final LinearLayout linkConvertAfterContentLayout;

  @NonNull
  public final TextView linkConvertClear;

  @NonNull
  public final TextView linkConvertCommit;

  @NonNull
  public final EditText linkConvertContent;

  @NonNull
  public final TextView linkConvertCopy;

  @NonNull
  public final RelativeLayout linkConvertGoods;

  @NonNull
  public final TextView linkConvertGoodsCommission;

  @NonNull
  public final RoundImageView linkConvertGoodsImage;

  @NonNull
  public final TwoSizeTextView linkConvertGoodsPrice;

  @NonNull
  public final TextView linkConvertGoodsTitle;

  @NonNull
  public final TextView linkConvertOver;

  @NonNull
  public final ImageView linkConvertPastHere;

  @NonNull
  public final TextView linkConvertRetry;

  @NonNull
  public final TextView linkConvertShare;

  @NonNull
  public final RelativeLayout rlConvertAfter;

  @NonNull
  public final RelativeLayout rlConvertBefore;

  @NonNull
  public final SimpleTitleBar simpleTitleBar;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tvRebate;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores
   * each argument unchanged and does no checking of its own.
   */
  private ActivityLinkConvertPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTutorial,
      @NonNull EditText linkConvertAfterContent, @NonNull LinearLayout linkConvertAfterContentLayout,
      @NonNull TextView linkConvertClear, @NonNull TextView linkConvertCommit,
      @NonNull EditText linkConvertContent, @NonNull TextView linkConvertCopy,
      @NonNull RelativeLayout linkConvertGoods, @NonNull TextView linkConvertGoodsCommission,
      @NonNull RoundImageView linkConvertGoodsImage, @NonNull TwoSizeTextView linkConvertGoodsPrice,
      @NonNull TextView linkConvertGoodsTitle, @NonNull TextView linkConvertOver,
      @NonNull ImageView linkConvertPastHere, @NonNull TextView linkConvertRetry,
      @NonNull TextView linkConvertShare, @NonNull RelativeLayout rlConvertAfter,
      @NonNull RelativeLayout rlConvertBefore, @NonNull SimpleTitleBar simpleTitleBar,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView tvRebate) {
    this.rootView = rootView;
    this.ivTutorial = ivTutorial;
    this.linkConvertAfterContent = linkConvertAfterContent;
    this.linkConvertAfterContentLayout = linkConvertAfterContentLayout;
    this.linkConvertClear = linkConvertClear;
    this.linkConvertCommit = linkConvertCommit;
    this.linkConvertContent = linkConvertContent;
    this.linkConvertCopy = linkConvertCopy;
    this.linkConvertGoods = linkConvertGoods;
    this.linkConvertGoodsCommission = linkConvertGoodsCommission;
    this.linkConvertGoodsImage = linkConvertGoodsImage;
    this.linkConvertGoodsPrice = linkConvertGoodsPrice;
    this.linkConvertGoodsTitle = linkConvertGoodsTitle;
    this.linkConvertOver = linkConvertOver;
    this.linkConvertPastHere = linkConvertPastHere;
    this.linkConvertRetry = linkConvertRetry;
    this.linkConvertShare = linkConvertShare;
    this.rlConvertAfter = rlConvertAfter;
    this.rlConvertBefore = rlConvertBefore;
    this.simpleTitleBar = simpleTitleBar;
    this.title1 = title1;
    this.title2 = title2;
    this.tvRebate = tvRebate;
  }

  /**
   * Returns the same object that was passed to bind, typed as LinearLayout so callers can use
   * LinearLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, which leaves placing the root
   * to the caller.
   */
  @NonNull
  public static ActivityLinkConvertPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it; when attachToParent is true, parent must be non-null
   * because it is dereferenced to add the root.
   */
  @NonNull
  public static ActivityLinkConvertPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still passing parent lets the inflater use parent to build the root's
    // layout params without adding it. Attaching is left to addView below, so the returned view is
    // the layout's own root and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_link_convert_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, as long as it is this layout's root; findViewById
   * searches rootView and all its descendants, so the IDs may sit at any depth. The lookups run in
   * field order and stop at the first miss.
   */
  @NonNull
  public static ActivityLinkConvertPageBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so the first missing view is reported by name.
    String missingId;
    // Labeled block: any break jumps past the return to the throw below, carrying the name last
    // stored in missingId.
    missingId: {
      missingId = "ivTutorial";
      // findViewById is generic, so the result is cast to ImageView at this assignment; a view
      // with this ID of another class throws ClassCastException here and never reaches the null
      // check.
      ImageView ivTutorial = rootView.findViewById(R.id.iv_tutorial);
      if (ivTutorial == null) {
        break missingId;
      }

      missingId = "linkConvertAfterContent";
      EditText linkConvertAfterContent = rootView.findViewById(R.id.link_convert_after_content);
      if (linkConvertAfterContent == null) {
        break missingId;
      }

      missingId = "linkConvertAfterContentLayout";
      LinearLayout linkConvertAfterContentLayout = rootView.findViewById(R.id.link_convert_after_content_layout);
      if (linkConvertAfterContentLayout == null) {
        break missingId;
      }

      missingId = "linkConvertClear";
      TextView linkConvertClear = rootView.findViewById(R.id.link_convert_clear);
      // Example: if the tree has no R.id.link_convert_clear, missingId is "linkConvertClear" when
      // this break runs, and the remaining lookups are skipped. The exception then reads "Missing
      // required view with ID: linkConvertClear", using the field name rather than the resource
      // name.
      if (linkConvertClear == null) {
        break missingId;
      }

      missingId = "linkConvertCommit";
      TextView linkConvertCommit = rootView.findViewById(R.id.link_convert_commit);
      if (linkConvertCommit == null) {
        break missingId;
      }

      missingId = "linkConvertContent";
      EditText linkConvertContent = rootView.findViewById(R.id.link_convert_content);
      if (linkConvertContent == null) {
        break missingId;
      }

      missingId = "linkConvertCopy";
      TextView linkConvertCopy = rootView.findViewById(R.id.link_convert_copy);
      if (linkConvertCopy == null) {
        break missingId;
      }

      missingId = "linkConvertGoods";
      RelativeLayout linkConvertGoods = rootView.findViewById(R.id.link_convert_goods);
      if (linkConvertGoods == null) {
        break missingId;
      }

      missingId = "linkConvertGoodsCommission";
      TextView linkConvertGoodsCommission = rootView.findViewById(R.id.link_convert_goods_commission);
      if (linkConvertGoodsCommission == null) {
        break missingId;
      }

      missingId = "linkConvertGoodsImage";
      RoundImageView linkConvertGoodsImage = rootView.findViewById(R.id.link_convert_goods_image);
      if (linkConvertGoodsImage == null) {
        break missingId;
      }

      missingId = "linkConvertGoodsPrice";
      TwoSizeTextView linkConvertGoodsPrice = rootView.findViewById(R.id.link_convert_goods_price);
      if (linkConvertGoodsPrice == null) {
        break missingId;
      }

      missingId = "linkConvertGoodsTitle";
      TextView linkConvertGoodsTitle = rootView.findViewById(R.id.link_convert_goods_title);
      if (linkConvertGoodsTitle == null) {
        break missingId;
      }

      missingId = "linkConvertOver";
      TextView linkConvertOver = rootView.findViewById(R.id.link_convert_over);
      if (linkConvertOver == null) {
        break missingId;
      }

      missingId = "linkConvertPastHere";
      ImageView linkConvertPastHere = rootView.findViewById(R.id.link_convert_past_here);
      if (linkConvertPastHere == null) {
        break missingId;
      }

      missingId = "linkConvertRetry";
      TextView linkConvertRetry = rootView.findViewById(R.id.link_convert_retry);
      if (linkConvertRetry == null) {
        break missingId;
      }

      missingId = "linkConvertShare";
      TextView linkConvertShare = rootView.findViewById(R.id.link_convert_share);
      if (linkConvertShare == null) {
        break missingId;
      }

      missingId = "rlConvertAfter";
      RelativeLayout rlConvertAfter = rootView.findViewById(R.id.rl_convert_after);
      if (rlConvertAfter == null) {
        break missingId;
      }

      missingId = "rlConvertBefore";
      RelativeLayout rlConvertBefore = rootView.findViewById(R.id.rl_convert_before);
      if (rlConvertBefore == null) {
        break missingId;
      }

      missingId = "simpleTitleBar";
      SimpleTitleBar simpleTitleBar = rootView.findViewById(R.id.simple_title_bar);
      if (simpleTitleBar == null) {
        break missingId;
      }

      missingId = "title1";
      TextView title1 = rootView.findViewById(R.id.title1);
      if (title1 == null) {
        break missingId;
      }

      missingId = "title2";
      TextView title2 = rootView.findViewById(R.id.title2);
      if (title2 == null) {
        break missingId;
      }

      missingId = "tvRebate";
      TextView tvRebate = rootView.findViewById(R.id.tv_rebate);
      if (tvRebate == null) {
        break missingId;
      }

      // All lookups have succeeded here; the cast throws ClassCastException if rootView is some
      // other kind of view, a case the null checks do not cover.
      return new ActivityLinkConvertPageBinding((LinearLayout) rootView, ivTutorial,
          linkConvertAfterContent, linkConvertAfterContentLayout, linkConvertClear,
          linkConvertCommit, linkConvertContent, linkConvertCopy, linkConvertGoods,
          linkConvertGoodsCommission, linkConvertGoodsImage, linkConvertGoodsPrice,
          linkConvertGoodsTitle, linkConvertOver, linkConvertPastHere, linkConvertRetry,
          linkConvertShare, rlConvertAfter, rlConvertBefore, simpleTitleBar, title1, title2,
          tvRebate);
    }
    // Reached only through a break, and each break follows an assignment, so missingId here always
    // names the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
