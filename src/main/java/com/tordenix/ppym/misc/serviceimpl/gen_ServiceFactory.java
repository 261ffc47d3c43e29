/*
 * Supplies the service pool with instances and descriptors for the three route services in this
 * package, each of which createInstance returns as IService. createInstance and
 * createFixedServiceProxy match the exact implementation class. createServiceProxy and
 * createServiceProxies match any requested type an implementation can be assigned to. Because of
 * that, a lookup by an interface such as RouteService reaches RouteServiceImpl, while a lookup by
 * IService returns the first match in order.
 */
package com.tordenix.ppym.misc.serviceimpl;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public IService createInstance(Class<?> klass) {
        // Each branch returns a new object from the no-argument constructor. Any class other than
        // these three, including their interfaces, returns null.
        if(klass == com.tordenix.ppym.misc.serviceimpl.InnerPathToExternalPathServiceImpl.class) {
            return new com.tordenix.ppym.misc.serviceimpl.InnerPathToExternalPathServiceImpl();
        }
        if(klass == com.tordenix.ppym.misc.serviceimpl.RouteBuilderTempStorageServiceImpl.class) {
            return new com.tordenix.ppym.misc.serviceimpl.RouteBuilderTempStorageServiceImpl();
        }
        if(klass == com.tordenix.ppym.misc.serviceimpl.RouteServiceImpl.class) {
            return new com.tordenix.ppym.misc.serviceimpl.RouteServiceImpl();
        }
        return null;
    }

    @Override
    public ServiceProxy createServiceProxy(Class serviceClass) {
        // The implementation classes are tested in a fixed order. A type all three share, such as
        // IService, returns InnerPathToExternalPathServiceImpl's proxy. A single-interface
        // request, such as InnerPath2ExternalPathService, matches only its own implementation.
        if(serviceClass.isAssignableFrom(com.tordenix.ppym.misc.serviceimpl.InnerPathToExternalPathServiceImpl.class)) {
            // The fourth argument in this factory is -268435456, while the other factories use
            // -268435453. The fifth argument is false here and true for the other two services in
            // this factory.
            return new ServiceProxy<>(com.tordenix.ppym.misc.serviceimpl.InnerPathToExternalPathServiceImpl.class, this, 3, -268435456, false, false, new ArrayList<>());
        }
        if(serviceClass.isAssignableFrom(com.tordenix.ppym.misc.serviceimpl.RouteBuilderTempStorageServiceImpl.class)) {
            // Reached when the requested type is not assignable from the first class, for example
            // RouteBuilderTempStorageService.
            return new ServiceProxy<>(com.tordenix.ppym.misc.serviceimpl.RouteBuilderTempStorageServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<>());
        }
        if(serviceClass.isAssignableFrom(com.tordenix.ppym.misc.serviceimpl.RouteServiceImpl.class)) {
            // RouteService.class lands here, because neither earlier implementation can be
            // assigned to it.
            return new ServiceProxy<>(com.tordenix.ppym.misc.serviceimpl.RouteServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<>());
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceClass) {
        // The set is empty when nothing matches. Each matching implementation adds one proxy, so
        // IService collects all three.
        HashSet<ServiceProxy> proxies = new HashSet<>();
        if(serviceClass.isAssignableFrom(com.tordenix.ppym.misc.serviceimpl.InnerPathToExternalPathServiceImpl.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.misc.serviceimpl.InnerPathToExternalPathServiceImpl.class, this, 3, -268435456, false, false, new ArrayList<>()));
        }
        if(serviceClass.isAssignableFrom(com.tordenix.ppym.misc.serviceimpl.RouteBuilderTempStorageServiceImpl.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.misc.serviceimpl.RouteBuilderTempStorageServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<>()));
        }
        if(serviceClass.isAssignableFrom(com.tordenix.ppym.misc.serviceimpl.RouteServiceImpl.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.misc.serviceimpl.RouteServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<>()));
        }
        return proxies;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        // The comparison uses ==, so an interface request returns null here. The same request
        // would succeed in createServiceProxy.
        if(serviceClass == com.tordenix.ppym.misc.serviceimpl.InnerPathToExternalPathServiceImpl.class) {
            return new ServiceProxy<>(com.tordenix.ppym.misc.serviceimpl.InnerPathToExternalPathServiceImpl.class, this, 3, -268435456, false, false, new ArrayList<>());
        }
        if(serviceClass == com.tordenix.ppym.misc.serviceimpl.RouteBuilderTempStorageServiceImpl.class) {
            // The constructor arguments must stay identical to those in the other two methods for
            // the same class, or the lookup paths will give different descriptors.
            return new ServiceProxy<>(com.tordenix.ppym.misc.serviceimpl.RouteBuilderTempStorageServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<>());
        }
        if(serviceClass == com.tordenix.ppym.misc.serviceimpl.RouteServiceImpl.class) {
            return new ServiceProxy<>(com.tordenix.ppym.misc.serviceimpl.RouteServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<>());
        }
        // Reached for any class other than the three concrete implementations.
        return null;
    }

}
