/*
 * Maps three dialog classes, SuspendedDialog, PrivacyDialog and UpgradeDialog, to service-pool
 * proxy descriptors and creates their instances. Every proxy is built with the same constructor
 * arguments, with this factory as the creator and a fresh empty list as the last argument. Lookups
 * by exact class use ==. Lookups by type use isAssignableFrom, so asking for a supertype or
 * interface can match more than one dialog. Checks always run in the same fixed order, which
 * decides which dialog wins when only one result is returned.
 */
package com.tordenix.ppyl.main.dialogs;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    
    
    @Override
    public ServiceProxy createFixedServiceProxy(Class proxyClazz) {
        if (proxyClazz == SuspendedDialog.class) {
            return new ServiceProxy<>(
                SuspendedDialog.class,
                this,
                3,
                -268435453,
                false,
                false,
                new ArrayList<>());
        }
        if (proxyClazz == PrivacyDialog.class) {
            return new ServiceProxy<>(
                PrivacyDialog.class,
                this,
                3,
                -268435453,
                false,
                false,
                new ArrayList<>());
        }
        if (proxyClazz == UpgradeDialog.class) {
            return new ServiceProxy<>(
                UpgradeDialog.class,
                this,
                3,
                -268435453,
                false,
                false,
                new ArrayList<>());
        }
        return null;
    }
    
    @Override
    public IService createInstance(Class<?> concreteClazz) {
        if (concreteClazz == SuspendedDialog.class) {
            return new SuspendedDialog();
        }
        if (concreteClazz == PrivacyDialog.class) {
            return new PrivacyDialog();
        }
        if (concreteClazz == UpgradeDialog.class) {
            return new UpgradeDialog();
        }
        return null;
    }
    
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class clazz) {
        HashSet<ServiceProxy> proxies = new HashSet<>();
        if (clazz.isAssignableFrom(SuspendedDialog.class)) {
            proxies.add(
                new ServiceProxy<>(
                    SuspendedDialog.class,
                    this,
                    3,
                    -268435453,
                    false,
                        false,
                    new ArrayList<>())
            );
        }
        if (clazz.isAssignableFrom(PrivacyDialog.class)) {
            proxies.add(
                new ServiceProxy<>(
                    PrivacyDialog.class,
                    this,
                    3,
                    -268435453,
                    false,
                        false,
                    new ArrayList<>())
            );
        }
        if (clazz.isAssignableFrom(UpgradeDialog.class)) {
            proxies.add(
                new ServiceProxy<>(
                    UpgradeDialog.class,
                    this,
                    3,
                    -268435453,
                    false,
                        false,
                    new ArrayList<>())
            );
        }
        return proxies;
    }
    
    @Override
    public ServiceProxy createServiceProxy(Class clazz) {
        if (clazz.isAssignableFrom(SuspendedDialog.class)) {
            return new ServiceProxy<>(
                SuspendedDialog.class,
                this,
                3,
                -268435453,
                false,
                    false,
                new ArrayList<>()
            );
        }
        if (clazz.isAssignableFrom(PrivacyDialog.class)) {
            return new ServiceProxy<>(
                PrivacyDialog.class,
                this,
                3,
                -268435453,
                false,
                    false,
                new ArrayList<>()
            );
        }
        if (clazz.isAssignableFrom(UpgradeDialog.class)) {
            return new ServiceProxy<>(
                UpgradeDialog.class,
                this,
                3,
                -268435453,
                false,
                    false,
                new ArrayList<>()
            );
        }
        // Null here means no listed dialog is clazz or a subtype of it.
        return null;
    }
}
