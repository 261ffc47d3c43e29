/*
 * Bottom-docked dialog that shares text, images or a video to chat apps, or saves them to the
 * gallery. newInstance packs the content into arguments and onCreate reads it back through
 * initData. The fragment tag set when shown picks the mode: text only, a grid to pick video or
 * images, or a poster preview. A click records clickPlatform, then either shares text at once or
 * goes through the generated permission dispatcher to allowPermission and getShareResource. From
 * there one image goes through UMService, while several images, saves and videos are first fetched
 * by ImageUtil and then passed to ShareUtil. UMService callbacks drive the progress dialog and
 * dismissal.
 */
package com.tordenix.ppym.share;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import chao.android.tools.servicepool.Spa;

import com.bumptech.glide.Glide;
import com.tordenix.ppym.services.delegateapi.TipsViewService;
import com.tordenix.ppym.services.thirdpartyapi.share.MUMShareCallback;
import com.tordenix.ppym.services.thirdpartyapi.share.UMService;
import com.tordenix.ppym.share.ui.GridAdapter;
import com.tordenix.ppym.share.utils.ImageUtil;
import com.tordenix.ppym.share.utils.ShareUtil;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 *
 * Description: 需运行时检查权限
 */
@RuntimePermissions
public class ShareDialog extends DialogFragment implements MUMShareCallback,
        View.OnClickListener {

    /**
     * Log tag for every message written by this dialog.
     */
    public static final String TAG = "[PPYM_SHARE]";

    // 只能纯文字分享，且分享时，不需检查权限
    public static final String TAG_TEXT = "shareTxtOnly";

    // 可选分享视频及图片
    public static final String TAG_OPTIONAL = "optionalVideoAndImages";

    // 海报分享
    public static final String TAG_POSTER = "poster";

    /**
     * No branch in initView matches this tag, so it gets the plain layout with no grid or poster,
     * like any other unknown tag.
     */
    public static final String TAG_NORMAL = "normal";

    /**
     * Argument keys written by newInstance and read back by initData.
     */
    private static final String ARG_TEXT = "text";

    private static final String ARG_IMG_URLS = "imgUrls";

    private static final String ARG_VIDEO_URL = "videoUrl";

    private static final String ARG_VIDEO_COVER_URL = "videoCoverUrl";

    private static final String ARG_EXTRA_IMG_URL = "extraImageUrl";

    /**
     * Obtained when the fragment object is constructed, before any lifecycle call.
     */
    private final UMService umService = Spa.getService(UMService.class);

    /**
     * Bound to the activity in onCreate and unbound in onDestroy.
     */
    private TipsViewService tipsViewService;

    /**
     * Created in initData; each share sets a new listener on it, and its product is destroyed in
     * onDestroy.
     */
    private ImageUtil.Builder builder;

    private String text;

    private String videoUrl;

    private String videoCoverUrl;

    private ArrayList<String> imgUrls;

    private String extraImgUrl;

    /**
     * Kept in a field because the permission dispatcher later calls allowPermission with no
     * arguments.
     */
    private int clickPlatform;

    /**
     * Set by onStart and cleared in onPause, so the progress dialog is hidden once, when the
     * dialog pauses after a UMService share begins.
     */
    private boolean umShareStart = false;

    /**
     * Only non-null in the optional mode; getShareResource treats null as no selection grid.
     */
    private GridAdapter gridAdapter;

    /**
     * Content is stored as fragment arguments so it is still there if the fragment is re-created.
     */
    static ShareDialog newInstance(String text, ArrayList<String> imgUrls,
                                   String videoUrl, String videoCoverUrl, String extraImageUrl) {
        ShareDialog dialogFragment = new ShareDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TEXT, text);
        bundle.putStringArrayList(ARG_IMG_URLS, imgUrls);
        bundle.putString(ARG_VIDEO_URL, videoUrl);
        bundle.putString(ARG_VIDEO_COVER_URL, videoCoverUrl);
        bundle.putString(ARG_EXTRA_IMG_URL, extraImageUrl);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound before initData so its toast can show when arguments are missing.
        tipsViewService = Spa.getService(TipsViewService.class);
        tipsViewService.bindActivity(getActivity());

        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        //去掉dialog默认的padding
        Window dialogWindow = getDialog().getWindow();
        // Must come before the content view is set, which happens after onCreateView returns.
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //设置大小
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //设置弹出在底部
        lp.gravity = Gravity.BOTTOM;
        //设置动画
        lp.windowAnimations = R.style.BottomDialogAnimation;
        dialogWindow.setAttributes(lp);
        // A ColorDrawable with no colour is transparent, so the layout's own background fills the
        // window.
        dialogWindow.setBackgroundDrawable(new ColorDrawable());

        View view = inflater.inflate(R.layout.activity_share, container);
        initView(view);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "ShareDialog onActivityResult requestCode=" + requestCode + ", resultCode=" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so UMService can finish shares that returned through an activity.
        umService.onActivityResult(getActivity(), requestCode, resultCode, data);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        builder.get().onDestroy();
        tipsViewService.unbindActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "ShareDialog onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "ShareDialog onPause");
        // Hides the progress dialog shown by onStart once another screen, such as the target app,
        // comes to the front.
        if (umShareStart) {
            umShareStart = false;
            tipsViewService.hideProgressDialog();
        }
    }

    private void initData() {
        Bundle bundle = getArguments();
        // Returns before builder and the content fields are set, leaving them null.
        if (bundle == null) {
            tipsViewService.showToast("分享内容为空");
            dismiss();
            return;
        }
        text = bundle.getString(ARG_TEXT);
        imgUrls = bundle.getStringArrayList(ARG_IMG_URLS);
        videoUrl = bundle.getString(ARG_VIDEO_URL);
        videoCoverUrl = bundle.getString(ARG_VIDEO_COVER_URL);
        extraImgUrl = bundle.getString(ARG_EXTRA_IMG_URL);
        builder = new ImageUtil.Builder(getActivity());
    }

    private void initView(View v) {
        LinearLayout saveGalleryBtn = v.findViewById(R.id.save_gallery_btn);
        saveGalleryBtn.setOnClickListener(this);
        LinearLayout shareWxBtn = v.findViewById(R.id.share_wx_btn);
        shareWxBtn.setOnClickListener(this);
        LinearLayout shareTimelineBtn = v.findViewById(R.id.share_timeline_btn);
        shareTimelineBtn.setOnClickListener(this);
        LinearLayout shareQQBtn = v.findViewById(R.id.share_qq_btn);
        shareQQBtn.setOnClickListener(this);
        LinearLayout pinPinBtn = v.findViewById(R.id.share_pinpin_btn);
        pinPinBtn.setOnClickListener(this);
        TextView cancel = v.findViewById(R.id.cancel_btn);
        cancel.setOnClickListener(this);

        // The tag passed when the dialog is shown chooses the mode. Text mode hides the save
        // button, the optional tag adds the picker grid, and the poster tag shows a preview.
        if (TAG_TEXT.equals(getTag())) {
            saveGalleryBtn.setVisibility(View.GONE);
        } else if (TAG_OPTIONAL.equals(getTag())) {
            initGrid(v);
        } else if (TAG_POSTER.equals(getTag())) {
            initPoster(v);
        }
    }

    private void initPoster(View v) {
        // Only the first URL is previewed.
        if (imgUrls != null && imgUrls.size() != 0) {
            ImageView iv = v.findViewById(R.id.poster);
            iv.setVisibility(View.VISIBLE);
            Glide.with(v).load(imgUrls.get(0)).into(iv);
        }
    }

    private void initGrid(View contentView) {
        GridView gridView = contentView.findViewById(R.id.share_component_content);
        gridView.setVisibility(View.VISIBLE);
        gridAdapter = new GridAdapter(getActivity(), videoUrl, videoCoverUrl, imgUrls);
        gridAdapter.setTipsViewService(tipsViewService);
        gridView.setAdapter(gridAdapter);
    }

    @Override
    public void onClick(View v) {
        // Cancel dismisses without sharing. An unmatched id leaves clickPlatform as it was from
        // the last click.
        int i = v.getId();
        if (i == R.id.cancel_btn) {
            dismiss();
            return;
        } else if (i == R.id.save_gallery_btn) {
            clickPlatform = UMService.PLATFORM_SAVE;
        } else if (i == R.id.share_wx_btn) {
            clickPlatform = UMService.PLATFORM_WX;
        } else if (i == R.id.share_timeline_btn) {
            clickPlatform = UMService.PLATFORM_WX_CIRCLE;
        } else if (i == R.id.share_qq_btn) {
            clickPlatform = UMService.PLATFORM_QQ;
        } else if (i == R.id.share_pinpin_btn) {
            clickPlatform = UMService.PLATFORM_PIN_PIN;
        }

        // Text-only sharing skips the storage permission check.
        if (TAG_TEXT.equals(getTag())) {
            shareTxt(clickPlatform, text);
        } else {
            // The generated dispatcher checks or requests storage permission, shows the rationale
            // if needed, and calls allowPermission once it is granted.
            ShareDialogPermissionsDispatcher.allowPermissionWithPermissionCheck(ShareDialog.this);
        }
    }
    private void shareTxt(int whichPlatform, String text) {
        // QQ text goes through ShareUtil; every other platform goes through UMService with no
        // image.
        if (whichPlatform == UMService.PLATFORM_QQ) {
            ShareUtil.shareTextToQQ(getActivity(), text);
        } else {
            umService.share(getActivity(), whichPlatform, text, null, this);
        }
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void allowPermission() {
        getShareResource(clickPlatform);
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationale(PermissionRequest request) {
        // proceed asks for the permissions again; cancel makes the dispatcher call
        // deniedPermission.
        new AlertDialog.Builder(getActivity())
                .setPositiveButton("同意", (dialog, which) -> request.proceed())
                .setNegativeButton("拒绝", (dialog, which) -> request.cancel())
                .setCancelable(false)
                .setMessage("分享需要开通外置存储和访问相册权限才能正常使用")
                .show();
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void deniedPermission() {
        tipsViewService.showToast("权限被拒绝");
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void neverAskAgain() {
        new AlertDialog.Builder(getActivity())
                .setPositiveButton("知道了", null)
                .setCancelable(false)
                .setMessage("分享需要开通外置存储和访问相册权限才能正常使用，您可以在『设置--应用--权限管理--拼拼优米』中打开相应权限")
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forward the dispatcher never learns the outcome and allowPermission or the
        // denial handlers never run.
        ShareDialogPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Without a grid, imgUrls is shared directly. With a grid, a checked video wins; otherwise the
     * checked URLs are collected in SparseArray key order.
     */
    private void getShareResource(int whichPlatform) {
        if (gridAdapter == null) {
            shareImgToSocial(whichPlatform, imgUrls);
            return;
        }

        if (gridAdapter.isVideoChecked()) {
            sysShareVideo(whichPlatform, videoUrl);
        } else {
            List<String> list = new ArrayList<>();
            SparseArray<String> checkedUrls = gridAdapter.getCheckedUrls();
            for (int i = 0, n = checkedUrls.size(); i < n; i++) {
                list.add(checkedUrls.valueAt(i));
            }

            // Nothing checked means nothing is fetched and the dialog stays open.
            if (list.size() == 0) {
                tipsViewService.showToast("请选择分享内容");
                return;
            }

            shareImgToSocial(whichPlatform, list);
        }
    }

    /**
     * 分享图片
     *
     * @param whichPlatform
     * @param imgList
     */
    private void shareImgToSocial(int whichPlatform, List<String> imgList) {
        // The extra image is appended to a copy, so the caller's list is left as it was.
        if (!TextUtils.isEmpty(extraImgUrl)) {
            imgList = imgList == null ? new ArrayList<>() : new ArrayList<>(imgList);

            imgList.add(extraImgUrl);
        }

        // Several images, a null list or a save go through the download path. Exactly one image is
        // shared with the text through UMService. For example imgUrls [a] plus an extra image b
        // becomes [a, b] and takes the download path.
        if (imgList == null || imgList.size() > 1 || whichPlatform == UMService.PLATFORM_SAVE) {
            sysShareMultipleImg(whichPlatform, imgList);
        } else {
            // 选择其中的一张图片分享
            umService.share(getActivity(), whichPlatform, text, imgList.get(0), this);
        }
    }

    private void sysShareMultipleImg(int whichPlatform, List<String> imgList) {
        // Stays visible until the ImageUtil listener reports back.
        tipsViewService.showProgressDialog();
        ImageUtil imageUtil = builder.listener((code, files) -> {
            tipsViewService.hideProgressDialog();
            // A non-zero code or no files counts as a failed download.
            if (code != 0 || files == null || files.size() == 0) {
                tipsViewService.showError("获取资源失败");
                return;
            }

            // Each ShareUtil call returns a message to toast, and an empty one shows nothing. The
            // save branch uses it for the success text.
            String errorMsg = "";
            if (whichPlatform == UMService.PLATFORM_WX) {
                errorMsg = ShareUtil.sharePictureToWechatFriend(getActivity(), files);
            } else if (whichPlatform == UMService.PLATFORM_WX_CIRCLE) {
                errorMsg = ShareUtil.sharePictureToWXCircle(getActivity(), files);
            } else if (whichPlatform == UMService.PLATFORM_QQ) {
                errorMsg = ShareUtil.sharePictureToQQFriend(getActivity(), files);
            } else if (whichPlatform == UMService.PLATFORM_SAVE) {
                errorMsg = "保存成功";
            } else if (whichPlatform == UMService.PLATFORM_PIN_PIN) {
                errorMsg = ShareUtil.sharePictureToPINPIN(getActivity(), files);
            }

            if (!TextUtils.isEmpty(errorMsg)) {
                tipsViewService.showToast(errorMsg);
            }
        }).get();

        // Saving stores the images for the gallery; any other platform only caches them before
        // sharing.
        if (whichPlatform == UMService.PLATFORM_SAVE) {
            imageUtil.saveImgs(imgList);
        } else {
            imageUtil.cacheImgs(imgList);
        }

    }

    /**
     * Only the first fetched path is handed to the system share sheet.
     */
    private void sysShareVideo(int whichPlatform, String url) {
        tipsViewService.showProgressDialog();
        ImageUtil imageUtil = builder.listener((code, videoPathList) -> {
            tipsViewService.hideProgressDialog();
            if (code != 0 || videoPathList == null || videoPathList.size() == 0) {
                tipsViewService.showError("获取资源失败");
                return;
            }

            if (whichPlatform == UMService.PLATFORM_SAVE) {
                tipsViewService.showToast("保存成功");
                return;
            }

            ShareUtil.openSysShareVideo(getActivity(), videoPathList.get(0));
        }).get();

        // Same split as for images: save versus cache before sharing.
        if (whichPlatform == UMService.PLATFORM_SAVE) {
            imageUtil.saveVideo(url);
        } else {
            imageUtil.cacheVideo(url);
        }
    }

    //@**********************************************友盟回调**************************************************@//
    @Override
    public void onStart(int whichPlatForm) {
        // The flag lets onPause hide this progress dialog later.
        Log.d(TAG, "ShareDialog share onStart, platform = " + whichPlatForm);
        umShareStart = true;
        tipsViewService.showProgressDialog();
    }

    @Override
    public void onResult(int whichPlatForm) {
        Log.d(TAG, "ShareDialog share onResult, platform = " + whichPlatForm);
        // Allows dismissal even after the activity has saved its state, which can happen while the
        // target app is in front.
        dismissAllowingStateLoss();
    }

    @Override
    public void onError(int whichPlatForm, Throwable t) {
        // The progress dialog is not hidden here; it stays until onPause clears umShareStart.
        tipsViewService.showError(t.getMessage());
        Log.d(TAG, "ShareDialog share onError, platform = " + whichPlatForm);
        t.printStackTrace();
    }

    @Override
    public void onCancel(int whichPlatForm) {
        // Only logs; the dialog stays open and any progress dialog remains until onPause.
        Log.d(TAG, "ShareDialog share onCancel, platform = " + whichPlatForm);
    }
    //@**********************************************友盟回调**************************************************@//
}
