/*
 * Maps the three service classes of this package to new instances and to ServiceProxy descriptors
 * for the service pool. createInstance and createFixedServiceProxy match a class only by identity.
 * createServiceProxy and createServiceProxies also match any class the implementation can be
 * assigned to, such as a supertype or an interface it implements. Every proxy built here is handed
 * this factory, and the three proxies differ only in one boolean flag, which is true for
 * TbAuthInterceptor alone.
 */
package com.tordenix.ppym.user.auth;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * <br> ClassName:   gen_ServiceFactory
 */
public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public IService createInstance(Class<?> clazz) {
        // This is an identity check, so a subclass or interface of these services gets null, and
        // each call builds a fresh object.
        if (clazz == com.tordenix.ppym.user.auth.TbAuthInterceptor.class) return new com.tordenix.ppym.user.auth.TbAuthInterceptor();
        if (clazz == com.tordenix.ppym.user.auth.PddServiceImpl.class) return new com.tordenix.ppym.user.auth.PddServiceImpl();
        if (clazz == com.tordenix.ppym.user.auth.ThirdPartyAuthHelperServiceImpl.class) return new com.tordenix.ppym.user.auth.ThirdPartyAuthHelperServiceImpl();
        return null;
    }

    @Override
    public ServiceProxy createServiceProxy(Class clazz) {
        // Checks run in a fixed order and the first hit wins. All three classes are assignable to
        // Object.class, so passing it returns the TbAuthInterceptor proxy and never reaches the
        // other two checks.
        if (clazz.isAssignableFrom(com.tordenix.ppym.user.auth.TbAuthInterceptor.class)) return new ServiceProxy<>(com.tordenix.ppym.user.auth.TbAuthInterceptor.class,this, 3, -268435456, true,false,new ArrayList<Class<?>>());
        if (clazz.isAssignableFrom(com.tordenix.ppym.user.auth.PddServiceImpl.class)) return new ServiceProxy<>(com.tordenix.ppym.user.auth.PddServiceImpl.class,this, 3, -268435456, false,false,new ArrayList<Class<?>>());
        if (clazz.isAssignableFrom(com.tordenix.ppym.user.auth.ThirdPartyAuthHelperServiceImpl.class)) return new ServiceProxy<>(com.tordenix.ppym.user.auth.ThirdPartyAuthHelperServiceImpl.class,this, 3, -268435456, false,false,new ArrayList<Class<?>>());
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class clazz) {
        // Unlike createServiceProxy, every matching check adds a proxy here. Object.class yields
        // three entries, and an unrelated class yields an empty set rather than null.
        HashSet<ServiceProxy> proxies = new HashSet<>();
        if (clazz.isAssignableFrom(com.tordenix.ppym.user.auth.TbAuthInterceptor.class)) proxies.add(new ServiceProxy<>(com.tordenix.ppym.user.auth.TbAuthInterceptor.class,this, 3, -268435456, true,false,new ArrayList<Class<?>>()));
        if (clazz.isAssignableFrom(com.tordenix.ppym.user.auth.PddServiceImpl.class)) proxies.add(new ServiceProxy<>(com.tordenix.ppym.user.auth.PddServiceImpl.class,this, 3, -268435456, false,false,new ArrayList<Class<?>>()));
        if (clazz.isAssignableFrom(com.tordenix.ppym.user.auth.ThirdPartyAuthHelperServiceImpl.class)) proxies.add(new ServiceProxy<>(com.tordenix.ppym.user.auth.ThirdPartyAuthHelperServiceImpl.class,this, 3, -268435456, false,false,new ArrayList<Class<?>>()));
        return proxies;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class clazz) {
        // This is an exact match, like createInstance, so a supertype gets null here even though
        // createServiceProxy would accept it.
        if(clazz == com.tordenix.ppym.user.auth.TbAuthInterceptor.class) return new ServiceProxy<>(com.tordenix.ppym.user.auth.TbAuthInterceptor.class,this, 3, -268435456, true,false,new ArrayList<Class<?>>());
        if(clazz == com.tordenix.ppym.user.auth.PddServiceImpl.class) return new ServiceProxy<>(com.tordenix.ppym.user.auth.PddServiceImpl.class,this, 3, -268435456, false,false,new ArrayList<Class<?>>());
        if(clazz == com.tordenix.ppym.user.auth.ThirdPartyAuthHelperServiceImpl.class) return new ServiceProxy<>(com.tordenix.ppym.user.auth.ThirdPartyAuthHelperServiceImpl.class,this, 3, -268435456, false,false,new ArrayList<Class<?>>());
        return null;
    }
}
