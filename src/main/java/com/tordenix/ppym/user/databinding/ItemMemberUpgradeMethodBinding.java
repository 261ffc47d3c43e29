/*
 * Holds typed references to the views of the item_member_upgrade_method layout, so callers do not
 * have to repeat findViewById lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root to bind directly.
 * bind resolves nineteen child views by resource ID and throws a NullPointerException naming the
 * first absent one. Only when every lookup succeeds does it build the instance through the private
 * constructor. All fields are final and set once, so an instance keeps pointing at the view tree
 * it was bound to.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class ItemMemberUpgradeMethodBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind fills it by casting the view it receives to
   * ConstraintLayout, and getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUpgrade1;

  /**
   * A ConstraintLayout Guideline is a helper that other views constrain against; it draws nothing
   * itself.
   */
  @NonNull
  public final Guideline guideline1;

  /**
   * A ConstraintLayout Group: setting its visibility or elevation applies that value to every view
   * it references in the layout XML, so those views can be shown or hidden together.
   */
  @NonNull
  public final Group inviteFriendsGroup;

  @NonNull
  public final ImageView ivGroupChat;

  @NonNull
  public final ImageView ivMoment;

  @NonNull
  public final LinearLayout llTaskContainer;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvChatTipContent;

  @NonNull
  public final TextView tvChatTipTitle;

  @NonNull
  public final TextView tvInviteFriendsTitle;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvMethodDesc;

  @NonNull
  public final TextView tvMomentTipContent;

  @NonNull
  public final TextView tvMomentTipTitle;

  @NonNull
  public final TextView tvShareGroupChat;

  @NonNull
  public final TextView tvShareMoment;

  @NonNull
  public final TextView tvUpgradeNow;

  @NonNull
  public final TextView tvViewFans;

  /**
   * Also a Group, so visibility changes made on it carry over to the views it references.
   */
  @NonNull
  public final Group upgradeMethodGroup;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemMemberUpgradeMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUpgrade1, @NonNull Guideline guideline1,
      @NonNull Group inviteFriendsGroup, @NonNull ImageView ivGroupChat, @NonNull ImageView ivMoment,
      @NonNull LinearLayout llTaskContainer, @NonNull TextView tvAction,
      @NonNull TextView tvChatTipContent, @NonNull TextView tvChatTipTitle,
      @NonNull TextView tvInviteFriendsTitle, @NonNull TextView tvMethod,
      @NonNull TextView tvMethodDesc, @NonNull TextView tvMomentTipContent,
      @NonNull TextView tvMomentTipTitle, @NonNull TextView tvShareGroupChat,
      @NonNull TextView tvShareMoment, @NonNull TextView tvUpgradeNow, @NonNull TextView tvViewFans,
      @NonNull Group upgradeMethodGroup) {
    this.rootView = rootView;
    this.clUpgrade1 = clUpgrade1;
    this.guideline1 = guideline1;
    this.inviteFriendsGroup = inviteFriendsGroup;
    this.ivGroupChat = ivGroupChat;
    this.ivMoment = ivMoment;
    this.llTaskContainer = llTaskContainer;
    this.tvAction = tvAction;
    this.tvChatTipContent = tvChatTipContent;
    this.tvChatTipTitle = tvChatTipTitle;
    this.tvInviteFriendsTitle = tvInviteFriendsTitle;
    this.tvMethod = tvMethod;
    this.tvMethodDesc = tvMethodDesc;
    this.tvMomentTipContent = tvMomentTipContent;
    this.tvMomentTipTitle = tvMomentTipTitle;
    this.tvShareGroupChat = tvShareGroupChat;
    this.tvShareMoment = tvShareMoment;
    this.tvUpgradeNow = tvUpgradeNow;
    this.tvViewFans = tvViewFans;
    this.upgradeMethodGroup = upgradeMethodGroup;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes produce no LayoutParams; whichever view
   * later adds the root supplies them.
   */
  @NonNull
  public static ItemMemberUpgradeMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberUpgradeMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent, which is what bind needs, while parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.item_member_upgrade_method, parent, false);
    // Attaching is done by hand, so attachToParent true requires a non-null parent, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberUpgradeMethodBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingName;
    // Before each findViewById, missingName is set to that field's name, so a break reports
    // exactly the lookup that failed. For example, if the layout lacks tv_method, the lookups
    // through tvInviteFriendsTitle succeed and the check fails with missingName "tvMethod". The
    // message is then "Missing required view with ID: tvMethod", which uses the Java field name,
    // not the XML ID.
    missingId: {
      missingName = "clUpgrade1";
      ConstraintLayout clUpgrade1 = rootView.findViewById(R.id.cl_upgrade1);
      if (clUpgrade1 == null) {
        break missingId;
      }

      missingName = "guideline1";
      Guideline guideline1 = rootView.findViewById(R.id.guideline1);
      if (guideline1 == null) {
        break missingId;
      }

      missingName = "inviteFriendsGroup";
      Group inviteFriendsGroup = rootView.findViewById(R.id.invite_friends_group);
      if (inviteFriendsGroup == null) {
        break missingId;
      }

      missingName = "ivGroupChat";
      ImageView ivGroupChat = rootView.findViewById(R.id.iv_group_chat);
      if (ivGroupChat == null) {
        break missingId;
      }

      missingName = "ivMoment";
      ImageView ivMoment = rootView.findViewById(R.id.iv_moment);
      if (ivMoment == null) {
        break missingId;
      }

      missingName = "llTaskContainer";
      LinearLayout llTaskContainer = rootView.findViewById(R.id.ll_task_container);
      if (llTaskContainer == null) {
        break missingId;
      }

      missingName = "tvAction";
      TextView tvAction = rootView.findViewById(R.id.tv_action);
      if (tvAction == null) {
        break missingId;
      }

      missingName = "tvChatTipContent";
      TextView tvChatTipContent = rootView.findViewById(R.id.tv_chat_tip_content);
      if (tvChatTipContent == null) {
        break missingId;
      }

      missingName = "tvChatTipTitle";
      TextView tvChatTipTitle = rootView.findViewById(R.id.tv_chat_tip_title);
      if (tvChatTipTitle == null) {
        break missingId;
      }

      missingName = "tvInviteFriendsTitle";
      TextView tvInviteFriendsTitle = rootView.findViewById(R.id.tv_invite_friends_title);
      if (tvInviteFriendsTitle == null) {
        break missingId;
      }

      missingName = "tvMethod";
      TextView tvMethod = rootView.findViewById(R.id.tv_method);
      if (tvMethod == null) {
        break missingId;
      }

      missingName = "tvMethodDesc";
      TextView tvMethodDesc = rootView.findViewById(R.id.tv_method_desc);
      if (tvMethodDesc == null) {
        break missingId;
      }

      missingName = "tvMomentTipContent";
      TextView tvMomentTipContent = rootView.findViewById(R.id.tv_moment_tip_content);
      if (tvMomentTipContent == null) {
        break missingId;
      }

      missingName = "tvMomentTipTitle";
      TextView tvMomentTipTitle = rootView.findViewById(R.id.tv_moment_tip_title);
      if (tvMomentTipTitle == null) {
        break missingId;
      }

      missingName = "tvShareGroupChat";
      TextView tvShareGroupChat = rootView.findViewById(R.id.tv_share_group_chat);
      if (tvShareGroupChat == null) {
        break missingId;
      }

      missingName = "tvShareMoment";
      TextView tvShareMoment = rootView.findViewById(R.id.tv_share_moment);
      if (tvShareMoment == null) {
        break missingId;
      }

      missingName = "tvUpgradeNow";
      TextView tvUpgradeNow = rootView.findViewById(R.id.tv_upgrade_now);
      if (tvUpgradeNow == null) {
        break missingId;
      }

      missingName = "tvViewFans";
      TextView tvViewFans = rootView.findViewById(R.id.tv_view_fans);
      if (tvViewFans == null) {
        break missingId;
      }

      missingName = "upgradeMethodGroup";
      Group upgradeMethodGroup = rootView.findViewById(R.id.upgrade_method_group);
      if (upgradeMethodGroup == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException
      // unless rootView is a ConstraintLayout, so bind expects the layout's root, not one of its
      // children.
      return new ItemMemberUpgradeMethodBinding((ConstraintLayout) rootView, clUpgrade1, guideline1,
          inviteFriendsGroup, ivGroupChat, ivMoment, llTaskContainer, tvAction, tvChatTipContent,
          tvChatTipTitle, tvInviteFriendsTitle, tvMethod, tvMethodDesc, tvMomentTipContent,
          tvMomentTipTitle, tvShareGroupChat, tvShareMoment, tvUpgradeNow, tvViewFans,
          upgradeMethodGroup);
    }
    // Reached only through a break, that is, when one lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
