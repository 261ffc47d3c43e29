/*
 * Tells the service pool how to create the two activities in this package, CpsOrderActivity and
 * CpsOrderSearchActivity. createFixedServiceProxy matches only the exact class. createServiceProxy
 * and createServiceProxies match any requested type the activity can be assigned to, such as
 * IService. Each proxy gets the same constant arguments and an empty authenticator list, and
 * points back to this factory. createInstance then builds the activity with its no-argument
 * constructor. An unmatched class gives null, or an empty set.
 */
package com.tordenix.ppyl.cpsorder;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public ServiceProxy createFixedServiceProxy(Class targetServiceClass) {
        if (targetServiceClass == com.tordenix.ppyl.cpsorder.CpsOrderActivity.class) {
            Class serviceClass = com.tordenix.ppyl.cpsorder.CpsOrderActivity.class;
            List<Class> globalAuthenticators = new ArrayList<>();
            return new ServiceProxy(serviceClass, this, 3, -268435453, false, false, globalAuthenticators);

        } else if (targetServiceClass == com.tordenix.ppyl.cpsorder.CpsOrderSearchActivity.class) {
            Class serviceClass = com.tordenix.ppyl.cpsorder.CpsOrderSearchActivity.class;
            List<Class> globalAuthenticators = new ArrayList<>();
            return new ServiceProxy(serviceClass, this, 3, -268435453, false, false, globalAuthenticators);
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class targetServiceClass) {
        HashSet<ServiceProxy> serviceProxySet = new HashSet<ServiceProxy>();
        // The check asks whether the requested type is a supertype of the activity. Asking for
        // IService.class matches both activities, so the set holds two proxies.
        if (targetServiceClass.isAssignableFrom(com.tordenix.ppyl.cpsorder.CpsOrderActivity.class)) {
            Class serviceClass = com.tordenix.ppyl.cpsorder.CpsOrderActivity.class;
            List<Class> globalAuthenticators = new ArrayList<>();
            serviceProxySet.add(new ServiceProxy(serviceClass, this, 3, -268435453, false, false, globalAuthenticators));
        }
        if (targetServiceClass.isAssignableFrom(com.tordenix.ppyl.cpsorder.CpsOrderSearchActivity.class)) {
            Class serviceClass = com.tordenix.ppyl.cpsorder.CpsOrderSearchActivity.class;
            List<Class> globalAuthenticators = new ArrayList<>();
            serviceProxySet.add(new ServiceProxy(serviceClass, this, 3, -268435453, false, false, globalAuthenticators));
        }
        return serviceProxySet;
    }

    @Override
    public ServiceProxy createServiceProxy(Class targetServiceClass) {
        // Checks run in declaration order, so for a type both activities share, such as
        // IService.class, the CpsOrderActivity proxy is returned.
        if (targetServiceClass.isAssignableFrom(com.tordenix.ppyl.cpsorder.CpsOrderActivity.class)) {
            Class serviceClass = com.tordenix.ppyl.cpsorder.CpsOrderActivity.class;
            List<Class> globalAuthenticators = new ArrayList<>();
            return new ServiceProxy(serviceClass, this, 3, -268435453, false, false, globalAuthenticators);
        }
        if (targetServiceClass.isAssignableFrom(com.tordenix.ppyl.cpsorder.CpsOrderSearchActivity.class)) {
            Class serviceClass = com.tordenix.ppyl.cpsorder.CpsOrderSearchActivity.class;
            List<Class> globalAuthenticators = new ArrayList<>();
            return new ServiceProxy(serviceClass, this, 3, -268435453, false, false, globalAuthenticators);
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> targetServiceClass) {
        // Uses an identity comparison, so only these exact classes are instantiated and any
        // subclass or supertype gives null.
        if (targetServiceClass == com.tordenix.ppyl.cpsorder.CpsOrderActivity.class) {
            return new com.tordenix.ppyl.cpsorder.CpsOrderActivity();
        }
        if (targetServiceClass == com.tordenix.ppyl.cpsorder.CpsOrderSearchActivity.class) {
            return new com.tordenix.ppyl.cpsorder.CpsOrderSearchActivity();
        }
        return null;
    }
}
