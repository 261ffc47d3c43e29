/*
 * Shows a tip dialog whose title and content come from the router string arguments "title" and
 * "content". Each text view is hidden when its value is null or empty and is otherwise shown with
 * that text. The action button only dismisses the dialog.
 */
package com.tordenix.ppym.user;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.user.databinding.DialogGainsTipsBinding;

public class GainsTipsDialog extends BaseDialog<DialogGainsTipsBinding> {

    @Override
    protected Class<DialogGainsTipsBinding> viewBindingClass() {
        return DialogGainsTipsBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogGainsTipsBinding binding) {
        String title = routerViewService.getRouterString("title");
        if (TextUtils.isEmpty(title)){
            binding.tvTitle.setVisibility(View.GONE);
        }else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(title);
        }
        String content = routerViewService.getRouterString("content");
        if (TextUtils.isEmpty(content)){
            binding.tvContent.setVisibility(View.GONE);
        }else {
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(content);
        }
        binding.tvAction.setOnClickListener(v-> dismiss());
    }

}
