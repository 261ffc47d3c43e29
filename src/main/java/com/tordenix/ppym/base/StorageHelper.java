/*
 * Static shortcuts to StorageService instances from the StorageFactoryService found through Spa;
 * each named group is keyed by the name of a nested class of StorageKeys, while getStableStorage
 * uses the factory's separate stable storage.
 */
package com.tordenix.ppym.base;

import android.content.SharedPreferences;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.services.serviceapi.storage.StorageFactoryService;
import com.tordenix.ppym.services.serviceapi.storage.StorageKeys;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;

public class StorageHelper {

    public static StorageService getStableStorage() {
        return Spa.getService(StorageFactoryService.class).getStableStorage();
    }
    public static StorageService getUserStorage() {
        return Spa.getService(StorageFactoryService.class).getStorage(StorageKeys.User.class.getName());
    }
    public static StorageService getCommodityStorage() {
        return Spa.getService(StorageFactoryService.class).getStorage(StorageKeys.Commodity.class.getName());
    }
    public static StorageService getMainStorage() {
        return Spa.getService(StorageFactoryService.class).getStorage(StorageKeys.Main.class.getName());
    }
    public static StorageService getMarketingStorage() {
        return Spa.getService(StorageFactoryService.class).getStorage(StorageKeys.Marketing.class.getName());
    }
    public static StorageService getTradeStorage() {
        return Spa.getService(StorageFactoryService.class).getStorage(StorageKeys.Trade.class.getName());
    }
    public static StorageService getToolsStorage() {
        return Spa.getService(StorageFactoryService.class).getStorage(StorageKeys.Tools.class.getName());
    }

    public static StorageService getStorage(String groupName) {
        return Spa.getService(StorageFactoryService.class).getStorage(groupName);
    }

    /**
     * Moves any entries of the old SharedPreferences into the group's storage, clears the old one,
     * and returns the storage itself as a SharedPreferences. An empty sp is left alone, so once
     * migrated, later calls only return the storage.
     */
    public static SharedPreferences getSharedPreferences(SharedPreferences sp, String groupName) {
        StorageService sds = getStorage(groupName);

        if (sp.getAll().size() > 0) {
            // have old data
            sds.importFromSharedPreferences(sp);
            sp.edit().clear().apply();
        }

        return sds;
    }
}
