/*
 * Holds typed references to the views of the link_convert_page layout, so callers can reach them
 * without doing their own lookups. An instance comes either from inflate, which builds the layout
 * and passes the new root to bind, or from bind called directly on a view already inflated from
 * that layout. bind looks up all seventeen child views and passes them to the private constructor.
 * If any one is absent, bind throws instead, so every public field of a returned binding is
 * non-null. The binding keeps no state beyond these final references, set once.
 */
package com.tordenix.ppyl.commodity.databinding;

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

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.widgets.RoundImageView;
import com.tordenix.ppym.widgets.TwoSizeTextView;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class LinkConvertPageBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, so a root of any other
   * type fails with ClassCastException and no binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, filled once by the constructor and never reassigned; it holds
   * whatever bind found for R.id.link_convert_after_content.
   */
  @NonNull
  public final EditText linkConvertAfterContent;

  @NonNull
  public final LinearLayout linkConvertAfterContentLayout;

  @NonNull
  public final TextView linkConvertClear;

  @NonNull
  public final TextView linkConvertCommit;

  /**
   * Distinct from linkConvertAfterContent: this field is bound to R.id.link_convert_content, the
   * other to R.id.link_convert_after_content.
   */
  @NonNull
  public final EditText linkConvertContent;

  @NonNull
  public final TextView linkConvertCopy;

  @NonNull
  public final RelativeLayout linkConvertGoods;

  /**
   * findViewById returns its result unchecked, so if the layout puts a different view class at
   * this id, the assignment in bind throws ClassCastException rather than the NullPointerException
   * used for missing views.
   */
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
   * Private so instances only come through bind, which passes an argument here only after checking
   * it is non-null.
   */
  private LinkConvertPageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText linkConvertAfterContent,
      @NonNull LinearLayout linkConvertAfterContentLayout, @NonNull TextView linkConvertClear,
      @NonNull TextView linkConvertCommit, @NonNull EditText linkConvertContent,
      @NonNull TextView linkConvertCopy, @NonNull RelativeLayout linkConvertGoods,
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

  /**
   * Returns the exact LinearLayout that bind received, the view a caller attaches to show this
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and stays detached.
   */
  @NonNull
  public static LinkConvertPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static LinkConvertPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params suited to
    // that parent for the root, and leaves the attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.link_convert_page, parent, false);
    if (attachToParent) {
      // Done before bind, so the root is already a child of parent when the lookups run.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the top of this layout. findViewById also matches
   * rootView itself, and if an id occurs more than once the first match in the tree is used.
   */
  @NonNull
  public static LinkConvertPageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw below. Finding every view
    // reaches the return inside the block instead, so the throw runs only on a miss.
    missingId: {
      // missingId is set before each lookup, so it already names the view when the break happens.
      // Checks run in this fixed order, so when several views are absent only the first in this
      // order is reported.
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

      // Example: a layout lacking R.id.title2 but holding the other sixteen ids passes every check
      // above, breaks here, and throws with the message "Missing required view with ID: title2".
      missingId = "title2";
      TextView title2 = rootView.findViewById(R.id.title2);
      if (title2 == null) {
        break missingId;
      }

      // The cast of rootView runs only after all seventeen lookups succeed.
      return new LinkConvertPageBinding((LinearLayout) rootView, linkConvertAfterContent,
          linkConvertAfterContentLayout, linkConvertClear, linkConvertCommit, linkConvertContent,
          linkConvertCopy, linkConvertGoods, linkConvertGoodsCommission, linkConvertGoodsImage,
          linkConvertGoodsPrice, linkConvertGoodsTitle, linkConvertOver, linkConvertPastHere,
          linkConvertShare, simpleTitleBar, title1, title2);
    }
    // The message carries the field name rather than the resource name, e.g. "linkConvertPastHere"
    // for R.id.link_convert_past_here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
