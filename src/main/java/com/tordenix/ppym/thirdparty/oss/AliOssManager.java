/*
 * Builds the single shared OSS client on a background thread and hands it out through get(). The
 * client fetches temporary credentials from the app backend's token path and uses fixed timeout,
 * concurrency and retry limits. init must run before any upload. Because the client is built
 * asynchronously, get throws until that thread has finished.
 */
package com.tordenix.ppym.thirdparty.oss;

import android.app.Application;
import android.util.Log;

import chao.android.tools.servicepool.Spa;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.tordenix.ppym.services.serviceapi.UrlService;

public class AliOssManager {
    private static final String END_POINT = "https://oss-cn-hangzhou.aliyuncs.com";
    private static OSSClient ossClient;
    /**
     * Set only after the client is assigned, so calls to init made before the thread finishes each
     * start another thread.
     */
    private static boolean sInit;
    public static final String BUCKET = "ppym-prod";
    public static final String CDN_DOMAIN = "https://cdn.files-host.example/";

    public static void init(Application application) {
        Log.d("AliOss", "init");
        if (sInit) {
            return;
        }
        // UrlService is looked up and the client is built on this background thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                OSSAuthCredentialsProvider ossAuthCredentialsProvider =
                        new OSSAuthCredentialsProvider(Spa.getService(UrlService.class).baseUrl() + "app-web/sts/genToken");
                ClientConfiguration conf = new ClientConfiguration();
                // 15 * 1000 ms is 15 seconds, for both the connect and the socket timeouts.
                conf.setConnectionTimeout(15 * 1000); // 连接超时
                conf.setSocketTimeout(15 * 1000); // socket超时
                conf.setMaxConcurrentRequest(10); // 最大并发请求数
                conf.setMaxErrorRetry(2); // 失败后最大重试次数
                ossClient = new OSSClient(application, END_POINT, ossAuthCredentialsProvider, conf);
                sInit = true;
            }
        }).start();
    }

    public static OSSClient get() {
        if (ossClient == null)
            throw new RuntimeException("you should init oss client first");
        return ossClient;
    }
}
