/*
 * Takes each URL the navigate center asks to open and passes it to the CPS router service's
 * live-share entry. It always reports the URL as handled.
 */
package com.tordenix.ppym.thirdparty.alibc;

import android.content.Context;

import chao.android.tools.router.SpRouter;

import com.alibaba.alibctriver.AlibcNavigateCenter;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;

public class ShareImpl implements AlibcNavigateCenter.IUrlNavigate {

    @Override
    public boolean openUrl(Context context, String s) {
        SpRouter.getService(CpsRouterApi.class).startCpsLiveShare(s);
        return true;
    }
}
