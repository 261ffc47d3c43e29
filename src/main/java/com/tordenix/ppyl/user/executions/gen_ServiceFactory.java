/*
 * Service-pool factory for this package's two bridge executions, GetAddressExecution and
 * PlayAudioExecution. createServiceProxies and createServiceProxy match by assignability, so a
 * requested supertype shared by both classes puts two proxies in the set. For the same request,
 * the single-proxy method returns the GetAddressExecution proxy because that class is checked
 * first. createInstance and createFixedServiceProxy match only the exact class. Every proxy is
 * built with the same fixed arguments and this factory as its source, and unmatched classes yield
 * an empty set or null.
 */
package com.tordenix.ppyl.user.executions;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class gen_ServiceFactory implements IServiceFactory {
    public gen_ServiceFactory() {
    }

    public HashSet<ServiceProxy> createServiceProxies(Class serClz) {
        HashSet<ServiceProxy> hashSet = new HashSet();
        // isAssignableFrom is true when the requested class is the class itself or one of its
        // supertypes, and the two checks are independent, so both classes can be added.
        if (serClz.isAssignableFrom(GetAddressExecution.class)) {
            hashSet.add(new ServiceProxy(GetAddressExecution.class, this, 3, -268435453, false, false, new ArrayList()));
        }

        if (serClz.isAssignableFrom(PlayAudioExecution.class)) {
            hashSet.add(new ServiceProxy(PlayAudioExecution.class, this, 3, -268435453, false, false, new ArrayList()));
        }

        return hashSet;
    }

    public ServiceProxy createServiceProxy(Class serClz) {
        if (serClz.isAssignableFrom(GetAddressExecution.class)) {
            return new ServiceProxy(GetAddressExecution.class, this, 3, -268435453, false, false, new ArrayList());
        } else {
            // A class matching neither execution gets null rather than a proxy.
            return serClz.isAssignableFrom(PlayAudioExecution.class) ? new ServiceProxy(PlayAudioExecution.class, this, 3, -268435453, false, false, new ArrayList()) : null;
        }
    }

    public IService createInstance(Class<?> svrClz) {
        // Identity comparison, so asking for a supertype returns null here even though the proxy
        // methods would match it.
        if (svrClz == GetAddressExecution.class) {
            return new GetAddressExecution();
        } else {
            return svrClz == PlayAudioExecution.class ? new PlayAudioExecution() : null;
        }
    }

    public ServiceProxy createFixedServiceProxy(Class serClz) {
        if (serClz == GetAddressExecution.class) {
            return new ServiceProxy(GetAddressExecution.class, this, 3, -268435453, false, false, new ArrayList());
        } else {
            return serClz == PlayAudioExecution.class ? new ServiceProxy(PlayAudioExecution.class, this, 3, -268435453, false, false, new ArrayList()) : null;
        }
    }
}
