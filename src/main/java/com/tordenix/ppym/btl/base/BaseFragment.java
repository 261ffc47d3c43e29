/*
 * Base Fragment that mirrors the activity base: services are fetched from the Spa pool at
 * construction and the tips view is bound to the host activity in onCreate. onCreateView routes
 * the arguments, inflates the subclass's ViewBinding into the container, runs setupView and
 * registers this fragment as the request listener. onDestroyView and onDestroy log the fragment
 * and release the router and tips bindings.
 */
package com.tordenix.ppym.btl.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.network.ObservableLiveData;
import com.tordenix.ppym.network.ObservableResult;
import com.tordenix.ppym.network.RequestOptions;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.delegateapi.RequestViewService;
import com.tordenix.ppym.services.delegateapi.RouterViewService;
import com.tordenix.ppym.services.delegateapi.TipsViewService;
import com.tordenix.ppym.services.delegateapi.ViewBindingDelegateService;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.services.serviceapi.RouteService;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment implements RequestView, RequestViewService.RequestsListener {

    protected final RequestViewService requestViewService = Spa.getService(RequestViewService.class);
    protected final RouterViewService routerViewService = Spa.getService(RouterViewService.class);
    protected final TipsViewService tipsViewService = Spa.getService(TipsViewService.class);
    private final ViewBindingDelegateService viewBindingDelegateService = Spa.getService(ViewBindingDelegateService.class);

    protected final RouteService routeService = Spa.getService(RouteService.class);
    protected final LoggerService loggerService = Spa.getService(LoggerService.class);
    protected final OssService ossService = Spa.getService(OssService.class);
    protected final BuildService buildService = Spa.getService(BuildService.class);

    public VB viewBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds to whatever activity hosts the fragment at onCreate; the binding is released again
        // in onDestroy.
        tipsViewService.bindActivity(getActivity());
        requestViewService.bindTipsViewService(tipsViewService);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // A fragment created without arguments gets an empty Bundle, so the router always receives
        // a non-null one.
        if (args == null) {
            args = new Bundle();
        }
        routerViewService.onCreateRouter(args);
        // Each onCreateView builds a new binding, which replaces the one from any earlier view.
        this.viewBinding = inflate(viewBindingClass(), container);
        setupView(viewBinding);
        requestViewService.setRequestsListener(this);
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loggerService.log(this);
        // Router state follows the view's lifetime, so it is released here rather than in
        // onDestroy; a recreated view routes the arguments again.
        routerViewService.onDestroyRouter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loggerService.log(this);
        tipsViewService.unbindActivity();
    }

    protected abstract Class<VB> viewBindingClass();

    protected <T extends ViewBinding> T inflate(Class<T> clazz) {
        return viewBindingDelegateService.inflate(LayoutInflater.from(getContext()), clazz);
    }

    protected <T extends ViewBinding> T inflate(Class<T> clazz, ViewGroup container) {
        return viewBindingDelegateService.inflate(LayoutInflater.from(getContext()), container, false, clazz);
    }

    protected <T extends ViewBinding> T bind(Class<T> clazz, View view) {
        return viewBindingDelegateService.bind(view, clazz);
    }

    public abstract void setupView(VB viewBinding);

    @Override
    public ObservableLiveData<ObservableResult<?>> getOrCreateLiveData(String requestTag) {
        return requestViewService.getOrCreateLiveData(requestTag);
    }

    @Override
    public void addRequest(String requestTag, RequestOptions options) {
        requestViewService.addRequest(requestTag, options);
    }

    @Override
    public void removeRequest(String requestTag) {
        requestViewService.removeRequest(requestTag);
    }

    /**
     * The host activity is checked twice, once when posting and again when the runnable runs,
     * because the fragment can detach in between. Nothing runs when the fragment is detached, the
     * activity is finishing or the runnable is null.
     */
    public void runOnUiThread(Runnable runnable) {
        if (this.getActivity() != null) {
            this.getActivity().runOnUiThread(() -> {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (runnable != null) {
                        runnable.run();
                    }
                }
            });

        }
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public void onRequestsStarted() {

    }

    @Override
    public void onRequestsFinished() {

    }
}
