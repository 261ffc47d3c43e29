/*
 * Fills an information dialog from router strings and closes it with its single action button.
 */
package com.tordenix.ppym.btl.base.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.btl.base.databinding.DialogInfoBinding;

@Service(path = "/dialog/infoDialog")
public class InfoDialog extends BaseDialog<DialogInfoBinding> implements IService {
    @Override
    protected Class<DialogInfoBinding> viewBindingClass() {
        return DialogInfoBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, @NonNull DialogInfoBinding binding) {
        // Each text view is shown only when its router string is non-empty; TextUtils.isEmpty
        // treats null and "" alike, so the view is hidden in both cases.
        String title = routerViewService.getRouterString("title");
        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches, so the result does not depend on the layout
            // default.
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(title);
        }

        String content = routerViewService.getRouterString("content");
        if (TextUtils.isEmpty(content)) {
            binding.tvContent.setVisibility(View.GONE);
        } else {
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(content);
        }

        // sub_content follows the same rule; for example, a title and content with no sub_content
        // leave two text lines visible.
        String sub_content = routerViewService.getRouterString("sub_content");
        if (TextUtils.isEmpty(sub_content)) {
            binding.tvSubContent.setVisibility(View.GONE);
        } else {
            binding.tvSubContent.setVisibility(View.VISIBLE);
            binding.tvSubContent.setText(sub_content);
        }

        binding.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only dismisses the dialog; nothing else happens on tap.
                dismiss();
            }
        });
    }
}
