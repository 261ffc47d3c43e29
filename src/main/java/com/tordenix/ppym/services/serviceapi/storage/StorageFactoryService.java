/*
 * Contract for getting StorageService objects by name or from a stable area, and for clearing one
 * named storage or every cached one; a name argument must be non-null.
 */
package com.tordenix.ppym.services.serviceapi.storage;

import androidx.annotation.NonNull;

import chao.java.tools.servicepool.IService;

public interface StorageFactoryService extends IService {

    /**
     * 获取指定的存储对象
     *
     * @param name
     * @return
     */
    StorageService getStorage(@NonNull String name);

    /**
     * 获取一个稳定存储区域的存储对象
     *
     * @return
     */
    StorageService getStableStorage();

    /**
     * 清空所有缓存的存储对象
     */
    void clearAllStorage();

    /**
     * 清空指定的存储
     *
     * @param name
     */
    void clearStorage(@NonNull String name);
}
