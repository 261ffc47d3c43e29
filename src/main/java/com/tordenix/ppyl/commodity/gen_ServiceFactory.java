/*
 * Service-pool factory that knows a single class, CategoryFragment. createInstance builds a new
 * fragment on each call. createFixedServiceProxy matches only when the requested class is exactly
 * CategoryFragment. createServiceProxy and createServiceProxies also match any supertype or
 * interface CategoryFragment implements. An unknown class gives null, or an empty set from
 * createServiceProxies.
 */
package com.tordenix.ppyl.commodity;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    @SuppressWarnings("unchecked")
    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceInterfaceClass) {
        // This is an identity comparison, so a supertype or interface of CategoryFragment does not
        // match here.
        if (serviceInterfaceClass == com.tordenix.ppyl.commodity.CategoryFragment.class) {
            return new ServiceProxy(serviceInterfaceClass,this,3,-268435453,false,false,new ArrayList<>());
        }
        return null;
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public IService createInstance(Class<?> serviceClass) {
        if (serviceClass == com.tordenix.ppyl.commodity.CategoryFragment.class) {
            return new com.tordenix.ppyl.commodity.CategoryFragment();
        }
        return null;
    }

    @SuppressWarnings({"unchecked","RedundantIfStatement"})
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceInterfaceClass) {
        HashSet<ServiceProxy> serviceProxySet = new HashSet<>();
        // isAssignableFrom lets broader requests match. For example, asking for IService.class
        // yields the CategoryFragment proxy, because the fragment implements IService.
        if (serviceInterfaceClass.isAssignableFrom(com.tordenix.ppyl.commodity.CategoryFragment.class)) {
            serviceProxySet.add(new ServiceProxy(com.tordenix.ppyl.commodity.CategoryFragment.class, this,3,-268435453,false,false,new ArrayList<>()));
        }
        return serviceProxySet;
    }

    @SuppressWarnings({"TryWithIdenticalCatches","unchecked","RedundantSuppression"})
    @Override
    public ServiceProxy createServiceProxy(Class serviceInterfaceClass) {
        // Uses the same match rule and proxy arguments as createServiceProxies, but returns the
        // single proxy instead of a set.
        if (serviceInterfaceClass.isAssignableFrom(com.tordenix.ppyl.commodity.CategoryFragment.class)) {
            return new ServiceProxy(com.tordenix.ppyl.commodity.CategoryFragment.class, this,3,-268435453,false,false,new ArrayList<>());
        }
        return null;
    }

}
