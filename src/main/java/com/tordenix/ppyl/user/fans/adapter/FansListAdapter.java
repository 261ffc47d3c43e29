package com.tordenix.ppyl.user.fans.adapter;

import android.content.Context;
import android.graphics.Color;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tordenix.ppyl.user.fans.entry.FansInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.AdapterYlFansItemBinding;
import com.tordenix.ppym.utils.BundleBuilder;

/**
 * Shows fans rows in a vlayout list and binds each FansInfo the same way as the load-more fans
 * adapter. It fetches the row's data by position, opens the fans detail dialog on tap and styles
 * the label from the activation and direct flags. It also supplies a single-column linear layout
 * helper.
 */
public class FansListAdapter extends RecyclerViewAdapter<AdapterYlFansItemBinding, FansInfo> {
    public FansListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterYlFansItemBinding viewDataBinding, int position) {
        FansInfo item = getData(position);
        // When getData yields null the bind stops here, so no listener, image or text below is
        // touched and the row keeps whatever it last showed.
        if (item == null) {
            return;
        }

        // item is effectively final, so the lambda captures this row's record; resetting the
        // listener on every bind keeps a recycled row's tap tied to its current data.
        viewDataBinding.getRoot().setOnClickListener(v -> {
            ActivityDialogHelper.show(context, "/dialog/fansDetail",
                    new BundleBuilder().putInt("fansId", item.getUserId()).build());
        });

        // Glide.with(holder.itemView) ties the request to that view's lifecycle, and into()
        // cancels any earlier request on the same ImageView.
        Glide.with(holder.itemView).load(item.getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewDataBinding.ivAvatar);
        // Every branch sets text, background and colour, so recycled rows never keep the previous
        // item's label styling.
        if (item.isActivate()) {
            viewDataBinding.tvLabel.setText(item.isDirect() ? "密友" : "好友");
            viewDataBinding.tvLabel.setBackgroundResource(R.drawable.fans_shape_bbrand_r4);
            viewDataBinding.tvLabel.setTextColor(Color.parseColor("#222222"));
        } else {
            viewDataBinding.tvLabel.setBackgroundResource(R.drawable.shape_bbrand_not_active_r4);
            viewDataBinding.tvLabel.setText("未激活");
            viewDataBinding.tvLabel.setTextColor(Color.parseColor("#FFFFFF"));
        }

        viewDataBinding.tvUserName.setText(item.getNickName());
        ViewUtil.setText(viewDataBinding.tvLevel, item.getMemberLevelName());
        viewDataBinding.tvDate.setText(item.getCreateTime());

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A vlayout LinearLayoutHelper lays this adapter's items out one after another as a single
        // linear list.
        return new LinearLayoutHelper();
    }

}
