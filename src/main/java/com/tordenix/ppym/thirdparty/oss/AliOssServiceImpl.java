/*
 * Uploads batches of local files to OSS, builds public URLs for stored objects and loads those
 * URLs into views with Glide. Each upload finishes on an SDK thread and posts a message to a
 * main-looper handler. handleMessage counts the successes and calls the batch callback once all
 * expected files are done; on the first error it cancels the remaining tasks and reports failure.
 * Batch state lives in instance fields, so a new uploadFiles call replaces the count, callback and
 * result list of any batch still running.
 */
package com.tordenix.ppym.thirdparty.oss;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.services.serviceapi.OssService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Service(disableIntercept = true)
public class AliOssServiceImpl implements OssService, Handler.Callback, IService {
    private static final int MSG_SUCCESS = 1;
    private static final int MSG_FAILED = 2;
    private static final String OSS_BASE_URL = "https://media-bucket.example/";
    private static final String OSS_BASE_URL_YL = "https://partner-assets.example/";
    /**
     * Bound to the main looper with this object as callback, so all batch bookkeeping in
     * handleMessage runs on one thread.
     */
    private Handler handler;
    private OssService.UploadCallback uploadCallback;
    /**
     * The number of successes that completes the current batch.
     */
    private int uploadCount;
    private List<String> uploadFiles;
    /**
     * Maps each local path to its uploaded URL; it is created only for a PreciseUploadCallback,
     * and the upload callbacks skip it while it is null.
     */
    private HashMap<String, String> uploadedMap;
    /**
     * Tasks of the current batch, kept so that a failure or cancelRunningTasks can cancel the
     * pending ones; the list is cleared when a batch ends.
     */
    private List<OSSAsyncTask<?>> ossTasks = new ArrayList<>();

    public AliOssServiceImpl() {
        handler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public void uploadFiles(UploadCallback callback, String... files) {
        // In this overload every entry counts toward completion, empty or not.
        uploadCount = files.length;
        uploadCallback = callback;
        uploadFiles = new ArrayList<>();
        if (callback instanceof OssService.PreciseUploadCallback) {
            uploadedMap = new HashMap<>(uploadCount);
        }
        OSSAsyncTask<?> ossAsyncTask;
        for (String path : files) {
            Uri uri = Uri.parse(path);
            // The object name is the last URI path segment, so "/sdcard/a/b.jpg" gives "b.jpg";
            // uploadFile then adds a time prefix.
            String name = uri.getLastPathSegment();
            ossAsyncTask = uploadFile(name, path);
            ossTasks.add(ossAsyncTask);
        }
    }

    @Override
    public void uploadFiles(OssService.UploadCallback callback, List<String> files) {
        uploadCount = files.size();
        uploadCallback = callback;
        if (callback instanceof OssService.PreciseUploadCallback) {
            uploadedMap = new HashMap<>(uploadCount);
        }
        uploadFiles = new ArrayList<>();
        OSSAsyncTask<?> ossAsyncTask;
        for (String path : files) {
            if (TextUtils.isEmpty(path)) {
                // Empty paths lower the expected count, so three paths with one empty one expect
                // two successes.
                uploadCount--;
                continue;
            }
            Uri uri = Uri.parse(path);
            String name = uri.getLastPathSegment();
            ossAsyncTask = uploadFile(name, path);
            ossTasks.add(ossAsyncTask);
        }
        // With every path empty no result will come, so the batch succeeds at once with none.
        if (uploadCount == 0 && callback != null) {
            // Posted rather than called directly, so the callback runs on the main thread after
            // this method returns, as it does on the normal path.
            handler.post(() -> {
                if (callback instanceof OssService.PreciseUploadCallback) {
                    ((OssService.PreciseUploadCallback) callback).onSuccess(new HashMap<>());
                } else {
                    callback.onSuccess(new ArrayList<>());
                }
            });
        }
    }

    @Override
    public String getOssUrl(String url) {
        // Plain concatenation onto a base that ends in "/": the key "a.jpg" becomes base +
        // "a.jpg", and a key with a leading slash would give a double slash.
        return OSS_BASE_URL + url;
    }

    @Override
    public String getYlOssUrl(String url) {
        return OSS_BASE_URL_YL + url;
    }

    @Override
    public void preloadImage(Context context, String path) {
        Glide.with(context).load(getOssUrl(path)).preload();
    }

    @Override
    public void bindOssViewImage(ImageView imageView, String path) {
        Glide.with(imageView).load(getOssUrl(path)).into(imageView);
    }

    @Override
    public void bindOssViewBackground(final View view, String path) {
        // Loads the URL with Glide and, in onResourceReady, sets the drawable as the view's
        // background. Returning true there marks the resource as handled, and false on failure
        // lets Glide's default failure handling run. submit() starts the load without a view
        // target.
        Glide
                .with(view)
                .load(view)
                .load(getOssUrl(path))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        view.setBackground(resource);
                        return true;
                    }
                })
                .submit();
    }


    private OSSAsyncTask<PutObjectResult> uploadFile(String fileName, final String path) {
        // 构造上传请求
        fileName = System.currentTimeMillis() + fileName;
        // The key carries a millisecond time prefix, so two uploads of "b.jpg" made at different
        // moments do not share a key in the bucket.
        PutObjectRequest put = new PutObjectRequest(AliOssManager.BUCKET, fileName, path);
        Spa.getService(LoggerService.class).log(path);
        // get() throws if AliOssManager.init has not finished building the client.
        OSSAsyncTask<PutObjectResult> task = AliOssManager.get().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The reported URL is the CDN host plus the object key, not getOssUrl's base.
                final String fileName = "https://cdn.files-host.example/" + request.getObjectKey();
                // Written on the SDK callback thread before the message is sent, so the map entry
                // already exists when handleMessage counts this success.
                if (uploadedMap != null) {
                    uploadedMap.put(path, fileName);
                }
                // Hands the URL to the main thread, where the results are counted.
                handler.obtainMessage(MSG_SUCCESS, fileName).sendToTarget();
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                handler.obtainMessage(MSG_FAILED).sendToTarget();
            }
        });
        return task;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_SUCCESS:
                // 等到所有上传完成再回调
                String s = msg.obj.toString();
                // Only successes are counted, and the callback fires once they reach uploadCount.
                uploadFiles.add(s);
                // Completion is tested by size equality, so the callback fires once, when the last
                // expected success arrives: with a count of 2, the first success adds one and the
                // second reaches 2 and reports.
                if (uploadFiles.size() == uploadCount) {
                    if (uploadCallback != null) {
                        if (uploadCallback instanceof OssService.PreciseUploadCallback) {
                            ((OssService.PreciseUploadCallback) uploadCallback).onSuccess(uploadedMap);
                        } else {
                            uploadCallback.onSuccess(uploadFiles);
                        }
                    }
                    ossTasks.clear();
                }
                break;
            case MSG_FAILED:
                // 取消全部未执行的上传
                cancelTasks();
                if (uploadCallback != null) {
                    uploadCallback.onFailed();
                    uploadCallback = null;
                }
                ossTasks.clear();
                break;
        }
        // Returning false lets Handler.handleMessage run as well, which does nothing for a plain
        // Handler.
        return false;
    }

    private void cancelTasks() {
        // Completed tasks are skipped; tasks still running or queued are cancelled through the
        // SDK.
        for (OSSAsyncTask<?> task : ossTasks) {
            if (!task.isCompleted()) {
                task.cancel();
            }
        }
    }

    @Override
    public void cancelRunningTasks() {
        // Cancels pending uploads without clearing ossTasks and without notifying the callback.
        cancelTasks();
    }
}
