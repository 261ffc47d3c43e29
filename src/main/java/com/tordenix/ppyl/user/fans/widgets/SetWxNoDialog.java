/*
 * Lets the user set their WeChat number and QR code image, reached through the service path
 * "/dialog/setWxDialog". On setup it wires the picker, the tutorial link, a text watcher and the
 * confirm button, then loads the current user info to prefill the server QR URL and number. The
 * confirm button counts as enabled only when the trimmed number is non-empty and either a server
 * QR URL or a newly picked local image is present. On confirm, a local image is first uploaded
 * through OssService and its returned path is saved; otherwise the existing server URL is saved
 * again. The number is sent only when it differs from the one loaded at start.
 */
package com.tordenix.ppyl.user.fans.widgets;

import android.Manifest;
import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.btl.base.picselector.GlideEngine;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.DialogFansSetWxBinding;
import com.tordenix.ppym.user.mine.model.response.UserInfo;
import com.tordenix.ppym.user.mine.requestapi.MineRequestApi;
import com.tordenix.ppym.utils.permission.PermissionHelper;
import com.tordenix.ppym.utils.permission.PermissionListener;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

@Service(path = "/dialog/setWxDialog")
public class SetWxNoDialog extends BaseDialog<DialogFansSetWxBinding> implements IService {


    /**
     * 本地图片路径
     */
    private String wxQrLocalPath;

    /**
     * 网络图片路径
     */
    private String wxQrUrl;

    /**
     * The number as loaded from the server; editUserInfo compares against it to decide whether
     * wxNo is sent.
     */
    private String originalWxNo;

    @Override
    protected Class<DialogFansSetWxBinding> viewBindingClass() {
        return DialogFansSetWxBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogFansSetWxBinding viewBinding) {
        Context ctx = getContext();
        if (ctx == null) {
            return;
        }

        viewBinding.addBtn.setOnClickListener(v -> {
            openGallery();
        });

        // In this 16-character string, indexes 12 through 15 are the last four characters, "点击查看",
        // which get the orange-red colour; SPAN_INCLUSIVE_EXCLUSIVE leaves text inserted after the
        // end uncoloured.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.orange_red));
        SpannableString spannableString = new SpannableString("微信二维码上传示范教程，点击查看");
        spannableString.setSpan(foregroundColorSpan, 12, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewBinding.tvCourse.setText(spannableString);
        viewBinding.tvCourse.setOnClickListener(v -> {
            SpRouter.getService(H5RouterApi.class).startWeb("二维码上传教程", H5PageRoutes.TUTORIAL_WX_QR_UPLOAD);
        });

        viewBinding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The state is recomputed from scratch on every edit, so clearing the field
                // disables confirm again, even if an image is set.
                boolean toSet = false;
                String wxNo = s.toString().trim();
                if (wxNo.length() > 0 && (!TextUtils.isEmpty(wxQrLocalPath) || !TextUtils.isEmpty(wxQrUrl))) {
                    toSet = true;
                }

                setSureBtnEnable(toSet);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewBinding.sureBtn.setOnClickListener(v -> {
            save();
        });

        // Sent after the watcher is attached, so filling in the loaded number fires onTextChanged
        // and can enable confirm.
        queryUserInfo();

    }

    private void queryUserInfo() {
        RequestHelper.obtain(MineRequestApi.class).getUserInfo().options().withProgressUI().callback(this, new DefaultRequestCallback<Response<UserInfo>>() {
            @Override
            public void onSuccess(Response<UserInfo> response) {

                UserInfo userInfo = response.getEntry();
                if (userInfo == null) {
                    return;
                }

                // wxQrUrl is assigned before the number is put into the field, so the watcher
                // triggered by et.setText already sees the image and enables confirm.
                wxQrUrl = userInfo.getWxQrUrl();
                if (!TextUtils.isEmpty(wxQrUrl)) {
                    setPic(wxQrUrl);
                }

                originalWxNo = userInfo.getWxNo();
                if (!TextUtils.isEmpty(originalWxNo)) {
                    viewBinding.et.setText(originalWxNo);
                }
            }
        });
    }

    /**
     * Only the look and clickability change; Objects.requireNonNull throws if the dialog has lost
     * its context.
     */
    private void setSureBtnEnable(boolean enable) {
        if (enable) {
            viewBinding.sureBtn.setBackgroundResource(R.drawable.shape_bbrand_r20);
            viewBinding.sureBtn.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.title));

        } else {
            viewBinding.sureBtn.setBackgroundResource(R.drawable.shape_beee_r23);
            viewBinding.sureBtn.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.subtitle_999999));
        }

        viewBinding.sureBtn.setClickable(enable);
    }

    /**
     * Accepts either a server URL or a local file path. The text watcher fires only on text edits,
     * so this checks the number itself to enable confirm once an image arrives.
     */
    private void setPic(String picPath) {
        Glide.with(SetWxNoDialog.this).load(picPath).into(viewBinding.ivQr);
        viewBinding.ivQr.setVisibility(View.VISIBLE);
        viewBinding.ivAdd.setVisibility(View.GONE);
        String wxNo = viewBinding.et.getText().toString().trim();
        if (!TextUtils.isEmpty(wxNo)) {
            setSureBtnEnable(true);
        }
    }

    private void openGallery() {
        // The picker opens only after the storage permission is granted, and only one image can be
        // chosen.
        PermissionHelper.requestPermissions(getContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
            @Override
            public void onPassed() {
                PictureSelector.create(SetWxNoDialog.this.getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(new GlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // An empty or null result, or a missing real path, keeps the
                                // earlier choice; cancelling does the same.
                                String path = null;
                                if (result != null && result.size() > 0) {
                                    path = result.get(0).getRealPath();
                                }

                                if (TextUtils.isEmpty(path)) {
                                    return;
                                }

                                wxQrLocalPath = path;
                                setPic(wxQrLocalPath);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
    }

    private void save() {
        // With no new local image, the server URL loaded at start is saved again, and it may be
        // null.
        if (TextUtils.isEmpty(wxQrLocalPath)) {
            editUserInfo(wxQrUrl);
        } else {
            tipsViewService.showProgressDialog();
            // The progress dialog shown here is hidden on failure; on success editUserInfo sends
            // the next request with its own progress UI.
            Spa.getService(OssService.class).uploadFiles(new OssService.UploadCallback() {
                @Override
                public void onSuccess(List<String> paths) {
                    // Only one file is uploaded, so the first returned path is the uploaded QR
                    // image.
                    editUserInfo(paths.get(0));
                }

                @Override
                public void onFailed() {
                    tipsViewService.hideProgressDialog();
                    tipsViewService.showError("上传失败，请重试");
                }
            }, wxQrLocalPath);
        }
    }

    /**
     * wxQrPath is either the OSS result or the previously loaded URL; the number is read from the
     * field again at this point.
     */
    private void editUserInfo(String wxQrPath) {

        HashMap<String, Object> map = new HashMap<>();
        String wxNo = viewBinding.et.getText().toString().trim();

        // Nothing is sent only when both values are empty; having either one is enough to make the
        // request.
        if (TextUtils.isEmpty(wxQrPath) && TextUtils.isEmpty(wxNo)) {
            return;
        }

        // The wxQrUrl key is always sent, even when its value is null.
        map.put("wxQrUrl", wxQrPath);

        // For example, if "abc" was loaded and the field reads " abc ", trimming makes them equal
        // and wxNo is left out of the request.
        if (!wxNo.equals(originalWxNo)) {
            map.put("wxNo", wxNo);
        }


        // The dialog closes only after the server reports success; on error it stays open for
        // another try.
        RequestHelper.obtain(MineRequestApi.class).editUserInfo(map).options().withProgressUI().callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
            @Override
            public void onSuccess(Response<ErrorInfo> response) {
                tipsViewService.showSuccess("保存成功");
                dismiss();
            }
        });
    }

}
