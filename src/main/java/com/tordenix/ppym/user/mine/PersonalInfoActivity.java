/*
 * Shows and edits the signed-in user's profile: avatar, nickname, real-name status, phone,
 * password, WeChat binding, account deletion and logout. setupView fills the avatar and nickname
 * from the locally cached user, wires the row click handlers, subscribes to WeChat auth results,
 * then fetches server user info to set the certification and binding labels. An avatar change runs
 * from the gallery or camera picker to a cropped file, then the upload service, then an
 * editUserInfo request, then a cache and image update. The phone, password and real-name flows
 * share one phone-verification screen; currentAction records which flow started it so
 * onActivityResult can route the returned sign to the right next screen.
 */
package com.tordenix.ppym.user.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.btl.base.picselector.GlideEngine;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.routeapi.main.MainRouteApi;
import com.tordenix.ppym.services.routeapi.mine.MineRouterApi;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.services.thirdpartyapi.WXService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.ActivityPersonalInfoBinding;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.login.requestapi.LoginRequestApi;
import com.tordenix.ppym.user.mine.model.response.UserInfo;
import com.tordenix.ppym.user.mine.requestapi.MineRequestApi;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.utils.permission.PermissionHelper;
import com.tordenix.ppym.utils.permission.PermissionListener;
import com.tordenix.ppym.widgets.bottomsheet.BottomSheetHelper;
import com.tordenix.ppym.widgets.bottomsheet.IBottomSheetItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 个人信息
 */
@Service(path = "/mine/personalInfo")
public class PersonalInfoActivity extends PpymActivity<ActivityPersonalInfoBinding> implements IService {
    /**
     * The class name doubles as the receiver tag passed to wxAuth, so WX_AUTH_RESULT bundles
     * addressed to this screen can be told apart from those meant for other receivers.
     */
    private final String TAG = getClass().getName();

    @Override
    protected Class<ActivityPersonalInfoBinding> viewBindingClass() {
        return ActivityPersonalInfoBinding.class;
    }

    @Override
    public void setupView(ActivityPersonalInfoBinding viewBinding) {
        viewBinding.ivBack.setOnClickListener(v -> this.finish());

        // The cached user may be null, in which case the avatar and nickname views are left
        // untouched here.
        User user = LoginHelper.getUser();
        if (user != null) {
            Glide.with(this).load(user.getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewBinding.ivAvatar);
            viewBinding.tvNickname.setText(user.getNickName());
        }
        viewBinding.ivAvatar.setOnClickListener(v -> {
            List<IBottomSheetItem> items = getBottomSheetItems();
            BottomSheetHelper.showBottomList(this, items, (dialog, index, bottomSheetItem) -> {
                // Matches by id against the freshly built list, whose first entry is the gallery
                // item and second the camera item, so reordering getBottomSheetItems changes which
                // action each choice runs.
                if (bottomSheetItem.id() == items.get(0).id()) {            //本地照片
                    openGallery(dialog);
                } else if (bottomSheetItem.id() == items.get(1).id()) {     //拍照
                    openCamera(dialog);
                }
            });
        });
        viewBinding.tvNickname.setOnClickListener(v -> {
            SpRouter.getService(MineRouterApi.class).startChangeNicknameForResult(this);
        });
        viewBinding.rlIdAuth.setOnClickListener(v -> {
            // Taps are ignored while the status label is still empty, which holds until
            // setRealNameState has filled it after getUserInfo succeeds.
            if (TextUtils.isEmpty(viewBinding.tvAuthState.getText())) return;
            // Must be set before launching verification, because onActivityResult reads it when
            // the verification result arrives.
            currentAction = ACTION_REAL_NAME_AUTH;
            SpRouter.getService(MineRouterApi.class).startVerifyPhoneForResult(this);
        });
        //修改手机号
        viewBinding.rlChangePhone.setOnClickListener(v -> {
            currentAction = ACTION_CHANGE_PHONE;
            SpRouter.getService(MineRouterApi.class).startVerifyPhoneForResult(this);
        });
        //修改密码
        viewBinding.rlLoginPassword.setOnClickListener(v -> {
            currentAction = ACTION_CHANGE_PASSWORD;
            SpRouter.getService(MineRouterApi.class).startVerifyPhoneForResult(this);
        });
        viewBinding.rlWxChangeBind.setOnClickListener(v -> {
            // Same guard as the real-name row: nothing happens until getUserInfo has filled the
            // binding label.
            if (TextUtils.isEmpty(viewBinding.tvBindState.getText())) return;
            // Enabled means not yet bound (see getUserInfo), so authorization starts directly; an
            // already bound account must first confirm the rebind.
            if (viewBinding.tvBindState.isEnabled()) {
                wxAuth();
            } else {
                tipsViewService.showConfirm("确定换绑微信吗？", "换绑后将无法使用原微信登录", "取消", "换绑", (d, w) -> {
                    wxAuth();
                    d.dismiss();
                });
            }
        });
        viewBinding.rlLogout.setOnClickListener(v -> SpRouter.getService(LoginRouterApi.class).startLogoff());
        viewBinding.tvExit.setOnClickListener(v -> tipsViewService.showConfirm(getString(R.string.quit_login_or_not), "", "取消", "确定", (dialog, which) -> quitLogin()));
        // Only bundles whose receiver matches this TAG, as set by wxAuth, trigger the rebind
        // request with the returned code.
        LiveBus.subscribe(BusConstant.WX_AUTH_RESULT, this, Bundle.class, bundle -> {
            if (TAG.equals(bundle.getString("receiver"))) {
                String code = bundle.getString("code");
                changeWxBind(code);
            }
        });


        // Runs after the listeners are set; the label text it fills is what enables the guarded
        // real-name and WeChat rows.
        getUserInfo();
    }

    /**
     * Fetches the profile with a progress UI; a null response or entry leaves the labels unset, so
     * the guarded rows stay inert.
     */
    private void getUserInfo() {
        RequestHelper.obtain(MineRequestApi.class).getUserInfo().options().withProgressUI().callback(this, new DefaultRequestCallback<Response<UserInfo>>() {
            @Override
            public void onSuccess(Response<UserInfo> response) {
                if (response == null || response.getEntry() == null) return;
                setRealNameState(response.getEntry().isCertification());
                viewBinding.tvBindState.setText(response.getEntry().isBindWx() ? "已绑定" : "未绑定");
                // Enabled encodes "not bound", which the WeChat row click handler reads to decide
                // whether to ask for a rebind confirmation.
                viewBinding.tvBindState.setEnabled(!response.getEntry().isBindWx());
            }
        });
    }

    /**
     * Enabled mirrors "not certified"; onActivityResult passes the negation of it as the
     * already-certified flag to the real-name screen.
     */
    private void setRealNameState(boolean authenticated) {
        viewBinding.tvAuthState.setText(authenticated ? "已认证" : "未认证");
        viewBinding.tvAuthState.setEnabled(!authenticated);
    }


    //打开相册
    private void openGallery(final BottomSheetDialog dialog) {
        // Only storage write permission is requested, and the picker opens only from onPassed.
        PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
            @Override
            public void onPassed() {
                // Single image, cropped to a square (1:1), so the uploaded avatar is the crop
                // result rather than the original file.
                PictureSelector.create(PersonalInfoActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(new GlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .isEnableCrop(true)
                        .withAspectRatio(1, 1)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // The bottom sheet is closed on both result and cancel, so it
                                // stays open only while the picker is showing.
                                dialog.dismiss();
                                if (result == null || result.size() <= 0) return;
                                // getCutPath is used because cropping is enabled; an empty path
                                // makes uploadToOssServer show a toast and stop.
                                uploadToOssServer(result.get(0).getCutPath());
                            }

                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }
                        });
            }
        });
    }

    //打开相机
    private void openCamera(final BottomSheetDialog dialog) {
        PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
            @Override
            public void onPassed() {
                // Same flow as the gallery except that the captured photo is cropped without a
                // fixed aspect ratio.
                PictureSelector.create(PersonalInfoActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(new GlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .isEnableCrop(true)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                dialog.dismiss();
                                if (result == null || result.size() <= 0) return;
                                uploadToOssServer(result.get(0).getCutPath());
                            }

                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }
                        });
            }
        });
    }

    /**
     * 获取选择列表
     */
    private List<IBottomSheetItem> getBottomSheetItems() {
        // Built fresh on each avatar tap; ids 0 and 1 are what the selection callback compares
        // against.
        List<IBottomSheetItem> items = new ArrayList<>();
        if (items.size() == 0) {
            items.add(new PersonalInfoActivity.BottomSheetItem(0, "本地照片"));
            items.add(new PersonalInfoActivity.BottomSheetItem(1, "拍照"));
        }
        return items;
    }

    /**
     * Values of currentAction; the one set decides which screen receives the verification sign.
     */
    private static final int ACTION_CHANGE_PHONE = 0x01;
    private static final int ACTION_CHANGE_PASSWORD = 0x02;
    private static final int ACTION_REAL_NAME_AUTH = 0x03;
    /**
     * Starts at 0, which matches no action, so a verification result arriving before any of the
     * three rows was tapped does nothing.
     */
    private int currentAction;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, and unmatched request codes, are ignored.
        if (requestCode == 89 && resultCode == RESULT_OK) {            //验证手机号
            if (data == null) return;
            // The sign is forwarded to the follow-up screen, e.g. after tapping the phone row
            // currentAction is ACTION_CHANGE_PHONE, so startChangePhone(sign) opens.
            String sign = data.getStringExtra("sign");
            if (ACTION_CHANGE_PHONE == currentAction) {
                SpRouter.getService(MineRouterApi.class).startChangePhone(sign);
            } else if (ACTION_CHANGE_PASSWORD == currentAction) {
                SpRouter.getService(MineRouterApi.class).startChangePassword(sign);
            } else if (ACTION_REAL_NAME_AUTH == currentAction) {
                // The second argument is true when the label is disabled, that is when the user is
                // already certified.
                SpRouter.getService(MineRouterApi.class).startRealNameAuthForResult(this, !viewBinding.tvAuthState.isEnabled(), sign);
            }
        } else if (requestCode == 90 && resultCode == RESULT_OK) {     //修改昵称
            if (data != null) {
                viewBinding.tvNickname.setText(data.getStringExtra("nickname"));
            }
        } else if (requestCode == 91 && resultCode == RESULT_OK) {     //实名认证
            // A successful real-name result updates the label locally without refetching user
            // info.
            setRealNameState(true);
        }
    }

    /**
     * An empty path ends with a toast, with no upload and no progress dialog.
     */
    private void uploadToOssServer(String path) {
        if (TextUtils.isEmpty(path)) {
            tipsViewService.showToast("图片路径为空");
            return;
        }
        // The progress dialog stays visible across the upload and the following profile edit;
        // changeHeadImg's callbacks or onFailed hide it.
        tipsViewService.showProgressDialog();
        Spa.getService(OssService.class).uploadFiles(new OssService.UploadCallback() {
            @Override
            public void onSuccess(List<String> list) {
                // Only one path is uploaded, so the first returned URL is the new avatar.
                changeHeadImg(list.get(0));
            }

            @Override
            public void onFailed() {
                tipsViewService.hideProgressDialog();
                tipsViewService.showToast("图片上传失败");
            }
        }, path);
    }

    /**
     * Saves the uploaded avatar URL through editUserInfo; on success the cached user is updated
     * and saved so later LoginHelper.getUser calls see the new avatar, then the circle-cropped
     * image is reloaded here.
     */
    private void changeHeadImg(String headImg) {
        tipsViewService.showProgressDialog();
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("headImg", headImg);
        RequestHelper.obtain(MineRequestApi.class)
                .editUserInfo(map)
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        tipsViewService.hideProgressDialog();
                        User user = LoginHelper.getUser();
                        user.setHeadImg(headImg);
                        LoginHelper.saveUser(user);
                        Glide.with(PersonalInfoActivity.this).load(headImg).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewBinding.ivAvatar);
                    }

                    @Override
                    public void onFailed(Response<ErrorInfo> response) {
                        // Keeps the default failure handling, then hides the progress dialog shown
                        // before the request.
                        super.onFailed(response);
                        tipsViewService.hideProgressDialog();
                    }
                });
    }

    //微信授权
    public void wxAuth() {
        // TAG is passed as the receiver so the result bundle is picked up by the LiveBus
        // subscription in setupView.
        WXService wxService = Spa.getService(WXService.class);
        if (wxService.isInstalledWX()) {
            wxService.auth(TAG);
        } else {
            tipsViewService.showToast("请您安装微信客户端");
        }
    }

    /**
     * Sends the WeChat auth code as authCode; success marks the label bound and disables it, so a
     * later tap asks to confirm a rebind.
     */
    private void changeWxBind(String code) {
        HashMap<String, String> map = new HashMap<>(1);
        map.put("authCode", code);
        RequestHelper.obtain(MineRequestApi.class).changeWxBind(map).options().withProgressUI().callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
            @Override
            public void onSuccess(Response<ErrorInfo> response) {
                tipsViewService.showToast("换绑成功");
                viewBinding.tvBindState.setText("已绑定");
                viewBinding.tvBindState.setEnabled(false);
            }

            @Override
            public void onFailed(Response<ErrorInfo> response) {
                ErrorInfo errorInfo = response.getErrorInfo();
                // For this one response code the server message is shown in an info dialog titled
                // as a bind failure; any other failure uses the default handling.
                if (errorInfo != null && "10030026".equals(errorInfo.getResponseCode())) {
                    Bundle args = new Bundle();
                    args.putString("title", "绑定失败");
                    args.putString("content", errorInfo.getMessage());
                    ActivityDialogHelper.show(PersonalInfoActivity.this, "/dialog/infoDialog", args);
                } else {
                    super.onFailed(response);
                }
            }
        });
    }

    /**
     * 退出登录
     */
    private void quitLogin() {
        // Local logout, the return to the main screen and finish run only after the server
        // confirms; on failure the default handling runs and this screen stays open.
        RequestHelper.obtain(LoginRequestApi.class).quitAccountLogin().options().withProgressUI().callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
            @Override
            public void onSuccess(Response<ErrorInfo> response) {
                LoginHelper.loginOut(PersonalInfoActivity.this);
                SpRouter.getService(MainRouteApi.class).startMain(true);
                finish();
            }
        });
    }

    /**
     * Minimal IBottomSheetItem carrying the id and label used by the avatar source sheet.
     */
    static class BottomSheetItem implements IBottomSheetItem {
        int id;
        String name;

        public BottomSheetItem(int id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public int id() {
            return id;
        }

        @Override
        public String name() {
            return name;
        }
    }
}
