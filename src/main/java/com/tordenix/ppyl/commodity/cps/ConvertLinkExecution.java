/*
 * Handles the bridge call registered at /cps/convertLink. It reads id, linkMode and platform from
 * the parameter map, fetches activity info for the id, and opens the returned URL in the way
 * linkMode selects. A progress dialog is shown before the request and hidden on success, failure
 * and error alike. For platform TB the Alibc service may intercept first, and then nothing else
 * runs.
 */
package com.tordenix.ppyl.commodity.cps;

import android.app.Activity;
import android.text.TextUtils;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.SyncExecution;
import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.commodity.cps.bean.ActivityInfoBean;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.delegateapi.TipsViewService;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.services.thirdpartyapi.AlibcService;
import com.tordenix.ppym.services.thirdpartyapi.WXService;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.util.Map;

@Service(path = "/cps/convertLink")
public class ConvertLinkExecution extends SyncExecution<Map<String, String>> implements IService {

    @Override
    protected void onExecution(Map<String, String> params, final BridgeCallback callback) {
        final String id = params.get("id");
        final String linkMode = params.get("linkMode");
        final String platform = params.get("platform");

        // Only TB gives shouldIntercept a chance to stop the flow. When it returns true, the
        // method returns before any dialog or request, so no progress dialog is left showing.
        if ("TB".equals(platform)) {
            if (Spa.getService(AlibcService.class).shouldIntercept(getActivity(), "")) {
                return;
            }
        }

        // rv stays null unless the host activity implements RequestView; it is passed to callback
        // together with the handler.
        RequestView rv = null;
        Activity activity = getActivity();
        if (activity instanceof RequestView) {
            rv = (RequestView) activity;
        }

        // The callback captures this same instance, so the dialog shown here is the one hidden in
        // each of the three outcomes.
        TipsViewService progressDialog = Spa.getService(TipsViewService.class);
        progressDialog.bindActivity(getActivity());
        progressDialog.showProgressDialog();

        RequestHelper.obtain(CpsApi.class)
                .getActivityInfo(id)
                .callback(rv, new RequestObservableCall.Callback<Response<ActivityInfoBean>>() {
                    @Override
                    public void onSuccess(Response<ActivityInfoBean> response) {
                        if (response.getEntry() != null) {
                            // linkMode picks the route. APP opens through Alibc for TB, or for
                            // other platforms as a web page when the URL starts with http. WX_MINI
                            // does nothing. WX_APP opens the app without using the response URL.
                            // H5 opens the URL as a web page without checking it. Any other value,
                            // including null, goes to RouteService navigation.
                            if ("APP".equals(linkMode)) {
                                if (response.getEntry().getAppInfo() != null) {
                                    // For TB the URL goes to Alibc without the http check. For
                                    // another platform, e.g. SN, a URL not starting with http
                                    // opens nothing.
                                    if (!TextUtils.isEmpty(platform) && "TB".equals(platform)) {
                                        Spa.getService(AlibcService.class).openByUrl(getActivity(), response.getEntry().getAppInfo().getUrl());
                                    } else if (!TextUtils.isEmpty(response.getEntry().getAppInfo().getUrl()) && response.getEntry().getAppInfo().getUrl().startsWith("http")) {
                                        SpRouter.getService(H5RouterApi.class).startWeb(response.getEntry().getAppInfo().getUrl());
                                    }
                                }
                            } else if ("WX_MINI".equals(linkMode)) {

                            } else if ("WX_APP".equals(linkMode)) {
                                Spa.getService(WXService.class).openWXApp();
                            } else if ("H5".equals(linkMode)) {
                                if (response.getEntry().getAppInfo() != null) {
                                    SpRouter.getService(H5RouterApi.class).startWeb(response.getEntry().getAppInfo().getUrl());
                                }
                            } else {
                                if (response.getEntry().getAppInfo() != null) {
                                    Spa.getService(RouteService.class).navigation(getActivity(), response.getEntry().getAppInfo().getUrl());
                                }
                            }
                        }
                        // Also reached when the entry is null, so an empty response closes the
                        // dialog without opening anything.
                        progressDialog.hideProgressDialog();
                    }

                    @Override
                    public void onFailed(Response<ActivityInfoBean> errorResponse) {
                        progressDialog.hideProgressDialog();
                        // Shows the message carried in the error response's error info.
                        ToastUtil.show(getActivity(), errorResponse.getErrorInfo().getMessage());
                    }

                    @Override
                    public void onError(Throwable e, String msg) {
                        progressDialog.hideProgressDialog();
                        ToastUtil.show(getActivity(), msg);
                    }
                });

    }
}
