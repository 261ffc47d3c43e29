/*
 * Binds the item_invitation_code_buy_record layout: a ConstraintLayout root plus fourteen required
 * views, including a CountDownView, a RoundImageView, a TwoSizeTextView, a plain View and a
 * ConstraintLayout Group. The inflate overloads turn the layout resource into a view tree and pass
 * its root to bind. bind searches for each child by ID in the same order as the fields and stops
 * at the first one that cannot be found, throwing with that field's name. Once constructed, every
 * public field refers to a view inside the root returned by getRoot.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;
import com.tordenix.ppym.widgets.CountDownView;
import com.tordenix.ppym.widgets.RoundImageView;
import com.tordenix.ppym.widgets.TwoSizeTextView;

public final class ItemInvitationCodeBuyRecordBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CountDownView countdownView;
    /**
     * Typed only as View, so just base View operations are available on it without a cast.
     */
    public final View divider;
    public final RoundImageView ivInviteCodeType;
    public final LinearLayout llPay;
    /**
     * A ConstraintLayout Group applies its visibility and elevation to the views it references
     * within this root.
     */
    public final Group toBePaidGroup;
    public final TextView tvCancelOrder;
    public final TextView tvInviteCode;
    public final TextView tvOrderNum;
    public final TextView tvOrderStatus;
    public final TextView tvOrderTime;
    public final TextView tvOriginalPrice;
    public final TwoSizeTextView tvPrice;
    public final TextView tvTips;
    public final TextView tvViewOrder;

    /**
     * Only bind calls this, after all fourteen lookups have succeeded, so none of these fields is
     * null. The parameter order must match the argument order in bind.
     */
    private ItemInvitationCodeBuyRecordBinding(ConstraintLayout rootView, CountDownView countdownView,
                                               View divider, RoundImageView ivInviteCodeType, LinearLayout llPay,
                                               Group toBePaidGroup, TextView tvCancelOrder, TextView tvInviteCode,
                                               TextView tvOrderNum, TextView tvOrderStatus, TextView tvOrderTime,
                                               TextView tvOriginalPrice, TwoSizeTextView tvPrice, TextView tvTips,
                                               TextView tvViewOrder) {
        this.rootView = rootView;
        this.countdownView = countdownView;
        this.divider = divider;
        this.ivInviteCodeType = ivInviteCodeType;
        this.llPay = llPay;
        this.toBePaidGroup = toBePaidGroup;
        this.tvCancelOrder = tvCancelOrder;
        this.tvInviteCode = tvInviteCode;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderTime = tvOrderTime;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvTips = tvTips;
        this.tvViewOrder = tvViewOrder;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemInvitationCodeBuyRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInvitationCodeBuyRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                            boolean attachToParent) {
        // The parent, when given, is used only to build layout parameters for the root; adding the
        // view to it is done next, and only on request.
        View root = inflater.inflate(R.layout.item_invitation_code_buy_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemInvitationCodeBuyRecordBinding bind(View rootView) {
        int id;
        String name;
        // name is updated before each search, so after a break it identifies the failing view. The
        // checks run in field order and stop at the first failure.
        missingId:
        {
            id = R.id.countdown_view;
            name = "countdownView";
            // The generic findViewById result is assigned to CountDownView here; a view with this
            // ID of another class throws ClassCastException at this point.
            CountDownView countdownView = rootView.findViewById(id);
            if (countdownView == null) {
                break missingId;
            }

            id = R.id.divider;
            name = "divider";
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_invite_code_type;
            name = "ivInviteCodeType";
            RoundImageView ivInviteCodeType = rootView.findViewById(id);
            if (ivInviteCodeType == null) {
                break missingId;
            }

            id = R.id.ll_pay;
            name = "llPay";
            LinearLayout llPay = rootView.findViewById(id);
            if (llPay == null) {
                break missingId;
            }

            id = R.id.to_be_paid_group;
            name = "toBePaidGroup";
            // Group extends View, so it is found like any other child and must be present for
            // binding to succeed.
            Group toBePaidGroup = rootView.findViewById(id);
            if (toBePaidGroup == null) {
                break missingId;
            }

            id = R.id.tv_cancel_order;
            name = "tvCancelOrder";
            TextView tvCancelOrder = rootView.findViewById(id);
            if (tvCancelOrder == null) {
                break missingId;
            }

            id = R.id.tv_invite_code;
            name = "tvInviteCode";
            TextView tvInviteCode = rootView.findViewById(id);
            if (tvInviteCode == null) {
                break missingId;
            }

            id = R.id.tv_order_num;
            name = "tvOrderNum";
            TextView tvOrderNum = rootView.findViewById(id);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_order_status;
            name = "tvOrderStatus";
            TextView tvOrderStatus = rootView.findViewById(id);
            if (tvOrderStatus == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            name = "tvOrderTime";
            TextView tvOrderTime = rootView.findViewById(id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_original_price;
            name = "tvOriginalPrice";
            TextView tvOriginalPrice = rootView.findViewById(id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            name = "tvPrice";
            // As with the other custom widgets, the view with this ID must actually be a
            // TwoSizeTextView or this assignment throws.
            TwoSizeTextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            name = "tvTips";
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_view_order;
            name = "tvViewOrder";
            TextView tvViewOrder = rootView.findViewById(id);
            if (tvViewOrder == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout requires the layout's top-level element to be
            // that type.
            return new ItemInvitationCodeBuyRecordBinding((ConstraintLayout) rootView, countdownView, divider,
                    ivInviteCodeType, llPay, toBePaidGroup, tvCancelOrder, tvInviteCode, tvOrderNum, tvOrderStatus,
                    tvOrderTime, tvOriginalPrice, tvPrice, tvTips, tvViewOrder);
        }
        // If both tv_tips and tv_view_order are missing, only tvTips is named, because the search
        // stops at the first miss.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
