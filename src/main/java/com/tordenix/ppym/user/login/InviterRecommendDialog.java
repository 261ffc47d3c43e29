/*
 * Shows a dialog listing recommended inviters and hands the one the user picks back to the host
 * activity. setupDialogView uses a list passed in the router extra "inviter" when there is one,
 * and otherwise fetches a list with the "temp_token" extra. The switch button always fetches
 * again. Every path ends in setInviters, which rebuilds the rows; each row's add button sets
 * RESULT_OK with the chosen user on the activity and then dismisses the dialog.
 */
package com.tordenix.ppym.user.login;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.UserDialogInviterRecommendBinding;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.login.requestapi.LoginRequestApi;

import java.util.List;

@Service(path = "user/inviterDialog")
public class InviterRecommendDialog extends BaseDialog<UserDialogInviterRecommendBinding> implements IService {
    @Override
    protected Class<UserDialogInviterRecommendBinding> viewBindingClass() {
        return UserDialogInviterRecommendBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, UserDialogInviterRecommendBinding viewBinding) {
        // Makes the window span the full screen width while its height follows the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        viewBinding.ivClose.setOnClickListener((v -> dismiss()));
        viewBinding.tvSwitch.setOnClickListener(v -> getInviters());
        // A list handed in by the caller saves the first network request; the cast expects the
        // extra to hold User items.
        List<User> users = (List<User>) routerViewService.getSerializable("inviter");
        if (users == null) {
            getInviters();
        } else {
            setInviters(users);
        }

    }

    private void getInviters() {
        // The referrer request is keyed by the temporary token from the router extras and shows
        // progress UI while it runs. Only success is handled, so a failed fetch leaves the current
        // rows in place.
        RequestHelper.obtain(LoginRequestApi.class).getReferrer(routerViewService.getRouterString("temp_token"))
                .options().withProgressUI().callback(this, new DefaultRequestCallback<ListResponse<User>>() {
                    @Override
                    public void onSuccess(ListResponse<User> entry) {
                        setInviters(entry.getEntry());
                    }
                });
    }

    private void setInviters(List<User> inviters) {
        // A null list, or a dialog no longer attached to an activity, leaves the rows untouched.
        if (inviters == null) return;
        if (getActivity() == null) return;
        // Clearing first makes each call replace the rows, so pressing switch never appends a
        // second list below the first.
        viewBinding.llInviterContainer.removeAllViews();
        for (User inviter : inviters) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View inviterItem = inflater.inflate(R.layout.user_item_inviter, viewBinding.llInviterContainer, false);
            ImageView avatar = inviterItem.findViewById(R.id.iv_avatar);
            TextView nickName = inviterItem.findViewById(R.id.tv_nickname);
            TextView addBtn = inviterItem.findViewById(R.id.tv_add);
            // The avatar is loaded through Glide with a circle crop into the row's image view.
            Glide.with(getActivity()).load(inviter.getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(avatar);
            nickName.setText(inviter.getNickName());
            addBtn.setVisibility(View.VISIBLE);
            addBtn.setOnClickListener(v -> {
                Intent data = new Intent();
                // The whole User goes into the result Intent under the key "inviter", and the host
                // activity is finished with RESULT_OK only through this button.
                data.putExtra("inviter", inviter);
                getActivity().setResult(Activity.RESULT_OK, data);
                dismiss();
            });
            viewBinding.llInviterContainer.addView(inviterItem);
        }
    }
}
