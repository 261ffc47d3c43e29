/*
 * Factory the service pool uses to create PushManagerServiceImpl and proxies for it; each method
 * recognises only that class and otherwise returns null or an empty set.
 */
package com.tordenix.ppym.thirdparty.push;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public IService createInstance(Class<?> serviceInterface) {
        // Needs the concrete class itself, so asking with PushManagerService.class returns null.
        if (serviceInterface == PushManagerServiceImpl.class) {
            return new PushManagerServiceImpl();
        }
        return null;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        if (serviceClass == PushManagerServiceImpl.class) {
            return new ServiceProxy(PushManagerServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<>());
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceInterface) {
        HashSet<ServiceProxy> serviceProxies = new HashSet<>();
        // Any supertype passes isAssignableFrom, for example PushManagerService.class or
        // IService.class, so the set holds one proxy for those types and none for unrelated ones.
        if (serviceInterface.isAssignableFrom(PushManagerServiceImpl.class)) {
           serviceProxies.add(new ServiceProxy(PushManagerServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<>()));
        }
        return serviceProxies;
    }

    @Override
    public ServiceProxy createServiceProxy(Class serviceInterface) {
        if (serviceInterface.isAssignableFrom(PushManagerServiceImpl.class)) {
            // Uses the same assignability test as createServiceProxies and returns the single
            // proxy or null.
            return new ServiceProxy(PushManagerServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<>());
        }
        return null;
    }
}
