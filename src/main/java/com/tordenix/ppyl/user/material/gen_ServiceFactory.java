/*
 * Registers MaterialActivity with the service pool. Each method answers only when the requested
 * class matches MaterialActivity. In that case it returns a new ServiceProxy for it or a new
 * instance; otherwise it returns null or an empty set. Every proxy is built with identical
 * arguments.
 */
package com.tordenix.ppyl.user.material;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public
class gen_ServiceFactory implements IServiceFactory {

    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceInterface) {
        ServiceProxy proxy;
        // The fixed lookup needs the exact class. The other lookups use isAssignableFrom, so they
        // also match any supertype or interface of MaterialActivity.
        if (serviceInterface == MaterialActivity.class) {
            proxy = new ServiceProxy<MaterialActivity>(MaterialActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
            return proxy;
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceInterface) {
        HashSet<ServiceProxy> set = new HashSet<ServiceProxy>();
        ServiceProxy proxy;
        if (serviceInterface.isAssignableFrom(MaterialActivity.class)) {
            proxy = new ServiceProxy<MaterialActivity>(MaterialActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
            set.add(proxy);
        }
        // The set holds at most one proxy, since only one class is checked.
        return set;
    }

    @Override
    public ServiceProxy createServiceProxy(Class serviceInterface) {
        ServiceProxy proxy;
        if (serviceInterface.isAssignableFrom(MaterialActivity.class)) {
            proxy = new ServiceProxy<MaterialActivity>(MaterialActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
            return proxy;
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> implClazz) {
        // A new MaterialActivity is created on every call through its no-argument constructor.
        if (implClazz == MaterialActivity.class) {
            return new MaterialActivity();
        }
        return null;
    }
}
