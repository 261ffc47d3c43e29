/*
 * Replaces the chat input's extra panel with two buttons, one opening the gallery and one the
 * camera, both through PictureSelector and only after storage write permission passes. Each picked
 * item becomes a video or image MessageInfo. That message goes to the message handler the
 * constructor pulled out of the InputLayout by reflection, and then the soft keyboard is hidden.
 * The constructor therefore needs a layout whose class itself declares that field; otherwise the
 * handler stays null and picked media is dropped without sending.
 */
package com.tordenix.ppyl.chat.helper;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tordenix.ppyl.chat.R;
import com.tordenix.ppym.btl.base.picselector.GlideEngine;
import com.tordenix.ppym.utils.permission.PermissionHelper;
import com.tordenix.ppym.utils.permission.PermissionListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import java.lang.reflect.Field;
import java.util.List;

/***
 *
 * 自定义底部+按钮面板
 *
 */
public class CustomInputFragment extends BaseInputFragment {
    private static final String TAG = CustomInputFragment.class.getSimpleName();
    private InputLayout.MessageHandler mMessageHandler;
    private final InputLayout inputLayout;

    CustomInputFragment(InputLayout layout) {
        inputLayout = layout;
        try {
            // 通过反射获取InputLayout中的消息处理器
            Field field = inputLayout.getClass().getDeclaredField("mMessageHandler");
            field.setAccessible(true);
            Object handler = field.get(inputLayout);
            // The instanceof test is also false for a null field value, leaving mMessageHandler
            // null instead of throwing.
            if(handler instanceof InputLayout.MessageHandler) {
                mMessageHandler = (InputLayout.MessageHandler) handler;
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_custom_input, container,false);

        // 点击事件
        LinearLayout picLayout = view.findViewById(R.id.pic_btn);
        // Each button only starts a permission request; the picker itself opens inside the
        // onPassed callback.
        picLayout.setOnClickListener(v -> startSendPhoto());
        LinearLayout takePhotoLayout = view.findViewById(R.id.take_photo_btn);
        takePhotoLayout.setOnClickListener(v -> startTakePhoto());

        return view;
    }

    // 拉起相册
    private void startSendPhoto() {
        PermissionHelper.requestPermissions(getContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
            @Override
            public void onPassed() {
                // The gallery offers images and videos (ofAll), allows up to nine items and skips
                // cropping; its result takes the same path as camera shots.
                PictureSelector.create(CustomInputFragment.this)
                        .openGallery(PictureMimeType.ofAll())
                        .imageEngine(new GlideEngine())
                        .selectionMode(2)
                        .isEnableCrop(false)
                        .maxSelectNum(9)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                onSelectedPhotoCallback(result);
                            }

                            // Cancelling the picker sends nothing.
                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });

    }

    // 拉起拍照
    private void startTakePhoto() {
        PermissionHelper.requestPermissions(getContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
            @Override
            public void onPassed() {
                // Camera capture is limited to images and skips cropping; the returned list goes
                // through the same send routine as gallery picks.
                PictureSelector.create(CustomInputFragment.this)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(new GlideEngine())
                        .selectionMode(1)
                        .isEnableCrop(false)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                onSelectedPhotoCallback(result);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
    }

    private void onSelectedPhotoCallback(List<LocalMedia> data) {
        // A null or empty result returns at once; null entries inside the list are skipped one by
        // one, so the rest of the batch still goes out.
        if(data == null || data.size() == 0) {
            return;
        }
        for (LocalMedia item : data) {
            if (item == null) {
                continue;
            }
            String mimeType = item.getMimeType();
            String path = getPathByMedia(item);
            // Any mime type containing "video", such as "video/mp4", is sent as video; a null mime
            // type or any other one, such as "image/jpeg", falls to the image branch.
            if (mimeType != null && mimeType.contains("video")) {
                //发视频
                MessageInfo info = MessageInfoUtil.buildVideoMessage(path);
                // A video message that cannot be built is logged and skipped, so later items are
                // still sent.
                if (info == null) {
                    Log.e(TAG, "start send video error data: " + path);
                    continue;
                }
                // Without a handler nothing is sent and the keyboard is left as it is.
                if (mMessageHandler != null) {
                    mMessageHandler.sendMessage(info);
                    inputLayout.hideSoftInput();
                }
            } else {
                //发图片
                Log.d(TAG, "start send image : " + path);
                // Unlike video, which is built from the plain path, an image is built from a Uri
                // derived from the resolved path.
                MessageInfo info = MessageInfoUtil.buildImageMessage(FileUtil.getUriFromPath(path), true);
                if (mMessageHandler != null) {
                    mMessageHandler.sendMessage(info);
                    inputLayout.hideSoftInput();
                }
            }
        }
    }

    private String getPathByMedia(LocalMedia media) {

        // Sources are tried in order: realPath, originalPath, androidQToPath, then path. For
        // example, an empty realPath with originalPath "/x/a.jpg" returns "/x/a.jpg" without
        // checking the later two.
        String path = "";

        if (!TextUtils.isEmpty(media.getRealPath())) {
            path = media.getRealPath();
        } else if (!TextUtils.isEmpty(media.getOriginalPath())) {
            path = media.getOriginalPath();
        } else if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            path = media.getAndroidQToPath();
        } else {
            // This last fallback is returned unchecked, even if it is empty or null.
            path = media.getPath();
        }

        return path;
    }
}
