/*
 * Binds one FansInfo record into a fans list row inside a load-more list. Each bind opens the fans
 * detail dialog on tap, passing the user id. It loads a circle-cropped avatar and chooses the
 * label style from the activation and direct flags. It then fills in the name, date and level
 * text.
 */
package com.tordenix.ppyl.user.fans.adapter;

import android.graphics.Color;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tordenix.ppyl.user.fans.entry.FansInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.LoadMoreAdapter;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.AdapterYlFansItemBinding;
import com.tordenix.ppym.utils.BundleBuilder;

public class FansAdapter extends LoadMoreAdapter<AdapterYlFansItemBinding, FansInfo> {

    @Override
    protected void convert(final FansInfo info, AdapterYlFansItemBinding viewDataBinding, int position) {
        // The listener is replaced on every bind, so a recycled row always opens the dialog for
        // the item now shown, not a previously bound one.
        viewDataBinding.getRoot().setOnClickListener(v -> {
            ActivityDialogHelper.show(getContext(), "/dialog/fansDetail",
                    new BundleBuilder().putInt("fansId", info.getUserId()).build());
        });

        // into() on an ImageView clears any earlier Glide request for that view, so a
        // fast-scrolled recycled row cannot show an old avatar.
        Glide.with(viewDataBinding.getRoot()).load(info.getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewDataBinding.ivAvatar);
        // Both branches set text, background and text colour, so a reused row never keeps the last
        // item's style; for example, an inactive row reused for an active direct fan gets the dark
        // text and brand background back.
        if (info.isActivate()) {
            viewDataBinding.tvLabel.setText(info.isDirect() ? "密友" : "好友");
            viewDataBinding.tvLabel.setBackgroundResource(R.drawable.fans_shape_bbrand_r4);
            viewDataBinding.tvLabel.setTextColor(Color.parseColor("#222222"));
        } else {
            viewDataBinding.tvLabel.setBackgroundResource(R.drawable.shape_bbrand_not_active_r4);
            viewDataBinding.tvLabel.setText("未激活");
            viewDataBinding.tvLabel.setTextColor(Color.parseColor("#FFFFFF"));
        }

        viewDataBinding.tvUserName.setText(info.getNickName());
        viewDataBinding.tvDate.setText(info.getCreateTime());
        ViewUtil.setText(viewDataBinding.tvLevel, info.getMemberLevelName());
    }
}
