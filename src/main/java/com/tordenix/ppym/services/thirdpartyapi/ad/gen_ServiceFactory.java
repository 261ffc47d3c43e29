/*
 * Creates the AdManager service and describes it to the service pool as proxies, and answers only
 * for AdManager, returning null or an empty set for any other class. Creating an instance needs
 * the exact class, while the proxy lookups also match any supertype or interface AdManager has.
 */
package com.tordenix.ppym.services.thirdpartyapi.ad;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import com.tordenix.ppym.thirdparty.kuaichuanad.AdManager;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 此类为自动生成，不要修改
 */
public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public IService createInstance(Class<?> serviceClass) {
        // Exact comparison, so asking for IService or any other interface returns null here,
        // unlike the proxy lookups below.
        if (serviceClass == AdManager.class) {
           return new AdManager();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class parentClass) {
        HashSet<ServiceProxy> proxies = new HashSet<>();
        // True when parentClass is AdManager or any type it extends or implements, IService
        // included, since AdManager is returned as an IService above.
        boolean isImplParent = parentClass.isAssignableFrom(AdManager.class);
        if (isImplParent) {
            Class<? extends IService> service=AdManager.class;
            ArrayList<Class> implServiceClasses=new ArrayList<>();
            // All three proxy methods pass the same numeric and boolean arguments, so a proxy
            // looks the same whichever path builds it, and each call gets a fresh empty list.
            final ServiceProxy proxy = new ServiceProxy(service, this, 3, -268435453, false, false, implServiceClasses);
            proxies.add(proxy);
        }
        return proxies;
    }

    @Override
    public ServiceProxy createServiceProxy(Class serviceClass) {
       if (serviceClass.isAssignableFrom(AdManager.class)) {
            Class<? extends IService> service=AdManager.class;
            ArrayList<Class> implServiceClasses=new ArrayList<>();
            final ServiceProxy proxy = new ServiceProxy(service, this, 3, -268435453, false, false, implServiceClasses);
            return proxy;
        }
        return null;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        ServiceProxy serviceProxy;
        // Exact match again: a supertype or interface that createServiceProxy would accept yields
        // null here.
        if (serviceClass==AdManager.class){
            ArrayList<Class> implServices=new ArrayList<>();
            serviceProxy = new ServiceProxy(AdManager.class, this, 3, -268435453, false, false,implServices);
            return serviceProxy;
        }
        return null;
    }
}
