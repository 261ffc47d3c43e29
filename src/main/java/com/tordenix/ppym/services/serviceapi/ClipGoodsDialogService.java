/*
 * Declares a single call that hands clipboard text over to request a goods dialog.
 */
package com.tordenix.ppym.services.serviceapi;

import chao.java.tools.servicepool.IService;

/**
 * 从剪切板获取商品
 */
public interface ClipGoodsDialogService extends IService {
    void requestClipDialog(String clipData);
}
