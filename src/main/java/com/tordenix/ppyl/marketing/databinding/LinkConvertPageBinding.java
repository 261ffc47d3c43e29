/*
 * Holds typed references to the views of the link_convert_page layout, found once by id so callers
 * can use fields instead of repeated lookups. Either inflate overload inflates the layout and
 * passes the root to bind. bind looks up every required view in a fixed order and calls the
 * private constructor only when all are present. A missing view stops the lookup at that point and
 * raises a NullPointerException naming the field, so an incomplete layout fails as soon as it is
 * bound rather than later at first use.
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
 * Instances exist only through bind, so every public field is non-null once a binding is returned.
 */
public final class LinkConvertPageBinding implements ViewBinding {
  /**
   * The bound layout root, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field maps to the id of the same name in snake case, such as
   * link_convert_after_content for this one.
   */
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
  public final TwoSizeTextView linkConvertGoodsCommission;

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
  public final TextView linkConvertShare;

  @NonNull
  public final SimpleTitleBar simpleTitleBar;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * Private so that only bind can build a binding, after each argument has been checked for null.
   */
  private LinkConvertPageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText linkConvertAfterContent, @NonNull LinearLayout linkConvertAfterContentLayout,
      @NonNull TextView linkConvertClear, @NonNull TextView linkConvertCommit,
      @NonNull EditText linkConvertContent, @NonNull TextView linkConvertCopy,
      @NonNull RelativeLayout linkConvertGoods,
      @NonNull TwoSizeTextView linkConvertGoodsCommission,
      @NonNull RoundImageView linkConvertGoodsImage,
      @NonNull TwoSizeTextView linkConvertGoodsPrice, @NonNull TextView linkConvertGoodsTitle,
      @NonNull TextView linkConvertOver, @NonNull ImageView linkConvertPastHere,
      @NonNull TextView linkConvertShare, @NonNull SimpleTitleBar simpleTitleBar,
      @NonNull TextView title1, @NonNull TextView title2) {
    this.rootView = rootView;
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
    this.linkConvertShare = linkConvertShare;
    this.simpleTitleBar = simpleTitleBar;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed into the constructor, which is the view that was inflated or bound.
    return rootView;
  }

  @NonNull
  public static LinkConvertPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkConvertPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout root itself, which
    // bind needs; attaching is then done by hand. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.link_convert_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkConvertPageBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      // Checks run in this order, so when several views are missing only the first in this
      // sequence is named in the exception.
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
      TwoSizeTextView linkConvertGoodsCommission = rootView.findViewById(R.id.link_convert_goods_commission);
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

      missingId = "linkConvertShare";
      TextView linkConvertShare = rootView.findViewById(R.id.link_convert_share);
      if (linkConvertShare == null) {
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

      // Reached only when all 17 lookups succeeded; the cast requires the layout root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new LinkConvertPageBinding((LinearLayout) rootView, linkConvertAfterContent,
          linkConvertAfterContentLayout, linkConvertClear, linkConvertCommit, linkConvertContent,
          linkConvertCopy, linkConvertGoods, linkConvertGoodsCommission, linkConvertGoodsImage,
          linkConvertGoodsPrice, linkConvertGoodsTitle, linkConvertOver, linkConvertPastHere,
          linkConvertShare, simpleTitleBar, title1, title2);
    }
    // Only reached through a break, with missingId holding the name of the first view found null,
    // for example "title2" when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
