/*
 * Creates RemoteConfigServiceImpl and describes it to the service pool, and answers only for that
 * class. createInstance and createFixedServiceProxy need the exact class. createServiceProxy and
 * createServiceProxies also accept any supertype or interface of it, so a request for IService
 * finds it too.
 */
package com.tordenix.ppym.services.thirdpartyapi.huawei.agc;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import com.tordenix.ppym.thirdparty.huawei.agc.RemoteConfigServiceImpl;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 此类为自动生成，不要修改
 */
public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public IService createInstance(Class<?> serviceClass) {
        // Only the exact implementation class builds an instance, and any other class, even one
        // this class implements, gets null.
        if (serviceClass == RemoteConfigServiceImpl.class) {
           return new RemoteConfigServiceImpl();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class parentClass) {
        HashSet<ServiceProxy> proxies = new HashSet<>();
        // Tested against the implementation, so parentClass may be the class itself or any type it
        // extends or implements, such as IService.
        boolean isImplParent = parentClass.isAssignableFrom(RemoteConfigServiceImpl.class);
        if (isImplParent) {
            Class<? extends IService> service=RemoteConfigServiceImpl.class;
            ArrayList<Class> implServiceClasses=new ArrayList<>();
            // Unlike the ad factory, the fifth argument here is true, and all three proxy methods
            // below pass the same values so their proxies agree.
            final ServiceProxy proxy = new ServiceProxy(service, this, 3, -268435456, true, false, implServiceClasses);
            proxies.add(proxy);
        }
        return proxies;
    }

    @Override
    public ServiceProxy createServiceProxy(Class serviceClass) {
       if (serviceClass.isAssignableFrom(RemoteConfigServiceImpl.class)) {
            Class<? extends IService> service=RemoteConfigServiceImpl.class;
            ArrayList<Class> implServiceClasses=new ArrayList<>();
            final ServiceProxy proxy = new ServiceProxy(service, this, 3, -268435456, true, false, implServiceClasses);
            return proxy;
        }
        return null;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        ServiceProxy serviceProxy;
        // Interfaces are not accepted here, so this returns null in cases where createServiceProxy
        // would return a proxy.
        if (serviceClass==RemoteConfigServiceImpl.class){
            ArrayList<Class> implServices=new ArrayList<>();
            serviceProxy = new ServiceProxy(RemoteConfigServiceImpl.class, this, 3, -268435456, true, false,implServices);
            return serviceProxy;
        }
        return null;
    }
}
