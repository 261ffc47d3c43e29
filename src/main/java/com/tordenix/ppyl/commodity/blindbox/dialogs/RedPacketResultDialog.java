/*
 * Shows a red-packet result dialog with an animated GIF background, an amount taken from the
 * router, and a greeting chosen by the isVip router flag. The close button only dismisses. The
 * check-now button dismisses and then opens the earnings center through the user router service.
 */
package com.tordenix.ppyl.commodity.blindbox.dialogs;

import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDialog;

import chao.android.tools.router.SpRouter;

import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.databinding.DialogRedPacketResultBinding;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;

/**
 * 开盲盒获取红包结果弹框
 */
public class RedPacketResultDialog extends BaseDialog<DialogRedPacketResultBinding> {

    @Override
    protected Class<DialogRedPacketResultBinding> viewBindingClass() {
        return DialogRedPacketResultBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogRedPacketResultBinding viewBinding) {
        // asGif makes Glide decode the drawable as an animated GIF rather than a still image.
        Glide.with(this).asGif().load(R.drawable.ic_red_packet_result).into(viewBinding.ivBg);
        String amount = routerViewService.getRouterString("amount");
        // isVip picks both the title and the content line, so the two always change together.
        boolean isVip = routerViewService.getRouterBoolean("isVip");
        viewBinding.tvTitle.setText(isVip ? "尊敬的优享会员" : "亲爱的用户");
        viewBinding.tvContent.setText(isVip ? "已为您一键领取" : "恭喜获得");
        viewBinding.tvAmount.setFirstText(amount);
        viewBinding.ivClose.setOnClickListener(v -> dismiss());
        viewBinding.ivCheckNow.setOnClickListener(v -> {
            dismiss();
            SpRouter.getService(UserRouterApi.class).startEarningsCenter(0);
        });
    }

    @Override
    public int relativeLayoutRule() {
        return RelativeLayout.ALIGN_PARENT_TOP;
    }

}
