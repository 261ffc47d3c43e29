/*
 * Restyles the shared no-data row for the fans list. The base adapter binds first, and this
 * adapter then overrides the row's size, margins and white rounded background. It loads an
 * empty-state image from a URL supplied by OssService, resolved through Spa. It then resizes and
 * moves the image, prompt text and button.
 */
package com.tordenix.ppyl.user.fans.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import chao.android.tools.servicepool.Spa;

import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.databinding.AdapterNoDataBinding;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.utils.UIUtil;

public class FansNoDataAdapter extends NoDataAdapter {
    public FansNoDataAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterNoDataBinding viewDataBinding, int position) {
        // The base bind runs first, so every layout and style set below overrides whatever the
        // base adapter applied.
        super.onBindViewHolder(holder, viewDataBinding, position);
        // New MATCH_PARENT params with 12dp top and bottom and 10dp side margins replace the row's
        // own params, so the card fills the list area and is inset from its edges.
        LinearLayout.LayoutParams emptyLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        int topMargin = UIUtil.dp2px(12f);
        int sideMargin = UIUtil.dp2px(10f);
        emptyLp.setMargins(sideMargin, topMargin, sideMargin, topMargin);
        holder.itemView.setLayoutParams(emptyLp);
        holder.itemView.setBackgroundResource(R.drawable.shape_bwhite_r10);
        Glide.with(holder.itemView).load(Spa.getService(OssService.class).getOssUrl("img_fans_no_data.png")).into(viewDataBinding.ivEmpty);

        // The cast needs ivEmpty's parent to be a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams ivEmptyLp = (LinearLayout.LayoutParams) viewDataBinding.ivEmpty.getLayoutParams();
        ivEmptyLp.width = UIUtil.dp2px(325);
        ivEmptyLp.height = UIUtil.dp2px(108);
        ivEmptyLp.topMargin = UIUtil.dp2px(89);
        viewDataBinding.ivEmpty.setLayoutParams(ivEmptyLp);
        // The image box is fixed at 325 by 108dp, and FIT_CENTER scales the picture to fit inside
        // it with its aspect ratio kept and the picture centred.
        viewDataBinding.ivEmpty.setScaleType(ImageView.ScaleType.FIT_CENTER);

        viewDataBinding.tvPrompt.setText("这里空空的～好友下单你得奖励，快去邀请好友");
        LinearLayout.LayoutParams promptLp = (LinearLayout.LayoutParams) viewDataBinding.tvPrompt.getLayoutParams();
        promptLp.topMargin = UIUtil.dp2px(19);
        viewDataBinding.tvPrompt.setLayoutParams(promptLp);
        viewDataBinding.tvPrompt.setTextColor(ContextCompat.getColor(context, R.color.subtitle_494949));
        // The size is set in sp, so the prompt text scales with the user's font-size setting.
        viewDataBinding.tvPrompt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        // The button keeps its height; only its width (200dp) and its space above (69dp) and below
        // (204dp) are replaced.
        LinearLayout.LayoutParams bottomLp = (LinearLayout.LayoutParams) viewDataBinding.tvBtn.getLayoutParams();
        bottomLp.topMargin = UIUtil.dp2px(69);
        bottomLp.bottomMargin = UIUtil.dp2px(204);
        bottomLp.width = UIUtil.dp2px(200);
        viewDataBinding.tvBtn.setLayoutParams(bottomLp);
    }
}
