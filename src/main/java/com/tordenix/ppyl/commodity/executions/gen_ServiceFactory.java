/*
 * Maps the two services of this package to their proxies and instances for the service pool, keyed
 * by the class asked for. Fixed proxies and instance creation need the exact class. The other two
 * lookups match any class the service implements or extends, so the order of the checks decides
 * which service a shared type yields.
 */
package com.tordenix.ppyl.commodity.executions;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public ServiceProxy createFixedServiceProxy(Class aClass) {
        if(aClass == CommodityDetailInterceptor.class) {
            Class serviceClass = CommodityDetailInterceptor.class;
            ArrayList<String> dependencies = new ArrayList<>();
            return new ServiceProxy(serviceClass,gen_ServiceFactory.this,3,-268435456,false,false,(ArrayList)dependencies);
        }
        if(aClass == WatchVideoExecution.class) {
            Class serviceClass = WatchVideoExecution.class;
            ArrayList<String> dependencies = new ArrayList<>();
            return new ServiceProxy(serviceClass,gen_ServiceFactory.this,3,-268435453,false,false,(ArrayList)dependencies);
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> aClass) {
        // Each call builds a new object; nothing here caches or reuses it.
        if(aClass == CommodityDetailInterceptor.class) {
            CommodityDetailInterceptor service = new CommodityDetailInterceptor();
            return service;
        }
        if(aClass == WatchVideoExecution.class) {
            WatchVideoExecution service = new WatchVideoExecution();
            return service;
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class aClass) {
        HashSet<ServiceProxy> set = new HashSet<>();
        // isAssignableFrom is true when aClass is the service or one of its supertypes, so
        // IService.class fills the set with both proxies while RouteInterceptor.class adds only
        // the interceptor's.
        if(aClass.isAssignableFrom(CommodityDetailInterceptor.class)){
            Class serviceClass = CommodityDetailInterceptor.class;
            ArrayList<String> dependencies = new ArrayList<>();
            ServiceProxy proxy = new ServiceProxy(serviceClass,gen_ServiceFactory.this,3,-268435456,false,false,(ArrayList)dependencies);
            set.add(proxy);
        }
        if(aClass.isAssignableFrom(WatchVideoExecution.class)){
            Class serviceClass = WatchVideoExecution.class;
            ArrayList<String> dependencies = new ArrayList<>();
            ServiceProxy proxy = new ServiceProxy(serviceClass,gen_ServiceFactory.this,3,-268435453,false,false,(ArrayList)dependencies);
            set.add(proxy);
        }
        return set;
    }

    @Override
    public ServiceProxy createServiceProxy(Class aClass) {
        // Only the first match is returned: for IService.class this yields the interceptor's proxy
        // and never reaches the video check.
        if(aClass.isAssignableFrom(CommodityDetailInterceptor.class)) {
            Class serviceClass = CommodityDetailInterceptor.class;
            ArrayList<String> dependencies = new ArrayList<>();
            return new ServiceProxy(serviceClass,gen_ServiceFactory.this,3,-268435456,false,false,(ArrayList)dependencies);
        }
        if(aClass.isAssignableFrom(WatchVideoExecution.class)) {
            Class serviceClass = WatchVideoExecution.class;
            ArrayList<String> dependencies = new ArrayList<>();
            return new ServiceProxy(serviceClass,gen_ServiceFactory.this,3,-268435453,false,false,(ArrayList)dependencies);
        }
        return null;
    }
}
