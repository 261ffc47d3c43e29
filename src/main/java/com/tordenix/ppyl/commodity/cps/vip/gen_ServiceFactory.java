/*
 * Tells the service pool how to build proxies and instances for VipHomeActivity, the only class it
 * handles. For any other class, every method returns an empty set or null.
 */
package com.tordenix.ppyl.commodity.cps.vip;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory{
    public gen_ServiceFactory(){
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceClass) {
        HashSet<ServiceProxy> hashSet=new HashSet<>();
        // This matches when the requested type is VipHomeActivity or one of its supertypes, such
        // as IService, so a lookup by interface also finds it.
        if(serviceClass.isAssignableFrom(VipHomeActivity.class)) {
            ServiceProxy proxy = new ServiceProxy<>(VipHomeActivity.class, this, 3, -268435454 | -268435456 | 1, false, false, new ArrayList());
            hashSet.add(proxy);
        }
        return hashSet;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        // Fixed proxy lookups, like createInstance, match only the exact class and not its
        // supertypes.
        if(serviceClass == VipHomeActivity.class) {
            ServiceProxy proxy = new ServiceProxy<>(VipHomeActivity.class, this, 3, -268435454 | -268435456 | 1, false, false, new ArrayList());
            return proxy;
        }
       return null;
    }

    @Override
    public ServiceProxy createServiceProxy(Class serviceClass) {
        // Uses the same supertype match as createServiceProxies but returns a single proxy instead
        // of a set.
        if(serviceClass.isAssignableFrom(VipHomeActivity.class)) {
            ServiceProxy proxy = new ServiceProxy<>(VipHomeActivity.class, this, 3, -268435454 | -268435456 | 1, false, false, new ArrayList());
            return proxy;
        }
       return null;
    }

    @Override
    public IService createInstance(Class<?> serviceClass) {
        if(serviceClass == VipHomeActivity.class) {
            return new VipHomeActivity();
        }
        return null;
    }
}
