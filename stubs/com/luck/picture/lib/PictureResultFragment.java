// Stand-in for PictureSelector v2 (com.luck.picture.lib; not served by any registry here; v3 has another API): a fragment without a
// view, on PictureSelectorActivity, that starts the picker intent and turns what comes back into LocalMedia
// items: each picked content item (or the camera's picture) is copied into the cache so the app gets a
// readable file path.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureResultFragment extends Fragment {

    static final String TAG = "PictureSelectorResult";
    private static final int REQUEST_CODE = 909;

    private Intent mIntent;
    private boolean mCamera;
    private int mMaxCount;
    private boolean mEnableCrop;
    private OnResultCallbackListener<LocalMedia> mListener;
    private boolean mStarted;

    void setRequest(Intent intent, boolean camera, int maxCount, boolean enableCrop,
                    OnResultCallbackListener<LocalMedia> listener) {
        mIntent = intent;
        mCamera = camera;
        mMaxCount = maxCount;
        mEnableCrop = enableCrop;
        mListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mIntent == null) {
            // recreated after the process was killed: the listener is gone
            finish();
            return;
        }
        if (!mStarted) {
            mStarted = true;
            startActivityForResult(mIntent, REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        final OnResultCallbackListener<LocalMedia> listener = mListener;
        final Context context = getContext();
        if (resultCode != Activity.RESULT_OK || context == null) {
            finish();
            if (listener != null) {
                listener.onCancel();
            }
            return;
        }
        final Context appContext = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        finish();
        new Thread(() -> {
            List<LocalMedia> result = mCamera ? fromCamera(appContext, data) : fromPicker(appContext, data);
            main.post(() -> {
                if (listener == null) {
                    return;
                }
                if (result.isEmpty()) {
                    listener.onCancel();
                } else {
                    listener.onResult(result);
                }
            });
        }, "picture-selector").start();
    }

    private void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private List<LocalMedia> fromPicker(Context context, Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    Uri uri = clip.getItemAt(i).getUri();
                    if (uri != null) {
                        uris.add(uri);
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        List<LocalMedia> result = new ArrayList<>();
        for (Uri uri : uris) {
            if (result.size() >= mMaxCount) {
                break;
            }
            String mimeType = context.getContentResolver().getType(uri);
            if (mimeType == null) {
                String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                mimeType = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            }
            File copy = copyToCache(context, uri, mimeType);
            LocalMedia media = new LocalMedia();
            media.setPath(uri.toString());
            media.setMimeType(mimeType);
            if (copy != null) {
                media.setRealPath(copy.getAbsolutePath());
                media.setAndroidQToPath(copy.getAbsolutePath());
                if (mEnableCrop) {
                    // No crop is done here: the cut path is the uncropped copy, while
                    // PictureSelector crops with its own crop screen when crop is on.
                    media.setCutPath(copy.getAbsolutePath());
                }
            } else if ("file".equals(uri.getScheme())) {
                media.setRealPath(uri.getPath());
                if (mEnableCrop) {
                    media.setCutPath(uri.getPath());
                }
            }
            result.add(media);
        }
        return result;
    }

    private List<LocalMedia> fromCamera(Context context, Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null || data.getExtras() == null) {
            return result;
        }
        // Without EXTRA_OUTPUT the camera app returns only a small thumbnail Bitmap under "data",
        // so this saves a thumbnail, unlike PictureSelector, which saves the full photo.
        Object picture = data.getExtras().get("data");
        if (!(picture instanceof Bitmap)) {
            return result;
        }
        File file = new File(cacheDir(context), "camera_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            ((Bitmap) picture).compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (Exception e) {
            return result;
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setOriginalPath(file.getAbsolutePath());
        media.setMimeType("image/jpeg");
        if (mEnableCrop) {
            media.setCutPath(file.getAbsolutePath());
        }
        result.add(media);
        return result;
    }

    private static File cacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "picture_selector");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static File copyToCache(Context context, Uri uri, String mimeType) {
        String ext = mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        File file = new File(cacheDir(context), "pick_" + System.nanoTime() + (TextUtils.isEmpty(ext) ? "" : "." + ext));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            file.delete();
            return null;
        }
    }
}
