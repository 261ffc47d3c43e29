/*
 * Reports the stages of a share to one platform, identified by its integer code.
 */
package com.tordenix.ppym.services.thirdpartyapi.share;

/**
 * 分享回调
 */
public interface MUMShareCallback {

    void onStart(int platform);

    void onResult(int platform);

    void onError(int platform, Throwable t);

    void onCancel(int platform);
}
