/*
 * Factory the service pool uses to build PayServiceImpl and proxies for it; each method answers
 * only for that class and otherwise returns null or an empty set. Lookups by concrete class need
 * an exact identity match, while lookups by interface accept any type that PayServiceImpl can be
 * assigned to.
 */
package com.tordenix.ppym.thirdparty.pay;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public IService createInstance(Class<?> serviceInterface) {
        // Exact match, so passing PayService.class returns null; only PayServiceImpl.class yields
        // an instance.
        if (serviceInterface == PayServiceImpl.class) {
            return new PayServiceImpl();
        }
        return null;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        if (serviceClass == PayServiceImpl.class) {
            return new ServiceProxy(
                PayServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<>());
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceInterface) {
        HashSet<ServiceProxy> serviceProxies = new HashSet<>();
        // With isAssignableFrom, PayService.class, IService.class or Object.class all yield the
        // proxy, so the set holds at most one entry.
        if (serviceInterface.isAssignableFrom(PayServiceImpl.class)) {
           serviceProxies.add(new ServiceProxy(
                PayServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<>()));
        }
        return serviceProxies;
    }

    @Override
    public ServiceProxy createServiceProxy(Class serviceInterface) {
        if (serviceInterface.isAssignableFrom(PayServiceImpl.class)) {
            return new ServiceProxy(PayServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<>());
        }
        return null;
    }
}
