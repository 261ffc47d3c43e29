/*
 * Shows a dialog whose title and body text come from the "title" and "content" router arguments,
 * and closes itself when ivIknow is tapped.
 */
package com.tordenix.ppyl.user.fans.widgets;

import androidx.appcompat.app.AppCompatDialog;

import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.user.databinding.DialogCommunityFansDesBinding;

public class CommunityFansDesDialog extends BaseDialog<DialogCommunityFansDesBinding> {
    @Override
    protected Class<DialogCommunityFansDesBinding> viewBindingClass() {
        return DialogCommunityFansDesBinding.class;
    }

    /**
     * 初始化弹窗View
     */
    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogCommunityFansDesBinding viewBinding) {
        // routerViewService is not declared here, so it comes from BaseDialog; it looks up each
        // string by its key.
        String title = routerViewService.getRouterString("title");
        String content = routerViewService.getRouterString("content");
        viewBinding.tvTitle.setText(title);
        viewBinding.tvContent.setText(content);
        viewBinding.ivIknow.setOnClickListener(v -> {
            dismiss();
        });
    }
}
