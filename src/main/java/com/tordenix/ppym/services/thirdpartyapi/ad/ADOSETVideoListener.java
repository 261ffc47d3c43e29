/*
 * Callbacks for a rewarded video ad, from load and playback through reward, click and close, with
 * errors reported as a code and message.
 */
package com.tordenix.ppym.services.thirdpartyapi.ad;

/**
 * 激励视频广告监听
 */
public interface ADOSETVideoListener {
    void onLoad(); //加载完成回调

    void onShow();

    void onVideoStart();

    void onVideoEnd(String data);//视频触发的事件

    void onReward(String data);//试用广告奖励

    void onError(String errorCode, String message);//广告错误

    void onClick();//点击广告回调

    void onClose();//广告关闭回调
}
