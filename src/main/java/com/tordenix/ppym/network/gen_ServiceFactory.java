/*
 * Service factory for the service pool that handles only RequestServerServiceImpl. It creates
 * instances with the no-argument constructor and builds a new ServiceProxy on every request, each
 * time with the same fixed arguments.
 */
package com.tordenix.ppym.network;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import com.tordenix.ppym.btl.base.network.RequestServerServiceImpl;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    public ServiceProxy createFixedServiceProxy(Class clazz) {
        // Matches the exact class only; asking by an interface returns null here, unlike the two
        // lookups below.
        if (clazz == RequestServerServiceImpl.class) {
            return new ServiceProxy<RequestServerServiceImpl>(RequestServerServiceImpl.class, this, 3, -268435456, true, false, new ArrayList());
        }
        return null;
    }

    public IService createInstance(final Class<?> clazz) {
        if (clazz == RequestServerServiceImpl.class) {
            return new RequestServerServiceImpl();
        }
        return null;
    }

    public HashSet<ServiceProxy> createServiceProxies(Class clazz) {
        HashSet results = new HashSet();
        // Matches when the requested class is RequestServerServiceImpl or any supertype or
        // interface of it, so the set holds at most one proxy; no match gives an empty set.
        if (clazz.isAssignableFrom(RequestServerServiceImpl.class)) {
            results.add(new ServiceProxy<RequestServerServiceImpl>(RequestServerServiceImpl.class, this, 3, -268435456, true, false, new ArrayList()));
        }
        return results;
    }

    public ServiceProxy createServiceProxy(final Class clazz) {
        if (clazz.isAssignableFrom(RequestServerServiceImpl.class)) {
            return new ServiceProxy<RequestServerServiceImpl>(RequestServerServiceImpl.class, this, 3, -268435456, true, false, new ArrayList());
        }
        return null;
    }

}
