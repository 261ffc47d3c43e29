/*
 * Binds the activity_order_detail layout: a RelativeLayout root and twenty-one child views.
 * Fifteen of them are TextViews; the others include the app's CountDownView, RoundImageView,
 * SimpleTitleBar and two TwoSizeTextView instances. Either inflate overload creates the tree and
 * routes it through bind, which fetches the children one at a time and returns a binding only when
 * every one is found. A failure throws before any binding exists, so callers never see a partly
 * filled instance.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;
import com.tordenix.ppym.widgets.CountDownView;
import com.tordenix.ppym.widgets.RoundImageView;
import com.tordenix.ppym.widgets.TwoSizeTextView;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ActivityOrderDetailBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which returns it as a RelativeLayout so callers
     * need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout actionBar;

    @NonNull
    public final CountDownView countdownView;

    @NonNull
    public final RoundImageView ivItem;

    /**
     * Named title but typed SimpleTitleBar, not TextView; it is found under R.id.title.
     */
    @NonNull
    public final SimpleTitleBar title;

    /**
     * One of two TwoSizeTextView fields, the other being tvPayAmount. The remaining tv-prefixed
     * fields are plain TextView.
     */
    @NonNull
    public final TwoSizeTextView tvActionPayPrice;

    @NonNull
    public final TextView tvActionTitle;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final TextView tvItemPrice;

    @NonNull
    public final TextView tvOrderCreateTime;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvOrderSettledTime;

    /**
     * tvOriginalPrice1 and tvOriginalPrice2 are distinct views under distinct ids, and bind needs
     * both.
     */
    @NonNull
    public final TextView tvOriginalPrice1;

    @NonNull
    public final TextView tvOriginalPrice2;

    @NonNull
    public final TwoSizeTextView tvPayAmount;

    @NonNull
    public final TextView tvPayChannel;

    @NonNull
    public final TextView tvPayNow;

    @NonNull
    public final TextView tvRemainingTime;

    @NonNull
    public final TextView tvStatus;

    /**
     * Takes twenty-two parameters, fifteen of them TextView. The compiler cannot catch two
     * TextViews swapped, so the call in bind must list its arguments in exactly this order.
     */
    private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout actionBar, @NonNull CountDownView countdownView,
            @NonNull RoundImageView ivItem, @NonNull SimpleTitleBar title,
            @NonNull TwoSizeTextView tvActionPayPrice, @NonNull TextView tvActionTitle,
            @NonNull TextView tvCancel, @NonNull TextView tvCopy, @NonNull TextView tvDiscount,
            @NonNull TextView tvItemName, @NonNull TextView tvItemPrice,
            @NonNull TextView tvOrderCreateTime, @NonNull TextView tvOrderNo,
            @NonNull TextView tvOrderSettledTime, @NonNull TextView tvOriginalPrice1,
            @NonNull TextView tvOriginalPrice2, @NonNull TwoSizeTextView tvPayAmount,
            @NonNull TextView tvPayChannel, @NonNull TextView tvPayNow,
            @NonNull TextView tvRemainingTime, @NonNull TextView tvStatus) {
        // Each field is assigned once here and is final, so the references never change after bind
        // returns.
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.countdownView = countdownView;
        this.ivItem = ivItem;
        this.title = title;
        this.tvActionPayPrice = tvActionPayPrice;
        this.tvActionTitle = tvActionTitle;
        this.tvCancel = tvCancel;
        this.tvCopy = tvCopy;
        this.tvDiscount = tvDiscount;
        this.tvItemName = tvItemName;
        this.tvItemPrice = tvItemPrice;
        this.tvOrderCreateTime = tvOrderCreateTime;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderSettledTime = tvOrderSettledTime;
        this.tvOriginalPrice1 = tvOriginalPrice1;
        this.tvOriginalPrice2 = tvOriginalPrice2;
        this.tvPayAmount = tvPayAmount;
        this.tvPayChannel = tvPayChannel;
        this.tvPayNow = tvPayNow;
        this.tvRemainingTime = tvRemainingTime;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there are no container layout params and no attaching, so the result is a
        // detached tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterwards returns the inflated RelativeLayout in
        // every case; inflate with attach true would hand back the parent instead. The parent
        // still shapes the layout params, and attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Public so that a tree inflated by other code can be bound without inflating again. It
     * inflates nothing itself.
     */
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Twenty-one lookups share one labeled block: any null sets missingId and breaks to the
        // throw, skipping the rest. Order is alphabetical by field, so if iv_item and tv_status
        // are both absent, the message names ivItem.
        missingId: {
            id = R.id.action_bar;
            // Searches rootView and everything under it; views outside this tree are never found,
            // even with the same id.
            RelativeLayout actionBar = rootView.findViewById(id);
            if (actionBar == null) {
                missingId = "actionBar";
                break missingId;
            }

            id = R.id.countdown_view;
            // The assignment casts the found view to CountDownView, so another class under
            // countdown_view raises ClassCastException, not the missing-view exception.
            CountDownView countdownView = rootView.findViewById(id);
            if (countdownView == null) {
                missingId = "countdownView";
                break missingId;
            }

            id = R.id.iv_item;
            RoundImageView ivItem = rootView.findViewById(id);
            if (ivItem == null) {
                missingId = "ivItem";
                break missingId;
            }

            id = R.id.title;
            SimpleTitleBar title = rootView.findViewById(id);
            if (title == null) {
                missingId = "title";
                break missingId;
            }

            id = R.id.tv_action_pay_price;
            TwoSizeTextView tvActionPayPrice = rootView.findViewById(id);
            if (tvActionPayPrice == null) {
                missingId = "tvActionPayPrice";
                break missingId;
            }

            id = R.id.tv_action_title;
            TextView tvActionTitle = rootView.findViewById(id);
            if (tvActionTitle == null) {
                missingId = "tvActionTitle";
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                missingId = "tvCancel";
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = rootView.findViewById(id);
            if (tvCopy == null) {
                missingId = "tvCopy";
                break missingId;
            }

            id = R.id.tv_discount;
            TextView tvDiscount = rootView.findViewById(id);
            if (tvDiscount == null) {
                missingId = "tvDiscount";
                break missingId;
            }

            id = R.id.tv_item_name;
            TextView tvItemName = rootView.findViewById(id);
            if (tvItemName == null) {
                missingId = "tvItemName";
                break missingId;
            }

            id = R.id.tv_item_price;
            TextView tvItemPrice = rootView.findViewById(id);
            if (tvItemPrice == null) {
                missingId = "tvItemPrice";
                break missingId;
            }

            id = R.id.tv_order_create_time;
            TextView tvOrderCreateTime = rootView.findViewById(id);
            if (tvOrderCreateTime == null) {
                missingId = "tvOrderCreateTime";
                break missingId;
            }

            id = R.id.tv_order_no;
            TextView tvOrderNo = rootView.findViewById(id);
            if (tvOrderNo == null) {
                missingId = "tvOrderNo";
                break missingId;
            }

            id = R.id.tv_order_settled_time;
            TextView tvOrderSettledTime = rootView.findViewById(id);
            if (tvOrderSettledTime == null) {
                missingId = "tvOrderSettledTime";
                break missingId;
            }

            id = R.id.tv_original_price1;
            TextView tvOriginalPrice1 = rootView.findViewById(id);
            if (tvOriginalPrice1 == null) {
                missingId = "tvOriginalPrice1";
                break missingId;
            }

            id = R.id.tv_original_price2;
            TextView tvOriginalPrice2 = rootView.findViewById(id);
            if (tvOriginalPrice2 == null) {
                missingId = "tvOriginalPrice2";
                break missingId;
            }

            id = R.id.tv_pay_amount;
            // This is the second TwoSizeTextView lookup. As with tv_action_pay_price, a plain
            // TextView under this id fails the cast.
            TwoSizeTextView tvPayAmount = rootView.findViewById(id);
            if (tvPayAmount == null) {
                missingId = "tvPayAmount";
                break missingId;
            }

            id = R.id.tv_pay_channel;
            TextView tvPayChannel = rootView.findViewById(id);
            if (tvPayChannel == null) {
                missingId = "tvPayChannel";
                break missingId;
            }

            id = R.id.tv_pay_now;
            TextView tvPayNow = rootView.findViewById(id);
            if (tvPayNow == null) {
                missingId = "tvPayNow";
                break missingId;
            }

            id = R.id.tv_remaining_time;
            TextView tvRemainingTime = rootView.findViewById(id);
            if (tvRemainingTime == null) {
                missingId = "tvRemainingTime";
                break missingId;
            }

            // This is the last check; reaching the constructor below means all twenty-one views
            // were found.
            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                missingId = "tvStatus";
                break missingId;
            }

            // The cast to RelativeLayout limits bind to this layout's own top view. Arguments are
            // passed in the constructor's parameter order.
            return new ActivityOrderDetailBinding((RelativeLayout) rootView, actionBar,
                    countdownView, ivItem, title, tvActionPayPrice, tvActionTitle, tvCancel, tvCopy,
                    tvDiscount, tvItemName, tvItemPrice, tvOrderCreateTime, tvOrderNo,
                    tvOrderSettledTime, tvOriginalPrice1, tvOriginalPrice2, tvPayAmount,
                    tvPayChannel, tvPayNow, tvRemainingTime, tvStatus);
        }
        // Reached only by a break, so missingId is always set. The message uses field names such
        // as tvOrderSettledTime, not resource names like tv_order_settled_time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
