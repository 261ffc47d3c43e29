/*
 * Service-pool factory that knows one implementation, UrlServiceImpl, and answers the pool's
 * lookups for it. It builds ServiceProxy descriptors that carry the factory itself, and
 * createInstance constructs the service. Any other requested class gets null or an empty set.
 */
package com.tordenix.ppyl.main.serviceimpl;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class gen_ServiceFactory implements IServiceFactory{
    @Override
    public ServiceProxy createFixedServiceProxy(Class clazz) {
       // Only an exact match on the implementation class counts here.
       if (clazz == UrlServiceImpl.class) {
           Class implClass = UrlServiceImpl.class;
           List importance = new ArrayList() ;
            
           return new ServiceProxy(implClass, this, 3,  -268435456,true,false, importance);
       }
       
       
       return null;
    }

    @Override
    public IService createInstance(Class<?> serviceType) {
        if (serviceType == UrlServiceImpl.class) {
         // Returns a new instance on each call; any reuse is up to the caller.
         return new UrlServiceImpl();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class clazz) {
        HashSet<ServiceProxy> serviceProxies = new HashSet<ServiceProxy>();
        // client 是 接口类型，而不是 实现类

        if (clazz.isAssignableFrom(UrlServiceImpl.class)) {
            Class implClass = UrlServiceImpl.class;
            List importance = new ArrayList() ;
            
            serviceProxies.add(new ServiceProxy(implClass, this, 3,  -268435456,true,false, importance));
        }
        return serviceProxies;
    }

    @Override
    public ServiceProxy createServiceProxy(Class clazz) {
        if (clazz.isAssignableFrom(UrlServiceImpl.class)) {
            Class implClass = UrlServiceImpl.class;
            List importance = new ArrayList() ;
            
            return new ServiceProxy(implClass, this, 3,  -268435456,true,false, importance);
        }
        return null;
    }
}
