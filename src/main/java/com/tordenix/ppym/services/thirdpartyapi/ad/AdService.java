package com.tordenix.ppym.services.thirdpartyapi.ad;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import chao.java.tools.servicepool.IService;

/**
 * Resolved through the service pool. gen_ServiceFactory in this package builds AdManager for it.
 */
public interface AdService extends IService {

    void destroy();

    /**
     * Shows a rewarded video for the given id, reporting through the listener.
     */
    void showRewordVideo(FragmentActivity act, ADOSETVideoListener onKSRewardVideoEvent, String id);

    /**
     * 展示开屏广告
     * @param act 宿主Activity
     * @param container 广告容器
     * @param posId 当前广告位置ID
     * @param adosetListener 广告监听器
     */
    void showSplash(FragmentActivity act, ViewGroup container, String posId, ADOSETListener adosetListener);
}
