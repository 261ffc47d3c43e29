/*
 * Shows hot invite codes in a three-column grid, each with its pay price and a struck-through
 * original price. Tapping a cell opens the hot-code customisation screen for that code through the
 * router.
 */
package com.tordenix.ppym.user.invitationcode.adapter;

import android.content.Context;
import android.graphics.Paint;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.user.databinding.ItemHotCodeBinding;
import com.tordenix.ppym.user.invitationcode.model.response.InviteCode;

public class HotCodeAdapter extends RecyclerViewAdapter<ItemHotCodeBinding, InviteCode> {

    public HotCodeAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder viewHolder, ItemHotCodeBinding viewBinding, int position) {
        InviteCode data = getData(position);
        viewBinding.tvHotCode.setText(data.getInviteCode());
        viewBinding.tvPrice.setSecondText(data.getPayPrice());
        viewBinding.tvOriginalPrice.setText(data.getOriginPrice());
        // setFlags overwrites all paint flags, so anti-aliasing is re-added together with
        // strike-through.
        viewBinding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        viewHolder.itemView.setOnClickListener(v -> SpRouter.getService(UserRouterApi.class)
                .startCustomizeHotCode(data.getInviteCode()));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Three cells per row.
        return new GridLayoutHelper(3);
    }
}
