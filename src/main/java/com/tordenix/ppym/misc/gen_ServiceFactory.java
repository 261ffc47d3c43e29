/*
 * Supplies instances and ServiceProxy descriptors for MiscInit and CrashLogImpl, both of which
 * createInstance returns as IService. The exact-class methods return the single matching entry.
 * The assignable-type methods test MiscInit first, so a shared type such as IService gets
 * MiscInit's proxy from createServiceProxy. createServiceProxies collects both proxies for that
 * same shared type.
 */
package com.tordenix.ppym.misc;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public IService createInstance(Class<?> klass) {
        // The check compares exact classes, so a subclass or interface request returns null.
        if(klass == com.tordenix.ppym.misc.MiscInit.class) {
            return new com.tordenix.ppym.misc.MiscInit();
        }
        if(klass == com.tordenix.ppym.misc.CrashLogImpl.class) {
            return new com.tordenix.ppym.misc.CrashLogImpl();
        }
        return null;
    }

    @Override
    public ServiceProxy createServiceProxy(Class serviceClass) {
        if(serviceClass.isAssignableFrom(com.tordenix.ppym.misc.MiscInit.class)) {
            // The fifth constructor argument is true for MiscInit and false for CrashLogImpl. It
            // is the only value that differs between the two descriptors, and each method repeats
            // the same values per class.
            return new ServiceProxy<>(com.tordenix.ppym.misc.MiscInit.class, this, 3, -268435453, true, false, new ArrayList<>());
        }
        // This branch is reached only when the requested type does not also match MiscInit, for
        // example when CrashLogImpl.class itself is requested.
        if(serviceClass.isAssignableFrom(com.tordenix.ppym.misc.CrashLogImpl.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.misc.CrashLogImpl.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceClass) {
        HashSet<ServiceProxy> proxies = new HashSet<>();
        // The checks are independent ifs rather than else-ifs. A type both classes share adds both
        // proxies, while a type matching neither leaves the set empty.
        if(serviceClass.isAssignableFrom(com.tordenix.ppym.misc.MiscInit.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.misc.MiscInit.class, this, 3, -268435453, true, false, new ArrayList<>()));
        }
        if(serviceClass.isAssignableFrom(com.tordenix.ppym.misc.CrashLogImpl.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.misc.CrashLogImpl.class, this, 3, -268435453, false, false, new ArrayList<>()));
        }
        return proxies;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        // Exact identity, unlike createServiceProxy: a supertype request returns null here even
        // though it would match above.
        if(serviceClass == com.tordenix.ppym.misc.MiscInit.class) {
            return new ServiceProxy<>(com.tordenix.ppym.misc.MiscInit.class, this, 3, -268435453, true, false, new ArrayList<>());
        }
        if(serviceClass == com.tordenix.ppym.misc.CrashLogImpl.class) {
            return new ServiceProxy<>(com.tordenix.ppym.misc.CrashLogImpl.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        return null;
    }

}
