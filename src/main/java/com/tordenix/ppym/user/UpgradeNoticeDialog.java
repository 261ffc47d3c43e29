/*
 * Shows an upgrade notice for the level passed as the router "content" argument. "LV" plus that
 * value, such as "LV2" for "2", goes into both the title and the body, and OK dismisses the
 * dialog.
 */
package com.tordenix.ppym.user;

import androidx.appcompat.app.AppCompatDialog;

import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.user.databinding.DialogUpgradeNoticeBinding;

public class UpgradeNoticeDialog extends BaseDialog<DialogUpgradeNoticeBinding> {

    @Override
    protected Class<DialogUpgradeNoticeBinding> viewBindingClass() {
        return DialogUpgradeNoticeBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogUpgradeNoticeBinding binding) {
        String content = routerViewService.getRouterString("content");

        String levelText = "LV".concat(content);
        binding.tvTitleLevel.setText(levelText);
        binding.tvContentLevel.setText(levelText);

        binding.tvOk.setOnClickListener(v-> dismiss());
    }

}
