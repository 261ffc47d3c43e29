// Stand-in for PictureSelector v2 (com.luck.picture.lib; not served by any registry here; v3 has another API): the options of one
// pick. forResult opens, from PictureSelectorActivity, the system picker (ACTION_GET_CONTENT, several items
// when the mode is MULTIPLE) or the camera app (ACTION_IMAGE_CAPTURE) and hands what it returns to the
// listener; nothing to open, or a cancel, ends in onCancel.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

public class PictureSelectionModel {

    private final PictureSelector mSelector;
    private final int mChooseMode;
    private final boolean mCamera;
    private int mSelectionMode = PictureConfig.MULTIPLE;
    private int mMaxSelectNum = 9;
    private boolean mEnableCrop;
    private int mAspectRatioX;
    private int mAspectRatioY;

    PictureSelectionModel(PictureSelector selector, int chooseMode, boolean camera) {
        mSelector = selector;
        mChooseMode = chooseMode;
        mCamera = camera;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        PictureSelectionConfig.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        mSelectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean enableCrop) {
        mEnableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        // The ratio is stored but never read, so it shapes no crop, unlike PictureSelector, which
        // passes it to its crop screen.
        mAspectRatioX = x;
        mAspectRatioY = y;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        Activity activity = mSelector.getActivity();
        if (activity == null || activity.isFinishing()) {
            if (listener != null) {
                listener.onCancel();
            }
            return;
        }
        Intent intent;
        if (mCamera) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            String[] types = PictureMimeType.toPickerTypes(mChooseMode);
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(types.length == 1 ? types[0] : "*/*");
            if (types.length > 1) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
            }
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mSelectionMode == PictureConfig.MULTIPLE);
        }
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            if (listener != null) {
                listener.onCancel();
            }
            return;
        }
        PictureResultFragment fragment = new PictureResultFragment();
        // The system picker can't cap the count, so items past this limit are dropped after the
        // pick, unlike PictureSelector's gallery, which stops selection at the limit.
        fragment.setRequest(intent, mCamera, mSelectionMode == PictureConfig.MULTIPLE ? mMaxSelectNum : 1,
                mEnableCrop, listener);
        PictureSelectorActivity.sPending = fragment;
        activity.startActivity(new Intent(activity, PictureSelectorActivity.class));
    }
}
