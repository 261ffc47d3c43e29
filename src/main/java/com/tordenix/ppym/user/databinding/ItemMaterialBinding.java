/*
 * Binds the item_material layout: a LinearLayout root and twenty required child views, covering an
 * avatar, text fields, two sets of RoundImageView slots, two play-icon ImageViews and the
 * containers that hold them. Both inflate overloads create the tree from the resource and delegate
 * to bind. bind looks up every child by ID in field order and throws on the first one absent. As a
 * result, a constructed holder has no null fields, and each field is a descendant of, or the same
 * view as, the root from getRoot.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class ItemMaterialBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivAvatar;
    public final LinearLayout llCommentContainer;
    public final LinearLayout llImgContainer;
    /**
     * Each image slot is its own field and ID rather than an array, so changing the number of
     * slots means editing the field list, the constructor and the lookups in bind together.
     */
    public final RoundImageView materialImage0;
    public final RoundImageView materialImage1;
    public final RoundImageView materialImage2;
    public final RoundImageView materialImage3;
    public final RoundImageView materialLinearImage0;
    /**
     * A FrameLayout is held separately from materialLinearImage0, so the container and the image
     * inside it can be handled as separate views.
     */
    public final FrameLayout materialLinearImage0Container;
    public final RoundImageView materialLinearImage1;
    public final RoundImageView materialLinearImage2;
    public final ImageView materialLinearVideoPlay;
    public final ImageView materialVideoPlay;
    public final RelativeLayout rlImgContainer;
    public final TextView tvContent;
    public final TextView tvNickname;
    public final TextView tvRemainingImgCount;
    public final TextView tvSave;
    public final TextView tvShare;
    public final TextView tvTime;

    /**
     * Called only from bind, once all twenty lookups have succeeded. Its parameters and the
     * argument list at the end of bind must stay in the same order, since most neighbouring
     * parameters share a type and a swap would still compile.
     */
    private ItemMaterialBinding(LinearLayout rootView, ImageView ivAvatar, LinearLayout llCommentContainer,
                              LinearLayout llImgContainer, RoundImageView materialImage0, RoundImageView materialImage1,
                              RoundImageView materialImage2, RoundImageView materialImage3,
                              RoundImageView materialLinearImage0, FrameLayout materialLinearImage0Container,
                              RoundImageView materialLinearImage1, RoundImageView materialLinearImage2,
                              ImageView materialLinearVideoPlay, ImageView materialVideoPlay,
                              RelativeLayout rlImgContainer, TextView tvContent, TextView tvNickname,
                              TextView tvRemainingImgCount, TextView tvSave, TextView tvShare, TextView tvTime) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.llCommentContainer = llCommentContainer;
        this.llImgContainer = llImgContainer;
        this.materialImage0 = materialImage0;
        this.materialImage1 = materialImage1;
        this.materialImage2 = materialImage2;
        this.materialImage3 = materialImage3;
        this.materialLinearImage0 = materialLinearImage0;
        this.materialLinearImage0Container = materialLinearImage0Container;
        this.materialLinearImage1 = materialLinearImage1;
        this.materialLinearImage2 = materialLinearImage2;
        this.materialLinearVideoPlay = materialLinearVideoPlay;
        this.materialVideoPlay = materialVideoPlay;
        this.rlImgContainer = rlImgContainer;
        this.tvContent = tvContent;
        this.tvNickname = tvNickname;
        this.tvRemainingImgCount = tvRemainingImgCount;
        this.tvSave = tvSave;
        this.tvShare = tvShare;
        this.tvTime = tvTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemMaterialBinding inflate(LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root's XML layout parameters are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    public static ItemMaterialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the code below, so a non-null parent here only shapes the root's
        // layout parameters.
        View root = inflater.inflate(R.layout.item_material, parent, false);
        // attachToParent true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMaterialBinding bind(View rootView) {
        int id;
        String name;
        // name is set before every search, so a break leaves it naming the first missing view; for
        // example, a layout lacking material_image2 reports materialImage2 and never checks the
        // lookups after it.
        missingId:
        {
            id = R.id.iv_avatar;
            name = "ivAvatar";
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ll_comment_container;
            name = "llCommentContainer";
            LinearLayout llCommentContainer = rootView.findViewById(id);
            if (llCommentContainer == null) {
                break missingId;
            }

            id = R.id.ll_img_container;
            name = "llImgContainer";
            LinearLayout llImgContainer = rootView.findViewById(id);
            if (llImgContainer == null) {
                break missingId;
            }

            id = R.id.material_image0;
            name = "materialImage0";
            // findViewById's generic result is assigned directly, so a view with this ID that is
            // not a RoundImageView throws ClassCastException here; the same holds for every typed
            // lookup below.
            RoundImageView materialImage0 = rootView.findViewById(id);
            if (materialImage0 == null) {
                break missingId;
            }

            id = R.id.material_image1;
            name = "materialImage1";
            RoundImageView materialImage1 = rootView.findViewById(id);
            if (materialImage1 == null) {
                break missingId;
            }

            id = R.id.material_image2;
            name = "materialImage2";
            RoundImageView materialImage2 = rootView.findViewById(id);
            if (materialImage2 == null) {
                break missingId;
            }

            id = R.id.material_image3;
            name = "materialImage3";
            RoundImageView materialImage3 = rootView.findViewById(id);
            if (materialImage3 == null) {
                break missingId;
            }

            id = R.id.material_linear_image0;
            name = "materialLinearImage0";
            RoundImageView materialLinearImage0 = rootView.findViewById(id);
            if (materialLinearImage0 == null) {
                break missingId;
            }

            id = R.id.material_linear_image0_container;
            name = "materialLinearImage0Container";
            // This lookup must return a FrameLayout, unlike the RoundImageView lookups around it.
            FrameLayout materialLinearImage0Container = rootView.findViewById(id);
            if (materialLinearImage0Container == null) {
                break missingId;
            }

            id = R.id.material_linear_image1;
            name = "materialLinearImage1";
            RoundImageView materialLinearImage1 = rootView.findViewById(id);
            if (materialLinearImage1 == null) {
                break missingId;
            }

            id = R.id.material_linear_image2;
            name = "materialLinearImage2";
            RoundImageView materialLinearImage2 = rootView.findViewById(id);
            if (materialLinearImage2 == null) {
                break missingId;
            }

            id = R.id.material_linear_video_play;
            name = "materialLinearVideoPlay";
            ImageView materialLinearVideoPlay = rootView.findViewById(id);
            if (materialLinearVideoPlay == null) {
                break missingId;
            }

            id = R.id.material_video_play;
            name = "materialVideoPlay";
            ImageView materialVideoPlay = rootView.findViewById(id);
            if (materialVideoPlay == null) {
                break missingId;
            }

            id = R.id.rl_img_container;
            name = "rlImgContainer";
            // This ID must refer to a RelativeLayout, while ll_img_container must refer to a
            // LinearLayout; both containers are required.
            RelativeLayout rlImgContainer = rootView.findViewById(id);
            if (rlImgContainer == null) {
                break missingId;
            }

            id = R.id.tv_content;
            name = "tvContent";
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            name = "tvNickname";
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_remaining_img_count;
            name = "tvRemainingImgCount";
            TextView tvRemainingImgCount = rootView.findViewById(id);
            if (tvRemainingImgCount == null) {
                break missingId;
            }

            id = R.id.tv_save;
            name = "tvSave";
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_share;
            name = "tvShare";
            TextView tvShare = rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_time;
            name = "tvTime";
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed. A mismatch throws
            // ClassCastException even after every child was found.
            return new ItemMaterialBinding((LinearLayout) rootView, ivAvatar, llCommentContainer, llImgContainer,
                    materialImage0, materialImage1, materialImage2, materialImage3, materialLinearImage0,
                    materialLinearImage0Container, materialLinearImage1, materialLinearImage2,
                    materialLinearVideoPlay, materialVideoPlay, rlImgContainer, tvContent, tvNickname,
                    tvRemainingImgCount, tvSave, tvShare, tvTime);
        }
        // Reached only by a break, with name set to the first missing field, such as tvTime when
        // only tv_time is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
