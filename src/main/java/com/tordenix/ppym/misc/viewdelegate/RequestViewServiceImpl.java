/*
 * Tracks in-flight network requests by string tag and gives each one a single-bit ID, so the
 * 64-bit requestQueue mask shows which requests are still pending. addRequest takes the next free
 * bit and stores the request options. It fires onRequestsStarted when it hands out ID 1, and asks
 * the bound tips service for a progress dialog when the options want progress UI. removeRequest
 * hides that dialog, clears the bit, and once the mask is zero fires onRequestsFinished and resets
 * the counter to 1. When the listener or tips service is unset, those UI calls are skipped.
 */
package com.tordenix.ppym.misc.viewdelegate;

import android.util.ArrayMap;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.network.ObservableLiveData;
import com.tordenix.ppym.network.ObservableResult;
import com.tordenix.ppym.network.RequestOptions;
import com.tordenix.ppym.services.delegateapi.RequestViewService;
import com.tordenix.ppym.services.delegateapi.TipsViewService;
import com.tordenix.ppym.services.serviceapi.CrashUploadService;
import com.tordenix.ppym.services.serviceapi.LoggerService;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求的相关接口
 */
@Service(disableIntercept = true)
public class RequestViewServiceImpl implements RequestViewService, IService {

    private static final String TAG = "RequestViewService";

    /**
     * LiveData 容器
     */
    private Map<String, ObservableLiveData<ObservableResult<?>>> mLiveDatas = new HashMap<>();

    /**
     * 通过 tag 保存的请求，值为请求 ID，即该请求在 requestQueue 中占用的状态位（long 共 64 位）
     */
    private Map<String, Long> requestMap = new HashMap<>();

    /**
     * 下一个请求 ID，request id 就是状态位掩码
     */
    private long nextRequestId = 1;

    /**
     * 请求 ID 对应的请求配置
     */
    private ArrayMap<Long, CommonRequestOptions> requestOptionsList = new ArrayMap<>();

    /**
     * 正在进行中的请求的状态位集合，请求移除时清除对应位
     */
    private long requestQueue;

    /**
     * 日志服务
     */
    private LoggerService loggerService;

    /**
     * 崩溃日志服务
     */
    private CrashUploadService crashUploadService;

    /**
     * 请求监听
     */
    private RequestViewService.RequestsListener requestListener;

    private TipsViewService tipsViewService;

    public RequestViewServiceImpl() {
        this.loggerService = Spa.getService(LoggerService.class);
        this.crashUploadService = Spa.getService(CrashUploadService.class);
    }

    @Override
    public ObservableLiveData<ObservableResult<?>> getOrCreateLiveData(String tag) {
        // One LiveData per tag: a second call with the same tag returns the same instance, and
        // nothing in this class removes entries.
        ObservableLiveData<ObservableResult<?>> liveData = mLiveDatas.get(tag);
        if (liveData == null) {
            liveData = new ObservableLiveData<>();
            mLiveDatas.put(tag, liveData);
        }
        return liveData;
    }

    @Override
    public void addRequest(String requestTag, RequestOptions options) {
        Long requestId = this.requestMap.get(requestTag);
        // A tag that is still registered is ignored, so a repeated add neither takes a new bit nor
        // shows a second progress dialog.
        if (requestId != null) {
            return;
        }

        requestId = this.nextRequestId;
        // The options must be a CommonRequestOptions; any other RequestOptions type fails here
        // with a ClassCastException.
        this.requestOptionsList.put(requestId, (CommonRequestOptions) options);
        // ID 1 is only handed out first after construction or after the queue last drained, so
        // this marks the start of a new batch.
        if (requestId == 1) {
            dispatchRequestsStart();
        }
        dispatchRequestStart(requestId);

        this.requestMap.put(requestTag, requestId);
        // Sets this request's bit; with IDs 1, 2 and 4 pending, the mask reads 111.
        this.requestQueue |= requestId;

        // Doubling moves to the next bit; after the 64th request, bit 1<<63 shifts out and the
        // counter becomes 0.
        this.nextRequestId <<= 1;
        if (this.nextRequestId == 0) {
            String msg = "add request error: " + requestTag + "(" + requestId + "), " + Long.toBinaryString(this.requestQueue);
            crashUploadService.uploadCrash(new IllegalStateException("\u8bf7\u6c42\u6808\u6ea2\u51fa." + msg));
            // On overflow the crash is reported and the counter stays pinned at the top bit, so
            // any later tags share that same bit until the queue drains.
            this.nextRequestId = requestId;
        } else {
            this.loggerService.d(TAG, "add request: " + requestTag + "(" + requestId + "), " + Long.toBinaryString(this.requestQueue));
        }
    }

    /**
     * 请求开始回调
     */
    private void dispatchRequestStart(long requestId) {
        CommonRequestOptions options = requestOptionsList.get(requestId);
        if (options != null) {
            if (options.withProgressUI()) {
                if (this.tipsViewService != null) {
                    this.tipsViewService.showProgressDialog();
                }
            }
        }
    }

    /**
     * 请求结束回调
     */
    private void dispatchRequestFinished(String tag) {
        // Needs the tag still in requestMap, which is why removeRequest calls this before
        // removeRequestInternal.
        Long requestId = this.requestMap.get(tag);
        if (requestId == null) {
            return;
        }

        CommonRequestOptions opts = requestOptionsList.get(requestId);
        requestOptionsList.remove(requestId);

        if (opts != null) {
            if (opts.withProgressUI()) {
                if (this.tipsViewService != null) {
                    this.tipsViewService.hideProgressDialog();
                }
            }
        }
    }

    private void dispatchRequestsFinished() {
        if (this.requestListener != null) {
            this.requestListener.onRequestsFinished();
        }
    }

    private void dispatchRequestsStart() {
        if (this.requestListener != null) {
            this.requestListener.onRequestsStarted();
        }
    }

    private void removeRequestInternal(String requestTag) {
        Long requestId = this.requestMap.get(requestTag);
        if (requestId == null) {
            return;
        }
        this.requestMap.remove(requestTag);
        // Clears only this request's bit; removing ID 2 from 111 leaves 101.
        this.requestQueue &= ~requestId;
        this.loggerService.d(TAG, "remove request: " + requestId + ", " + Long.toBinaryString(this.requestQueue));
    }

    @Override
    public void removeRequest(String requestTag) {
        // Order matters: the dialog is hidden while the tag's ID can still be looked up, and only
        // then is the tag dropped.
        dispatchRequestFinished(requestTag);
        removeRequestInternal(requestTag);
        if (requestEmpty()) {
            dispatchRequestsFinished();
            // Resetting to 1 makes the next addRequest fire onRequestsStarted again.
            this.nextRequestId = 1;
        }
    }

    private synchronized boolean requestEmpty() {
        return this.requestQueue == 0;
    }

    @Override
    public void setRequestsListener(RequestViewService.RequestsListener listener) {
        this.requestListener = listener;
    }

    @Override
    public void bindTipsViewService(TipsViewService tipsViewService) {
        this.tipsViewService = tipsViewService;
    }
}
