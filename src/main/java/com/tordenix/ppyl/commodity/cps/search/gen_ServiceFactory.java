/*
 * Registers CpsSearchCommodityActivity with the service pool. Every lookup answers only for that
 * one class and otherwise returns an empty set or null. createServiceProxies and
 * createServiceProxy match any requested type the activity can be assigned to, while
 * createFixedServiceProxy needs the exact class. createInstance builds a new activity through its
 * no-argument constructor.
 */
package com.tordenix.ppyl.commodity.cps.search;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    public gen_ServiceFactory() {
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceClass) {
        HashSet<ServiceProxy> set = new HashSet();
        // isAssignableFrom is true when the requested class is the activity or one of its
        // supertypes or interfaces, for example IService. serviceClass is then narrowed to the
        // concrete activity class.
        if (serviceClass.isAssignableFrom(com.tordenix.ppyl.commodity.cps.search.CpsSearchCommodityActivity.class)) {
            serviceClass = com.tordenix.ppyl.commodity.cps.search.CpsSearchCommodityActivity.class;
            ArrayList qualifiers = new ArrayList();
            // The same constructor arguments appear in all three proxy builders, so a change here
            // must be repeated in the other two.
            set.add(new ServiceProxy(serviceClass, this, 3, -268435453, false, false, qualifiers));
        }

        return set;
    }

    @Override
    public ServiceProxy createServiceProxy(Class serviceClass) {
        if (serviceClass.isAssignableFrom(com.tordenix.ppyl.commodity.cps.search.CpsSearchCommodityActivity.class)) {
            serviceClass = com.tordenix.ppyl.commodity.cps.search.CpsSearchCommodityActivity.class;
            ArrayList qualifiers = new ArrayList();
            return new ServiceProxy(serviceClass, this, 3, -268435453, false, false, qualifiers);
        } else {
            return null;
        }
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class anchorClass) {
        // This is an identity check, so passing a supertype here yields null.
        if (anchorClass == com.tordenix.ppyl.commodity.cps.search.CpsSearchCommodityActivity.class) {
            Class serviceClass = com.tordenix.ppyl.commodity.cps.search.CpsSearchCommodityActivity.class;
            ArrayList qualifiers = new ArrayList();
            return new ServiceProxy(serviceClass, this, 3, -268435453, false, false, qualifiers);
        } else {
            return null;
        }
    }

    @Override
    public IService createInstance(Class<?> clazz) {
        // Each matching call returns a fresh instance rather than a shared one.
        return clazz == com.tordenix.ppyl.commodity.cps.search.CpsSearchCommodityActivity.class ? new CpsSearchCommodityActivity() : null;
    }
}
