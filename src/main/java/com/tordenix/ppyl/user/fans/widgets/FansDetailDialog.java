/*
 * Shows one fan's profile card, or the group head's card when no fan id is given, inside a dialog
 * reachable at the service path "/dialog/fansDetail". When the view is set up, it reads fansId
 * from the router arguments, sends one of two requests, and passes the returned FansDetailInfo to
 * onResponse, which fills the avatar, label, name, level and WeChat section. The fansId field is
 * the only state shared between steps, and isGroupHead reads it at each stage, so it must be set
 * before the request is sent. The "set WeChat" link opens the dialog registered at
 * "/dialog/setWxDialog" and closes this one.
 */
package com.tordenix.ppyl.user.fans.widgets;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tordenix.ppyl.user.fans.entry.FansDetailInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.services.serviceapi.ShareService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.DialogFansDetailBinding;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.ClipUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The path registers this class with the service pool; gen_ServiceFactory in the same package
 * builds its proxy and instance.
 */
@Service(path = "/dialog/fansDetail")
public class FansDetailDialog extends BaseDialog<DialogFansDetailBinding> implements IService {


    @Override
    protected Class<DialogFansDetailBinding> viewBindingClass() {
        return DialogFansDetailBinding.class;
    }

    /**
     * Zero means no fan was passed and switches every branch to the group head layout.
     */
    private int fansId;

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogFansDetailBinding viewBinding) {
        if (getContext() == null) {
            return;
        }

        // If the "fansId" argument is absent, the default of 0 is used, so the dialog shows the
        // group head instead of a fan.
        fansId = routerViewService.getRouterInt("fansId", 0);

        requestFansDetail();
    }

    private void requestFansDetail() {
        // Both requests return the same FansDetailInfo type, so one onResponse handles either
        // case; only the fan request takes the id.
        if (isGroupHead()) {
            RequestHelper.obtain(UserApi.class).queryGroupHeadInfo().options().withProgressUI().callback(new DefaultRequestCallback<Response<FansDetailInfo>>() {
                @Override
                public void onSuccess(Response<FansDetailInfo> response) {

                    FansDetailDialog.this.onResponse(response.getEntry());


                }
            });
        } else {
            RequestHelper.obtain(UserApi.class).queryFansInfo(fansId).options().withProgressUI().callback(new DefaultRequestCallback<Response<FansDetailInfo>>() {
                @Override
                public void onSuccess(Response<FansDetailInfo> response) {

                    FansDetailDialog.this.onResponse(response.getEntry());


                }
            });
        }

    }

    /**
     * A null entry leaves the dialog with its layout defaults and no click handlers bound,
     * including tvSetWx.
     */
    private void onResponse(FansDetailInfo entry) {
        if (entry == null) {
            return;
        }

        setupBaseInfo(entry);

        // With no WeChat number, the QR code and copy controls are hidden whatever the other flags
        // are.
        if (TextUtils.isEmpty(entry.getWxNo())) {
            setupNoWx();
        } else {
            viewBinding.tvWxNo.setText(entry.getWxNo());

            // For a fan who is not a direct one, the number is shown but the QR image and copy
            // button are hidden, and tvSaveImg shows an explanation instead of "save image".
            if (!isGroupHead() && !entry.isDirect()) {
                viewBinding.tvSaveImg.setText("二级粉丝无法复制微信号以及查看微信二维码");
                viewBinding.ivQrCode.setVisibility(View.GONE);
                viewBinding.ivCopyWx.setVisibility(View.GONE);
            } else {

                // The save action and QR image appear only when a QR URL exists; the copy button
                // shows either way because the number is known to be non-empty here.
                if (!TextUtils.isEmpty(entry.getWxQrUrl())) {
                    viewBinding.tvSaveImg.setVisibility(View.VISIBLE);
                    viewBinding.tvSaveImg.setText("保存图片");
                    viewBinding.tvSaveImg.setOnClickListener(v -> {
                        saveImg(entry.getWxQrUrl());

                    });

                    viewBinding.ivQrCode.setVisibility(View.VISIBLE);
                    Glide.with(FansDetailDialog.this).load(entry.getWxQrUrl()).into(viewBinding.ivQrCode);
                } else {
                    viewBinding.tvSaveImg.setVisibility(View.GONE);
                    viewBinding.ivQrCode.setVisibility(View.GONE);
                }


                viewBinding.ivCopyWx.setVisibility(View.VISIBLE);
                viewBinding.ivCopyWx.setOnClickListener(v -> {
                    ClipUtil.clip(getContext(), entry.getWxNo());
                    tipsViewService.showToast("已复制到剪贴板");
                });
            }

        }


        // This is bound in every non-null case, so the user can always move to the edit dialog,
        // which is registered under this path in SetWxNoDialog.
        viewBinding.tvSetWx.setOnClickListener(v -> {
            ActivityDialogHelper.show(getContext(), "/dialog/setWxDialog", new BundleBuilder().build());
            dismiss();
        });

    }

    /**
     * ShareService.saveImage takes a list, so the single URL is wrapped in a one-element list.
     */
    private void saveImg(String url) {
        List<String> urls = new ArrayList<>();
        urls.add(url);
        Spa.getService(ShareService.class).saveImage(getActivity(), urls);
        tipsViewService.showToast("保存成功");
    }

    private void setupBaseInfo(FansDetailInfo entry) {
        // Glide.with(this) below needs the hosting activity, so the whole header is skipped
        // without one.
        if (getActivity() == null) {
            return;
        }

        Glide.with(this).load(entry.getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewBinding.ivAvatar);
        if (isGroupHead()) {
            viewBinding.tvLabel.setVisibility(View.GONE);
        } else {
            viewBinding.tvLabel.setVisibility(View.VISIBLE);
            // An activated fan gets a dark-text brand badge that reads "密友" if direct and "好友"
            // otherwise; an inactive fan gets "未激活" in white on the not-active shape.
            if (entry.isActivate()) {
                viewBinding.tvLabel.setText(entry.isDirect() ? "密友" : "好友");
                viewBinding.tvLabel.setBackgroundResource(R.drawable.fans_shape_bbrand_r4);
                viewBinding.tvLabel.setTextColor(Color.parseColor("#222222"));
            } else {
                viewBinding.tvLabel.setBackgroundResource(R.drawable.shape_bbrand_not_active_r4);
                viewBinding.tvLabel.setText("未激活");
                viewBinding.tvLabel.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }

        viewBinding.tvUserName.setText(entry.getNickName());

        // The level view's visibility depends on the icon field being present, but the text it
        // shows is the level name.
        if (TextUtils.isEmpty(entry.getMemberLevelIcon())) {
            viewBinding.tvLevel.setVisibility(View.GONE);
        } else {
            viewBinding.tvLevel.setVisibility(View.VISIBLE);
            ViewUtil.setText(viewBinding.tvLevel, entry.getMemberLevelName());
        }
    }

    /**
     * The placeholder text depends on whose card this is: one message for the group head, another
     * for a fan.
     */
    private void setupNoWx() {
        viewBinding.ivCopyWx.setVisibility(View.GONE);
        viewBinding.tvSaveImg.setVisibility(View.GONE);
        viewBinding.ivQrCode.setVisibility(View.GONE);
        viewBinding.tvWxNo.setText(isGroupHead() ? "团长还未添加微信号" : "您的粉丝还未增加社交信息");
    }

    /**
     * The group head case is chosen by fansId alone, not by any field in the response.
     */
    private boolean isGroupHead() {
        return fansId == 0;
    }
}
