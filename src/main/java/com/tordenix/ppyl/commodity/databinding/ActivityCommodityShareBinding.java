/*
 * Binds the commodity share layout by holding typed references to views under its LinearLayout
 * root: twenty-eight public fields, one of which is a nested binding rather than a view. The
 * inflate overloads inflate the layout and hand the root to bind. bind checks IDs one at a time in
 * a fixed order, wraps the action bar view with CompActionBarBinding.bind, and builds the instance
 * only once every lookup has succeeded. The first missing ID stops the search and raises
 * NullPointerException naming its field. Each instance is tied through final fields to the single
 * tree it was bound from.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class ActivityCommodityShareBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts its argument to LinearLayout at
   * construction, so a root of another type fails with ClassCastException only after every lookup
   * passes.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields this is a binding, not a view. It holds whatever
   * CompActionBarBinding.bind produced from the view found under R.id.action_bar, and callers
   * reach the action bar's children through it.
   */
  @NonNull
  public final CompActionBarBinding actionBar;

  @NonNull
  public final ConstraintLayout clPromotion;

  @NonNull
  public final TextView estimateCommission;

  @NonNull
  public final TextView fxwa;

  @NonNull
  public final LinearLayout fxwaContainer;

  @NonNull
  public final RelativeLayout fxwaL1;

  @NonNull
  public final LinearLayout fxwaL2;

  @NonNull
  public final ImageView ivShowCommission;

  @NonNull
  public final ImageView ivShowCommodityLink;

  @NonNull
  public final ImageView ivShowDownloadLink;

  @NonNull
  public final ImageView ivShowInvitecode;

  /**
   * A plain RecyclerView stored as found. Nothing in this class sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView shareImgRecycler;

  @NonNull
  public final LinearLayout showCommissionBtn;

  @NonNull
  public final LinearLayout showDownloadLinkBtn;

  @NonNull
  public final LinearLayout showInvitecodeBtn;

  @NonNull
  public final LinearLayout showLinkBtn;

  @NonNull
  public final TextView tgwa;

  @NonNull
  public final RelativeLayout tgwaL1;

  @NonNull
  public final TextView tvBottomCopyShare;

  @NonNull
  public final TextView tvChangeQrImg;

  @NonNull
  public final TextView tvCopyCommand;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvCopyPromotion;

  @NonNull
  public final TextView tvCopyShare;

  @NonNull
  public final TextView tvEditTemplet;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareImg;

  private ActivityCommodityShareBinding(@NonNull LinearLayout rootView,
      @NonNull CompActionBarBinding actionBar, @NonNull ConstraintLayout clPromotion,
      @NonNull TextView estimateCommission, @NonNull TextView fxwa,
      @NonNull LinearLayout fxwaContainer, @NonNull RelativeLayout fxwaL1,
      @NonNull LinearLayout fxwaL2, @NonNull ImageView ivShowCommission,
      @NonNull ImageView ivShowCommodityLink, @NonNull ImageView ivShowDownloadLink,
      @NonNull ImageView ivShowInvitecode, @NonNull RecyclerView shareImgRecycler,
      @NonNull LinearLayout showCommissionBtn, @NonNull LinearLayout showDownloadLinkBtn,
      @NonNull LinearLayout showInvitecodeBtn, @NonNull LinearLayout showLinkBtn,
      @NonNull TextView tgwa, @NonNull RelativeLayout tgwaL1, @NonNull TextView tvBottomCopyShare,
      @NonNull TextView tvChangeQrImg, @NonNull TextView tvCopyCommand, @NonNull TextView tvCopyLink,
      @NonNull TextView tvCopyPromotion, @NonNull TextView tvCopyShare,
      @NonNull TextView tvEditTemplet, @NonNull TextView tvPromotion, @NonNull TextView tvShare,
      @NonNull TextView tvShareImg) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.clPromotion = clPromotion;
    this.estimateCommission = estimateCommission;
    this.fxwa = fxwa;
    this.fxwaContainer = fxwaContainer;
    this.fxwaL1 = fxwaL1;
    this.fxwaL2 = fxwaL2;
    this.ivShowCommission = ivShowCommission;
    this.ivShowCommodityLink = ivShowCommodityLink;
    this.ivShowDownloadLink = ivShowDownloadLink;
    this.ivShowInvitecode = ivShowInvitecode;
    this.shareImgRecycler = shareImgRecycler;
    this.showCommissionBtn = showCommissionBtn;
    this.showDownloadLinkBtn = showDownloadLinkBtn;
    this.showInvitecodeBtn = showInvitecodeBtn;
    this.showLinkBtn = showLinkBtn;
    this.tgwa = tgwa;
    this.tgwaL1 = tgwaL1;
    this.tvBottomCopyShare = tvBottomCopyShare;
    this.tvChangeQrImg = tvChangeQrImg;
    this.tvCopyCommand = tvCopyCommand;
    this.tvCopyLink = tvCopyLink;
    this.tvCopyPromotion = tvCopyPromotion;
    this.tvCopyShare = tvCopyShare;
    this.tvEditTemplet = tvEditTemplet;
    this.tvPromotion = tvPromotion;
    this.tvShare = tvShare;
    this.tvShareImg = tvShareImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root takes no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the inflater returns the layout root itself,
    // which is what bind needs. Any attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_commodity_share, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, and it searches only that root's
    // subtree.
    return bind(root);
  }

  /**
   * Looks up IDs in the order the fields are declared. Example: if action_bar, cl_promotion and
   * estimate_commission resolve but fxwa does not, missingName was last set to "fxwa", the break
   * skips the remaining twenty-four lookups, and the message reads "Missing required view with ID:
   * fxwa". The name is the field name, not the resource name.
   */
  @NonNull
  public static ActivityCommodityShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error names its binding field.
    int id;
    // Reassigned just before each lookup so that after a break it names the view that failed. id
    // is tracked the same way but never appears in the message.
    String missingName;
    missingId: {
      id = R.id.action_bar;
      missingName = "actionBar";
      // Looked up as a plain View because it is wrapped in its own binding rather than stored
      // directly; only its presence is checked here.
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces ahead of
      // a missing view later in this layout, and the missingName path is not taken for it.
      CompActionBarBinding binding_actionBar = CompActionBarBinding.bind(actionBar);

      id = R.id.cl_promotion;
      missingName = "clPromotion";
      ConstraintLayout clPromotion = rootView.findViewById(id);
      if (clPromotion == null) {
        break missingId;
      }

      id = R.id.estimate_commission;
      missingName = "estimateCommission";
      TextView estimateCommission = rootView.findViewById(id);
      if (estimateCommission == null) {
        break missingId;
      }

      id = R.id.fxwa;
      missingName = "fxwa";
      TextView fxwa = rootView.findViewById(id);
      if (fxwa == null) {
        break missingId;
      }

      id = R.id.fxwa_container;
      missingName = "fxwaContainer";
      LinearLayout fxwaContainer = rootView.findViewById(id);
      if (fxwaContainer == null) {
        break missingId;
      }

      id = R.id.fxwa_l1;
      missingName = "fxwaL1";
      RelativeLayout fxwaL1 = rootView.findViewById(id);
      if (fxwaL1 == null) {
        break missingId;
      }

      id = R.id.fxwa_l2;
      missingName = "fxwaL2";
      LinearLayout fxwaL2 = rootView.findViewById(id);
      if (fxwaL2 == null) {
        break missingId;
      }

      id = R.id.iv_show_commission;
      missingName = "ivShowCommission";
      ImageView ivShowCommission = rootView.findViewById(id);
      if (ivShowCommission == null) {
        break missingId;
      }

      id = R.id.iv_show_commodity_link;
      missingName = "ivShowCommodityLink";
      ImageView ivShowCommodityLink = rootView.findViewById(id);
      if (ivShowCommodityLink == null) {
        break missingId;
      }

      id = R.id.iv_show_download_link;
      missingName = "ivShowDownloadLink";
      ImageView ivShowDownloadLink = rootView.findViewById(id);
      if (ivShowDownloadLink == null) {
        break missingId;
      }

      id = R.id.iv_show_invitecode;
      missingName = "ivShowInvitecode";
      ImageView ivShowInvitecode = rootView.findViewById(id);
      if (ivShowInvitecode == null) {
        break missingId;
      }

      id = R.id.share_img_recycler;
      missingName = "shareImgRecycler";
      // If an ID occurs more than once in the tree, findViewById returns the first match it
      // reaches, so only that view is bound.
      RecyclerView shareImgRecycler = rootView.findViewById(id);
      if (shareImgRecycler == null) {
        break missingId;
      }

      id = R.id.show_commission_btn;
      missingName = "showCommissionBtn";
      LinearLayout showCommissionBtn = rootView.findViewById(id);
      if (showCommissionBtn == null) {
        break missingId;
      }

      id = R.id.show_download_link_btn;
      missingName = "showDownloadLinkBtn";
      LinearLayout showDownloadLinkBtn = rootView.findViewById(id);
      if (showDownloadLinkBtn == null) {
        break missingId;
      }

      id = R.id.show_invitecode_btn;
      missingName = "showInvitecodeBtn";
      LinearLayout showInvitecodeBtn = rootView.findViewById(id);
      if (showInvitecodeBtn == null) {
        break missingId;
      }

      id = R.id.show_link_btn;
      missingName = "showLinkBtn";
      LinearLayout showLinkBtn = rootView.findViewById(id);
      if (showLinkBtn == null) {
        break missingId;
      }

      id = R.id.tgwa;
      missingName = "tgwa";
      TextView tgwa = rootView.findViewById(id);
      if (tgwa == null) {
        break missingId;
      }

      id = R.id.tgwa_l1;
      missingName = "tgwaL1";
      RelativeLayout tgwaL1 = rootView.findViewById(id);
      if (tgwaL1 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_copy_share;
      missingName = "tvBottomCopyShare";
      TextView tvBottomCopyShare = rootView.findViewById(id);
      if (tvBottomCopyShare == null) {
        break missingId;
      }

      id = R.id.tv_change_qr_img;
      missingName = "tvChangeQrImg";
      TextView tvChangeQrImg = rootView.findViewById(id);
      if (tvChangeQrImg == null) {
        break missingId;
      }

      id = R.id.tv_copy_command;
      missingName = "tvCopyCommand";
      TextView tvCopyCommand = rootView.findViewById(id);
      if (tvCopyCommand == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      missingName = "tvCopyLink";
      TextView tvCopyLink = rootView.findViewById(id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_copy_promotion;
      missingName = "tvCopyPromotion";
      TextView tvCopyPromotion = rootView.findViewById(id);
      if (tvCopyPromotion == null) {
        break missingId;
      }

      id = R.id.tv_copy_share;
      missingName = "tvCopyShare";
      TextView tvCopyShare = rootView.findViewById(id);
      if (tvCopyShare == null) {
        break missingId;
      }

      id = R.id.tv_edit_templet;
      missingName = "tvEditTemplet";
      TextView tvEditTemplet = rootView.findViewById(id);
      if (tvEditTemplet == null) {
        break missingId;
      }

      id = R.id.tv_promotion;
      missingName = "tvPromotion";
      TextView tvPromotion = rootView.findViewById(id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tv_share;
      missingName = "tvShare";
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_img;
      missingName = "tvShareImg";
      TextView tvShareImg = rootView.findViewById(id);
      if (tvShareImg == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups and the nested bind have completed. The cast
      // of rootView to LinearLayout is the last point that can fail.
      return new ActivityCommodityShareBinding((LinearLayout) rootView, binding_actionBar,
          clPromotion, estimateCommission, fxwa, fxwaContainer, fxwaL1, fxwaL2, ivShowCommission,
          ivShowCommodityLink, ivShowDownloadLink, ivShowInvitecode, shareImgRecycler,
          showCommissionBtn, showDownloadLinkBtn, showInvitecodeBtn, showLinkBtn, tgwa, tgwaL1,
          tvBottomCopyShare, tvChangeQrImg, tvCopyCommand, tvCopyLink, tvCopyPromotion, tvCopyShare,
          tvEditTemplet, tvPromotion, tvShare, tvShareImg);
    }
    // Only a break reaches this line, since the labeled block otherwise ends in a return.
    // missingName is always assigned by then, because every break follows an assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
