/*
 * Maps the module's two service implementation classes, AppVersionServiceImpl and
 * UpgradeDownloadingDialog, to ServiceProxy descriptors and creates their instances for the
 * servicepool library. The three lookups differ in how they match: createServiceProxies collects a
 * proxy for every class assignable to the requested type, createServiceProxy returns the first
 * such match, and createFixedServiceProxy needs the exact class. createInstance then builds the
 * chosen implementation through its no-argument constructor.
 */
package com.tordenix.ppym.appversion;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceInterface) {
        HashSet<ServiceProxy> proxies = new HashSet<>();
        // Both checks run independently, so a supertype both classes share yields two proxies, and
        // a type matching neither yields an empty set.
        if (serviceInterface.isAssignableFrom(com.tordenix.ppym.appversion.AppVersionServiceImpl.class)){
            proxies.add(new ServiceProxy(com.tordenix.ppym.appversion.AppVersionServiceImpl.class, this, 3, -268435456, true, false, new ArrayList()));
        }
        if (serviceInterface.isAssignableFrom(com.tordenix.ppym.appversion.UpgradeDownloadingDialog.class)){
            proxies.add(new ServiceProxy(com.tordenix.ppym.appversion.UpgradeDownloadingDialog.class, this, 3, -268435453, false, false, new ArrayList()));
        }
        return proxies;
    }

    @Override
    public ServiceProxy createServiceProxy(Class serviceInterface) {
        // AppVersionServiceImpl is tested first, so it wins when the requested type fits both
        // classes; null means no match.
        if (serviceInterface.isAssignableFrom(com.tordenix.ppym.appversion.AppVersionServiceImpl.class)){
            return new ServiceProxy(com.tordenix.ppym.appversion.AppVersionServiceImpl.class, this, 3, -268435456, true, false, new ArrayList());
        }
        if (serviceInterface.isAssignableFrom(com.tordenix.ppym.appversion.UpgradeDownloadingDialog.class)){
            return new ServiceProxy(com.tordenix.ppym.appversion.UpgradeDownloadingDialog.class, this, 3, -268435453, false, false, new ArrayList());
        }
        return null;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceInterface) {
        // Identity comparison: a supertype or interface never matches here, only the
        // implementation class itself.
        if (serviceInterface == com.tordenix.ppym.appversion.AppVersionServiceImpl.class) {
            return new ServiceProxy(com.tordenix.ppym.appversion.AppVersionServiceImpl.class, this, 3, -268435456, true, false, new ArrayList());
        }
        if (serviceInterface == com.tordenix.ppym.appversion.UpgradeDownloadingDialog.class) {
            return new ServiceProxy(com.tordenix.ppym.appversion.UpgradeDownloadingDialog.class, this, 3, -268435453, false, false, new ArrayList());
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> implClass) {
        // Every call returns a new object; a class not listed here gives null.
        if (implClass == com.tordenix.ppym.appversion.AppVersionServiceImpl.class) {
            return new com.tordenix.ppym.appversion.AppVersionServiceImpl();
        }
        if (implClass == com.tordenix.ppym.appversion.UpgradeDownloadingDialog.class) {
            return new com.tordenix.ppym.appversion.UpgradeDownloadingDialog();
        }
        return null;
    }
}
