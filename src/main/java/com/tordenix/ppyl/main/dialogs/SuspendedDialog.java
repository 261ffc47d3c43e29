/*
 * Renders the dialog registered at "/dialog/accountSuspended". It fills in a reason taken from the
 * router extras and picks its button label from the user's login state. For a logged-in user, the
 * button also opens the customer-service page after it closes the dialog.
 */
package com.tordenix.ppyl.main.dialogs;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.main.databinding.DialogSuspendedBinding;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.services.serviceapi.QiyuService;
import com.tordenix.ppym.services.serviceapi.UserService;

@Service(path = "/dialog/accountSuspended")
public class SuspendedDialog extends BaseDialog<DialogSuspendedBinding> implements IService {


    @Override
    protected Class<DialogSuspendedBinding> viewBindingClass() {
        return DialogSuspendedBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogSuspendedBinding binding) {
        String reason = routerViewService.getRouterString("reason");
        // An empty or missing reason leaves whatever text the layout already shows.
        if (!TextUtils.isEmpty(reason)) {
            binding.tvReason.setText(reason);
        }

        // The login state is read once, when the view is set up, so a login change while the
        // dialog is open does not relabel it.
        boolean hasLogin = Spa.getService(UserService.class).hasLogin();
        binding.tvKnow.setText(hasLogin ? "联系客服" : "我知道了");
        binding.tvCustomerService.setVisibility(hasLogin ? View.VISIBLE : View.GONE);
        // The click handler decides by the button's current label rather than by hasLogin, so any
        // later change to the label strings must keep the two in step.
        binding.tvKnow.setOnClickListener(v -> {
            dismiss();
            if ("联系客服".equals(String.valueOf(binding.tvKnow.getText()))) {
                Spa.getService(QiyuService.class).openService(getContext());
            }
        });
    }
}
