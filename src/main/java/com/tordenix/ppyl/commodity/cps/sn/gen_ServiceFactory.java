/*
 * Lets the service pool create SnHomeActivity and describe it through ServiceProxy objects, all
 * built with the same fixed arguments and an empty alias list.
 */
package com.tordenix.ppyl.commodity.cps.sn;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    public gen_ServiceFactory() {
    }

    /**
     * Only the exact class SnHomeActivity yields an instance; any other class gives null.
     */
    public IService createInstance(Class<?> clazz) {
        if(clazz==SnHomeActivity.class) {
            return new SnHomeActivity();
        }
        return null;
    }

    public ServiceProxy createServiceProxy(Class serviceClass) {
        // isAssignableFrom matches SnHomeActivity itself or any of its superclasses or interfaces,
        // such as IService, so a lookup by those types finds this proxy.
        if (serviceClass.isAssignableFrom(SnHomeActivity.class)) {
            Class intrcs = SnHomeActivity.class;
            ArrayList alias = new ArrayList();
            return new ServiceProxy(intrcs, this, 3, -268435453, false
                        , false, alias);
        }
        return null;
    }

    public HashSet<ServiceProxy> createServiceProxies(Class serviceClass) {
        // Matches the same way as createServiceProxy but returns a set, which stays empty when
        // nothing matches.
        HashSet<ServiceProxy> set = new HashSet<>();
        if (serviceClass.isAssignableFrom(SnHomeActivity.class)) {
            Class intrcs = SnHomeActivity.class;
            ArrayList alias = new ArrayList();
                set.add(new ServiceProxy(intrcs, this, 3, -268435453, false
                                , false, alias));
        }
        return set;
    }

    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        // Unlike the other lookups, this one matches the exact class only.
        if (serviceClass==SnHomeActivity.class) {
            Class intrcs = SnHomeActivity.class;
            ArrayList alias = new ArrayList();
            return new ServiceProxy(intrcs, this, 3, -268435453, false
                        , false, alias);
        }
        return null;
    }



}
