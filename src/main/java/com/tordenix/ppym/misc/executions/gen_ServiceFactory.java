/*
 * Gives the service pool instances and ServiceProxy descriptors for this package, where
 * RouterNavigationExecution is the only known class. createInstance and createFixedServiceProxy
 * match the exact class only. createServiceProxy and createServiceProxies accept any requested
 * type the class can be assigned to, so a lookup by IService or by a superclass also finds it.
 */
package com.tordenix.ppym.misc.executions;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public IService createInstance(Class<?> klass) {
        // This is an identity check, so a supertype or any other class returns null.
        if(klass == com.tordenix.ppym.misc.executions.RouterNavigationExecution.class) {
            return new com.tordenix.ppym.misc.executions.RouterNavigationExecution();
        }
        return null;
    }

    @Override
    public ServiceProxy createServiceProxy(Class serviceClass) {
        // isAssignableFrom is called on the requested type, so IService.class or
        // MapStringSyncExecution.class match here, while an unrelated type returns null.
        if(serviceClass.isAssignableFrom(com.tordenix.ppym.misc.executions.RouterNavigationExecution.class)) {
            // Every method builds the descriptor with the same constructor arguments, so any
            // change must be made in all three places.
            return new ServiceProxy<>(com.tordenix.ppym.misc.executions.RouterNavigationExecution.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceClass) {
        // When nothing matches, the method returns an empty set rather than null, so callers can
        // iterate over the result without a null check.
        HashSet<ServiceProxy> proxies = new HashSet<>();
        if(serviceClass.isAssignableFrom(com.tordenix.ppym.misc.executions.RouterNavigationExecution.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.misc.executions.RouterNavigationExecution.class, this, 3, -268435453, false, false, new ArrayList<>()));
        }
        return proxies;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        if(serviceClass == com.tordenix.ppym.misc.executions.RouterNavigationExecution.class) {
            return new ServiceProxy<>(com.tordenix.ppym.misc.executions.RouterNavigationExecution.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        return null;
    }

}
