/*
 * Bridge call that opens a URL string either directly in one particular installed app or through
 * the in-app RouteService.
 */
package com.tordenix.ppym.thirdparty.executions;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.MapStringSyncExecution;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.utils.APKUtils;

@Service(path = "/thirdparty/openPddUrl")
public class OpenPddUrlExecution extends MapStringSyncExecution implements IService {


    @Override
    protected void onExecution(String urlString, BridgeCallback callback) {
         Uri uri = Uri.parse(urlString);
        String scheme = uri.getScheme();
        if(TextUtils.isEmpty(scheme)){
            //解析不到scheme,直接忽略
            return;
        }
        // The direct path needs both this exact scheme and the named package installed; if either
        // fails, RouteService navigation gets the original string, not the parsed URI.
        if("pinduoduo".equals(scheme) && APKUtils.checkHasInstalledApp(getActivity(),"com.xunmeng.pinduoduo")){
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            getActivity().startActivity(intent);
        }else{
            Spa.getService(RouteService.class).navigation(getActivity(),urlString);
        }



    }
}
