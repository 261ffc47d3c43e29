/*
 * Answers service-pool lookups for one implementation, RemoteConfigServiceImpl. Exact-class
 * queries get a proxy or a new instance, and type queries get a proxy whenever that class is
 * assignable to the requested type. Each call builds new objects, and any other type yields null
 * or an empty set.
 */
package com.tordenix.ppym.thirdparty.huawei.agc;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        if (serviceClass == com.tordenix.ppym.thirdparty.huawei.agc.RemoteConfigServiceImpl.class) {
            return new ServiceProxy(
                com.tordenix.ppym.thirdparty.huawei.agc.RemoteConfigServiceImpl.class,this, 3, -268435456,true,false
                , new ArrayList<>());
        }
        return null;
    }

    /**
     * Uses the implementation's no-argument constructor, so each matching call returns a new,
     * separate instance.
     */
    @Override
    public IService createInstance(Class<?> serviceInterface) {
        if (serviceInterface == com.tordenix.ppym.thirdparty.huawei.agc.RemoteConfigServiceImpl.class) {
            return new com.tordenix.ppym.thirdparty.huawei.agc.RemoteConfigServiceImpl();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class targetInterface) {
        HashSet<ServiceProxy> result = new HashSet<>();

        // The test also passes for any supertype, so even Object.class gets a proxy. The proxy
        // arguments here must match the other two builders, or the lookups would disagree.
        if(targetInterface.isAssignableFrom(com.tordenix.ppym.thirdparty.huawei.agc.RemoteConfigServiceImpl.class)){
            result.add(new ServiceProxy(
                com.tordenix.ppym.thirdparty.huawei.agc.RemoteConfigServiceImpl.class,this, 3, -268435456,true,false
                , new ArrayList<>()));
        }

        return result;
    }

    @Override
    public ServiceProxy createServiceProxy(Class targetInterface) {
        if(targetInterface.isAssignableFrom(com.tordenix.ppym.thirdparty.huawei.agc.RemoteConfigServiceImpl.class)){
            return new ServiceProxy(
                com.tordenix.ppym.thirdparty.huawei.agc.RemoteConfigServiceImpl.class,this, 3, -268435456,true,false
                , new ArrayList<>());
        }

        return null;
    }
}
