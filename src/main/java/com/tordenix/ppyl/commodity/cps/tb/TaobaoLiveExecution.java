/*
 * Answers the bridge call registered at /cps/tb_live by showing a toast on the hosting activity,
 * ignoring the JSON parameter and never using the callback.
 */
package com.tordenix.ppyl.commodity.cps.tb;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.SyncExecution;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.google.gson.JsonElement;
import com.tordenix.ppym.widgets.toast.ToastUtil;

/**
 * 淘宝直播桥接调用
 * 目前仅提示功能开发中
 */
@Service(path = "/cps/tb_live")
public class TaobaoLiveExecution extends SyncExecution<JsonElement> implements IService {

    @Override
    protected void onExecution(JsonElement param, BridgeCallback callback) {
        ToastUtil.show(getActivity(), "快马加鞭开发中，敬请期待。");
    }
}
