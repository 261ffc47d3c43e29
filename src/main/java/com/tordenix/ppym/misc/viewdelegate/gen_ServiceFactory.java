/*
 * Maps each of the four services in this package to a ServiceProxy, and builds instances with
 * plain constructor calls. createFixedServiceProxy and createInstance match the class exactly.
 * createServiceProxies and createServiceProxy match any class the implementation is assignable to.
 * All four methods pass the same constructor arguments for a given class, so a change to one must
 * be mirrored in the other three.
 */
package com.tordenix.ppym.misc.viewdelegate;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {


    @Override
    public ServiceProxy createFixedServiceProxy(Class clazz) {
        // Compares Class references, so an interface or supertype of a service gets null here.
        if (clazz == RouterViewServiceImpl.class) {
            Class<RouterViewServiceImpl> implClazz = RouterViewServiceImpl.class;
            // Every proxy in this factory is built with an empty dependency list.
            ArrayList dependencyClasses = new ArrayList<>();
            return new ServiceProxy<>(implClazz, this, 5, -268435453, true, false, dependencyClasses);
        }
        else if (clazz == ViewBindingDelegateServiceImpl.class) {
            Class<ViewBindingDelegateServiceImpl> implClazz = ViewBindingDelegateServiceImpl.class;
            ArrayList dependencyClasses = new ArrayList<>();
            return new ServiceProxy<>(implClazz, this, 3, -268435456, true, false, dependencyClasses);
        }
        else if (clazz == UITipsServiceImpl.class) {
            Class<UITipsServiceImpl> implClazz = UITipsServiceImpl.class;
            ArrayList dependencyClasses = new ArrayList<>();
            return new ServiceProxy<>(implClazz, this, 3, -268435453, true, false, dependencyClasses);
        }
        else if (clazz == RequestViewServiceImpl.class) {
            Class<RequestViewServiceImpl> implClazz = RequestViewServiceImpl.class;
            ArrayList dependencyClasses = new ArrayList<>();
            return new ServiceProxy<>(implClazz, this, 3, -268435453, true, false, dependencyClasses);
        }
        // Any class other than the four listed gives null.
        return null;
    }

    @Override
    public IService createInstance(Class<?> clazz) {
        if (clazz == RouterViewServiceImpl.class) {
            // A new object is built on every call; this method itself caches nothing.
            return new RouterViewServiceImpl();
        }
        else if (clazz == ViewBindingDelegateServiceImpl.class) {
            return new ViewBindingDelegateServiceImpl();
        }
        else if (clazz == UITipsServiceImpl.class) {
            return new UITipsServiceImpl();
        }
        else if (clazz == RequestViewServiceImpl.class) {
            return new RequestViewServiceImpl();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class clazz) {
        HashSet<ServiceProxy> serviceProxies = new HashSet<>();
        // isAssignableFrom is true when clazz is the implementation itself or one of its
        // supertypes; for example, IService matches all four, so asking for it yields four
        // proxies.
        if (clazz.isAssignableFrom(RouterViewServiceImpl.class)) {
            Class<RouterViewServiceImpl> implClazz = RouterViewServiceImpl.class;
            ArrayList dependencyClasses = new ArrayList<>();
            serviceProxies.add(new ServiceProxy<>(implClazz, this, 5, -268435453, true, false, dependencyClasses));
        }
        if (clazz.isAssignableFrom(ViewBindingDelegateServiceImpl.class)) {
            Class<ViewBindingDelegateServiceImpl> implClazz = ViewBindingDelegateServiceImpl.class;
            ArrayList dependencyClasses = new ArrayList<>();
            serviceProxies.add(new ServiceProxy<>(implClazz, this, 3, -268435456, true, false, dependencyClasses));
        }
        if (clazz.isAssignableFrom(UITipsServiceImpl.class)) {
            Class<UITipsServiceImpl> implClazz = UITipsServiceImpl.class;
            ArrayList dependencyClasses = new ArrayList<>();
            serviceProxies.add(new ServiceProxy<>(implClazz, this, 3, -268435453, true, false, dependencyClasses));
        }
        if (clazz.isAssignableFrom(RequestViewServiceImpl.class)) {
            Class<RequestViewServiceImpl> implClazz = RequestViewServiceImpl.class;
            ArrayList dependencyClasses = new ArrayList<>();
            serviceProxies.add(new ServiceProxy<>(implClazz, this, 3, -268435453, true, false, dependencyClasses));
        }
        // The set is empty when no service matches.
        return serviceProxies;
    }

    @Override
    public ServiceProxy createServiceProxy(Class clazz) {
        // The first match wins, in the order Router, ViewBinding, UITips, Request; for example,
        // asking for IService returns only the RouterViewServiceImpl proxy.
        if (clazz.isAssignableFrom(RouterViewServiceImpl.class)) {
            Class<RouterViewServiceImpl> implClazz = RouterViewServiceImpl.class;
            ArrayList dependencyClasses = new ArrayList<>();
            return new ServiceProxy<>(implClazz, this, 5, -268435453, true, false, dependencyClasses);
        }
        else if (clazz.isAssignableFrom(ViewBindingDelegateServiceImpl.class)) {
            Class<ViewBindingDelegateServiceImpl> implClazz = ViewBindingDelegateServiceImpl.class;
            ArrayList dependencyClasses = new ArrayList<>();
            return new ServiceProxy<>(implClazz, this, 3, -268435456, true, false, dependencyClasses);
        }
        else if (clazz.isAssignableFrom(UITipsServiceImpl.class)) {
            Class<UITipsServiceImpl> implClazz = UITipsServiceImpl.class;
            ArrayList dependencyClasses = new ArrayList<>();
            return new ServiceProxy<>(implClazz, this, 3, -268435453, true, false, dependencyClasses);
        }
        else if (clazz.isAssignableFrom(RequestViewServiceImpl.class)) {
            Class<RequestViewServiceImpl> implClazz = RequestViewServiceImpl.class;
            ArrayList dependencyClasses = new ArrayList<>();
            return new ServiceProxy<>(implClazz, this, 3, -268435453, true, false, dependencyClasses);
        }
        return null;
    }

}
