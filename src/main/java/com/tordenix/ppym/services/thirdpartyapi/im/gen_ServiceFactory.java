/*
 * Creates TencentIMServiceImpl, which comes from the com.tordenix.ppyl.chat package, and describes
 * it to the service pool, answering only for that class. Instance creation and the fixed proxy
 * need the exact class, while createServiceProxy and createServiceProxies also match its
 * supertypes and interfaces.
 */
package com.tordenix.ppym.services.thirdpartyapi.im;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import com.tordenix.ppyl.chat.TencentIMServiceImpl;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 此类为自动生成，不要修改
 */
public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public IService createInstance(Class<?> serviceClass) {
        // Exact class comparison, so requesting TencentIMService or IService returns null here.
        if (serviceClass == TencentIMServiceImpl.class) {
           return new TencentIMServiceImpl();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class parentClass) {
        HashSet<ServiceProxy> proxies = new HashSet<>();
        // True for the implementation itself or any type it extends or implements, IService among
        // them, so that request gets a one-element set.
        boolean isImplParent = parentClass.isAssignableFrom(TencentIMServiceImpl.class);
        if (isImplParent) {
            Class<? extends IService> service=TencentIMServiceImpl.class;
            ArrayList<Class> implServiceClasses=new ArrayList<>();
            // The same arguments appear in all three proxy methods below, and a new empty list is
            // created on each call.
            final ServiceProxy proxy = new ServiceProxy(service, this, 3, -268435456, true, false, implServiceClasses);
            proxies.add(proxy);
        }
        return proxies;
    }

    @Override
    public ServiceProxy createServiceProxy(Class serviceClass) {
       // Returns a proxy for any supertype or interface of the implementation, and null for every
       // other class.
       if (serviceClass.isAssignableFrom(TencentIMServiceImpl.class)) {
            Class<? extends IService> service=TencentIMServiceImpl.class;
            ArrayList<Class> implServiceClasses=new ArrayList<>();
            final ServiceProxy proxy = new ServiceProxy(service, this, 3, -268435456, true, false, implServiceClasses);
            return proxy;
        }
        return null;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        ServiceProxy serviceProxy;
        // Identity check: unlike the method above, an interface passed here gets null.
        if (serviceClass==TencentIMServiceImpl.class){
            ArrayList<Class> implServices=new ArrayList<>();
            serviceProxy = new ServiceProxy(TencentIMServiceImpl.class, this, 3, -268435456, true, false,implServices);
            return serviceProxy;
        }
        return null;
    }
}
