/*
 * Shows a high-priority dialog whose text comes from the router argument content; its open button
 * closes the dialog and then opens the member page through the H5 router.
 */
package com.tordenix.ppyl.commodity.detail.dialogs;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import chao.android.tools.router.SpRouter;

import com.tordenix.ppyl.commodity.databinding.DialogBuyMemberBinding;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;

public class BuyMemberDialog extends BaseDialog<DialogBuyMemberBinding> {
    /**
     * forceShowHighPriority runs after super.initFragment, so the base setup is in place before
     * the priority is forced.
     */
    @Override
    protected void initFragment() {
        super.initFragment();
        forceShowHighPriority();
    }

    @Override
    protected @NonNull Class<DialogBuyMemberBinding> viewBindingClass() {
        return DialogBuyMemberBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, @NonNull DialogBuyMemberBinding bd) {
        String content = routerViewService.getRouterString("content");
        bd.content.setText(content);

        // The dialog is dismissed before navigating, so the web page is not opened underneath a
        // dialog that is still showing.
        bd.openBtn.setOnClickListener(v -> {
            dismiss();
            SpRouter.getService(H5RouterApi.class).startWeb(" ", H5PageRoutes.YL_YX_MEMBER);
        });
    }
}
