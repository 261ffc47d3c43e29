/*
 * Configures the app's OkHttp-based request server. It adds a header interceptor to every request,
 * adds logging only when the service reports debug mode, and routes traffic through an HTTP proxy
 * when the tools service enables one. After each response is converted, a failed BaseResponse is
 * turned into an exception. Codes listed in COMMON_RESPONSE_CODES become a plain RequestException,
 * which NetworkRequestExceptionHandler handles by code. Any other failure becomes a
 * FailRequestException that carries the whole response.
 */
package com.tordenix.ppym.btl.base.network;

import android.text.TextUtils;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.btl.base.network.entry.BaseResponse;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.network.FailRequestException;
import com.tordenix.ppym.network.RequestException;
import com.tordenix.ppym.network.RequestServer;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.DeviceIDService;
import com.tordenix.ppym.services.serviceapi.FlutterToolsService;
import com.tordenix.ppym.services.serviceapi.PushManagerService;
import com.tordenix.ppym.services.serviceapi.UrlService;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.utils.ParseUtil;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Arrays;
import java.util.HashSet;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CommonRequestServer extends RequestServer {

    /**
     * Created eagerly when the class loads and shared by the whole package.
     */
    final static CommonRequestServer instance = new CommonRequestServer();
    /**
     * The error codes that NetworkRequestExceptionHandler reacts to itself. Keep the two lists in
     * step when adding or removing a code.
     */
    private final static Integer[] COMMON_RESPONSE_CODES = {
            99990008,   // 退出登录并重新登录
            99990010,   // 退出登录并重新登录
            10030015,   // 弹框提示错误信息
            10030020,   // 淘宝授权
            10030021,   // 拼多多授权
            99990012,   // 账号封停
            99990015,   // 账号封停
            99990016,   // 退出登录并提示修改密码
    };

    /**
     * Looked up once when the server is built, so every later baseUrl() call goes through this
     * same service instance.
     */
    private final UrlService urlService = Spa.getService(UrlService.class);

    @Override
    protected void setupExtraInterceptors(OkHttpClient.Builder builder) {
        // Added before the logging interceptor, so the logged request already carries the added
        // headers.
        builder.addInterceptor(getHeadersInterceptor());
        if(service.isDebug()) builder.addInterceptor(loggingInterceptor);
    }

    @Override
    protected Proxy setupProxy() {
        FlutterToolsService toolsService = Spa.getService(FlutterToolsService.class);
        if (toolsService.proxyEnable()) {
            String proxyStr = toolsService.proxyAddress();
            // A value without a colon falls through to no proxy. For a value like "host:8888",
            // hp[0] is "host" and hp[1] "8888" becomes the port; any parts after a second colon
            // are ignored.
            if (!TextUtils.isEmpty(proxyStr) && proxyStr.contains(":")) {
                String[] hp = proxyStr.split(":");
                InetSocketAddress address = new InetSocketAddress(hp[0], ParseUtil.IntValueOf(hp[1]));
                return new Proxy(Proxy.Type.HTTP, address);
            }
        }
        return Proxy.NO_PROXY;
    }

    @Override
    protected String baseUrl() {
        return urlService.baseUrl();
    }

    private Interceptor getHeadersInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                request = headers(request);
                return chain.proceed(request);
            }
        };
    }

    /**
     * addHeader appends rather than replaces, so a header the request already carries, such as
     * Content-Type, is sent twice. All values are fetched from the services again on each request,
     * so token or user changes take effect on the next call.
     */
    protected Request headers(Request request) {
        return request.newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("client_type", "2")
                .addHeader("app_version", Spa.getService(BuildService.class).versionName())
                .addHeader("device_id", Spa.getService(DeviceIDService.class).getDeviceID())
                .addHeader("access_token", Spa.getService(UserService.class).getToken())
                .addHeader("user_id", String.valueOf(Spa.getService(UserService.class).getUserId()))
                .addHeader("reg_id", Spa.getService(PushManagerService.class).getRegId())
                .addHeader("app_type", Spa.getService(BuildService.class).appType())
                .build();
    }

    @Override
    public void onResponseBodyBeforeConvert(String s) throws RequestException {

    }

    @Override
    public void onResponseBodyAfterConvert(String s, Object o) throws RequestException {
        // A null converted body is left alone, with no status check.
        if (o == null)
            return;

        // The cast assumes every converted body is a BaseResponse; any other type throws
        // ClassCastException here.
        BaseResponse baseResponse = (BaseResponse) o;
        if (!baseResponse.isStatus()) {
            //服务器返回失败状态时抛出异常
            HashSet<Integer> commonSet = new HashSet<>(Arrays.asList(COMMON_RESPONSE_CODES));

            ErrorInfo errorInfo = baseResponse.getErrorInfo();
            // A failed status with no error info raises no exception, so the response goes on as
            // if it had succeeded.
            if (errorInfo == null) return;

            // The response code arrives as a string; a non-numeric value throws
            // NumberFormatException instead of a request exception.
            int code = Integer.parseInt(errorInfo.getResponseCode());
            // For example, code 99990008 is in the set and is thrown as a plain RequestException,
            // while a code outside it such as 10030016 goes on to FailRequestException.
            if (commonSet.contains(code)) {
                RequestException exception = new RequestException(null);
                exception.setCode(code);
                exception.setMessage(errorInfo.getMessage());
                throw exception;
            }

            // Uncommon failures carry the whole response as data, so the caller's failure path can
            // read it.
            FailRequestException exception = new FailRequestException(null);
            exception.setCode(code);
            exception.setMessage(errorInfo.getMessage());
            exception.setData(baseResponse);
            throw exception;
        }

    }

    /**
     * Built with the server but added to the client only when the service reports debug mode.
     */
    protected final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

}
