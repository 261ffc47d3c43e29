/*
 * Application delegate loaded by Tinker. It installs Tinker once the base context is attached. In
 * onCreate it starts the Spa service pool, registers the global activity lifecycle callback, and
 * sets app-wide defaults for refresh headers, refresh footers and load-more views before
 * initialising Flutter. It also acts as the RequestView given to the lifecycle callback,
 * forwarding request bookkeeping to a RequestViewService.
 */
package com.tordenix.ppyl.main;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import chao.android.tools.servicepool.Spa;

import com.chad.library.adapter.base.module.LoadMoreModuleConfig;
import com.google.common.base.Stopwatch;
import com.tordenix.ppyl.main.ui.CustomLoadMoreView;
import com.tordenix.ppym.flutterservice.FlutterService;
import com.tordenix.ppym.network.ObservableLiveData;
import com.tordenix.ppym.network.ObservableResult;
import com.tordenix.ppym.network.RequestOptions;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.delegateapi.RequestViewService;
import com.tordenix.ppym.utils.UIUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.tinker.TinkerApplicationLike;

import java.util.concurrent.TimeUnit;

public class PpylAppLike extends TinkerApplicationLike implements RequestView, LifecycleOwner {
    /**
     * Set in the constructor. It is the context used by onCreate and returned by getContext.
     */
    private static Application sApp;
    private final RequestViewService requestViewService = Spa.getService(RequestViewService.class);

    public PpylAppLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                       long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
        sApp = application;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Stopwatch stopwatch = Stopwatch.createStarted();
        // Spa.init runs before the Spa.getService calls below it, and the time it took, in
        // milliseconds, is printed to standard output.
        Spa.init(sApp);
        System.out.println("spa init spent: " + stopwatch.elapsed(TimeUnit.MILLISECONDS));

        GlobalActivityLifecycleCallback callback = Spa.getService(GlobalActivityLifecycleCallback.class);
        System.out.println(callback.getClass().getName());
        // The callback gets this object as its RequestView, so its requests go through
        // requestViewService.
        callback.setRequestView(this);
        sApp.registerActivityLifecycleCallbacks(callback);

        // Every SmartRefreshLayout gets a PicsHeader, built with the application instead of the
        // layout's context.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new PicsHeader(sApp, null, 0));

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Static text shared by every ClassicsFooter, assigned again each time a footer is
                // created.
                ClassicsFooter.REFRESH_FOOTER_NOTHING = "礼盒见底了";
                return new ClassicsFooter(context) {
                    {
                        setDrawableSize(20.0F);//图片宽高
                        setDrawableMarginRight(UIUtil.dp2px(12.0F));//文字和图片之间间隔
                        setBackgroundColor(Color.TRANSPARENT);//背景颜色
                    }

                    @Override
                    public boolean setNoMoreData(boolean noMoreData) {
                        boolean ret = super.setNoMoreData(noMoreData);
                        // When there is no more data, the progress view is hidden. Otherwise the
                        // progress drawable is restored so loading can show again.
                        if (noMoreData) {
                            mProgressView.setVisibility(View.GONE);
                        } else {
                            setProgressDrawable(mProgressDrawable);
                        }
                        return ret;
                    }
                };
            }
        });

        LoadMoreModuleConfig.setDefLoadMoreView(new CustomLoadMoreView());
        Spa.getService(FlutterService.class).init(sApp);
    }

    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        // Tinker is installed as soon as the base context is attached, which is before onCreate.
        Beta.installTinker(this);
    }

    @Override
    public Context getContext() {
        return sApp;
    }

    @Override
    public ObservableLiveData<ObservableResult<?>> getOrCreateLiveData(String name) {
        // This method and the two below it forward to requestViewService unchanged.
        return requestViewService.getOrCreateLiveData(name);
    }

    @Override
    public void addRequest(String liveDataName, RequestOptions options) {
        requestViewService.addRequest(liveDataName, options);
    }

    @Override
    public void removeRequest(String liveDataName) {
        requestViewService.removeRequest(liveDataName);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return new LifecycleRegistry(this);
    }

    @NonNull
    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

}
