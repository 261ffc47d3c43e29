/*
 * Hands out named key-value stores backed by MMKV, with one shared StorageServiceImpl per name for
 * the whole process. getStorage checks a static cache first. On a miss it makes sure MMKV is
 * initialized with the application Context from ContextService, then opens the store in
 * multi-process mode under a class lock. The clear methods and getStableStorage all go through
 * this cache.
 */
package com.tordenix.ppym.thirdparty.storage;

import android.content.Context;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.ContextService;
import com.tordenix.ppym.services.serviceapi.storage.StorageFactoryService;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

@Service(scope = ServiceProxy.SCOPE_GLOBAL, disableIntercept = true)
public final class StorageFactoryServiceImpl implements StorageFactoryService, IService {

    /**
     * Volatile, so the unlocked check in init sees a write made under the lock by another thread.
     */
    private static volatile boolean inited = false;
    private static final ReentrantLock lock = new ReentrantLock();

    public static void init(Context context) {
        if (inited)
            return;
        if (!inited) {
            try {
                lock.lock();
                // Checked again under the lock because two threads can both pass the first check,
                // and only the first one to lock may call MMKV.initialize.
                if (!inited) {
                    MMKV.initialize(context, MMKVLogLevel.LevelWarning);
                    inited = true;
                }
            } finally {
                lock.unlock();
            }
        }
    }

    private static final ConcurrentHashMap<String, StorageServiceImpl> storageCache
            = new ConcurrentHashMap<>();

    @Override
    public StorageService getStorage(String storeName) {
        StorageServiceImpl storage = storageCache.get(storeName);
        if (storage != null) {
            return storage;
        }

        Context context = Spa.getService(ContextService.class).getApplicationContext();
        init(context);

        // The second lookup inside the lock keeps two threads that both missed the cache from
        // opening one name twice. The put also stays inside the lock, so the check and the insert
        // act as one step.
        synchronized (StorageServiceImpl.class) {
            storage = storageCache.get(storeName);
            if (storage != null) {
                return storage;
            }
            storage = new StorageServiceImpl(MMKV.mmkvWithID(storeName, MMKV.MULTI_PROCESS_MODE));
            storageCache.put(storeName, storage);

            return storage;
        }
    }

    /**
     * clear Storage
     */
    @Override
    public void clearStorage(String name) {
        // This goes through getStorage, so clearing a name that was never opened first creates and
        // caches its store.
        getStorage(name).clear();
    }

    /**
     * clear all Storage
     */
    @Override
    public void clearAllStorage() {
        for (StorageService storageService : storageCache.values()) {
            storageService.clear();
        }
    }

    @Override
    public StorageService getStableStorage() {
        return getStorage("miscDefault");
    }
}
