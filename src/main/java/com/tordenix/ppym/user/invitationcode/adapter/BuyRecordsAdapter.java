/*
 * Binds invite-code purchase orders into list rows showing order number, status, code, prices and
 * creation time. Tapping a row or its view-order button opens the order detail screen, while
 * cancel and pay taps go back to the owner through OnActionListener. Orders still awaiting payment
 * get a per-row countdown. When that countdown runs out, or is already past at bind time, the
 * order is marked closed in place and the row switches to its closed look. Attached holders are
 * tracked so that destroy() can stop their countdowns when the owner tears the list down.
 */
package com.tordenix.ppym.user.invitationcode.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.ItemInvitationCodeBuyRecordBinding;
import com.tordenix.ppym.user.invitationcode.model.response.InviteCodeOrder;
import com.tordenix.ppym.widgets.CountDownView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BuyRecordsAdapter extends RecyclerViewAdapter<ItemInvitationCodeBuyRecordBinding, InviteCodeOrder> {

    /**
     * Only orders whose payType equals this show the tips text; other rows hide it as INVISIBLE,
     * so its space is kept.
     */
    private static final int PAY_TYPE_FREE = 0;

    /**
     * Compared against the order's codeType to pick the hot icon; any other value gets the normal
     * icon.
     */
    private static final int CODE_TYPE_HOT = 4;

    private OnActionListener onActionListener;

    /**
     * One formatter per adapter, used to render createTime as epoch milliseconds in local
     * wall-clock form.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * Holds the holders currently attached to the window, maintained by the attach and detach
     * callbacks, so destroy() reaches only live rows.
     */
    private final List<RecyclerViewHolder> mViewHolderList = new ArrayList<>();

    public BuyRecordsAdapter(Context context, OnActionListener onActionListener) {
        super(context);
        this.onActionListener = onActionListener;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, ItemInvitationCodeBuyRecordBinding viewBinding,
            int position) {
        InviteCodeOrder data = getData(position);

        viewBinding.tvOrderNum.setText(context.getString(R.string.order_num_text, data.getOrderId()));

        viewBinding.tvOrderStatus.setText(InviteCodeOrder.getStatusTextByStatus(data.getStatus()));

        viewBinding.tvInviteCode.setText(context.getString(R.string.customized_invite_code, data.getInviteCode()));

        viewBinding.tvTips.setVisibility(data.getPayType() == PAY_TYPE_FREE ? View.VISIBLE : View.INVISIBLE);

        viewBinding.tvPrice.setSecondText(data.getPayPrice());
        viewBinding.tvOriginalPrice.setText(data.getOriginPrice());
        // setFlags replaces the whole flag set, so anti-aliasing has to be OR-ed back in next to
        // strike-through.
        viewBinding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        viewBinding.ivInviteCodeType.setImageResource(CODE_TYPE_HOT == data.getCodeType() ?
                R.drawable.ic_hot_invite_code : R.drawable.ic_normal_invite_code);

        viewBinding.tvOrderTime.setText(format.format(data.getCreateTime()));

        holder.itemView.setOnClickListener(v -> SpRouter.getService(UserRouterApi.class)
                .startInviteCodeOrderDetail(data.getOrderId()));

        viewBinding.tvViewOrder.setOnClickListener(v -> SpRouter.getService(UserRouterApi.class)
                .startInviteCodeOrderDetail(data.getOrderId()));

        // The lambda keeps the position captured at this bind and hands that index to the
        // listener.
        viewBinding.tvCancelOrder.setOnClickListener(v -> {
            if (onActionListener != null) {
                onActionListener.onClickCancel(position);
            }
        });

        viewBinding.llPay.setOnClickListener(v -> {
            if (onActionListener != null) {
                onActionListener.onClickPay(position);
            }
        });

        if (data.getStatus() == InviteCodeOrder.STATUS_TO_BE_PAID) {
            viewBinding.toBePaidGroup.setVisibility(View.VISIBLE);
            viewBinding.tvViewOrder.setVisibility(View.INVISIBLE);
        } else {
            viewBinding.toBePaidGroup.setVisibility(View.INVISIBLE);
            viewBinding.tvViewOrder.setVisibility(View.VISIBLE);
        }

        // The listener is reset on every bind, so a recycled view's countdown closes the order now
        // bound to it rather than an earlier one.
        viewBinding.countdownView.setOnCountDownListener(() -> countdownFinished(data, viewBinding));

        if (data.getStatus() == InviteCodeOrder.STATUS_TO_BE_PAID) {
            // validTime is in minutes. For example, created at 10:00:00 with validTime 30 and now
            // 10:29:30, the result is 1 800 000 − 1 770 000 = 30 000 ms, which is 30 s. Integer
            // division truncates, so under one second left gives 0 and closes at once.
            long remainingTimeInSeconds = (data.getCreateTime() + data.getValidTime() * 60 * 1000
                    - System.currentTimeMillis()) / 1000L;

            if (remainingTimeInSeconds > 0) {
                viewBinding.countdownView.setTimeStamp(remainingTimeInSeconds);
                viewBinding.countdownView.startCountDown();
            } else {
                // The order is already expired, so it is closed without starting the countdown.
                countdownFinished(data, viewBinding);
            }
        } else {
            // Stops any countdown left running on this recycled view from a previous to-be-paid
            // order.
            viewBinding.countdownView.stopCountDown();
        }
    }

    /**
     * Mutates the shared order object, so later rebinds of this position also see STATUS_CLOSED
     * and skip the countdown branch.
     */
    private void countdownFinished(InviteCodeOrder bean, ItemInvitationCodeBuyRecordBinding viewBinding) {
        bean.setStatus(InviteCodeOrder.STATUS_CLOSED);
        viewBinding.tvOrderStatus.setText(InviteCodeOrder.getStatusTextByStatus(bean.getStatus()));
        viewBinding.toBePaidGroup.setVisibility(View.INVISIBLE);
        viewBinding.tvViewOrder.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        mViewHolderList.add(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        mViewHolderList.remove(holder);
    }

    /**
     * Stops and releases the countdown of every currently attached row; detached rows are no
     * longer in the list.
     */
    public void destroy() {
        for (RecyclerViewHolder holder : mViewHolderList) {
            CountDownView countdownView = holder.itemView.findViewById(R.id.countdown_view);
            countdownView.stopCountDown();
            countdownView.destroy();
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Single-column vertical layout for the order rows.
        return new LinearLayoutHelper();
    }

    /**
     * Receives the adapter position captured when the row was bound.
     */
    public interface OnActionListener {

        void onClickPay(int position);

        void onClickCancel(int position);
    }
}
