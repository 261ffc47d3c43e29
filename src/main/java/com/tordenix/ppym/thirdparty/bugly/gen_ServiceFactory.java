/*
 * Gives the service pool a proxy and instances for CrashUploadServiceImpl, the only class this
 * factory knows; any other class yields null or an empty set.
 */
package com.tordenix.ppym.thirdparty.bugly;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class gen_ServiceFactory implements IServiceFactory{
    
    @Override
    public
    ServiceProxy createFixedServiceProxy(Class serviceClass) {
        // Matches the exact class only, so asking with the CrashUploadService interface returns
        // null here.
        if (serviceClass == CrashUploadServiceImpl.class) {
            
            List<String> declaredFields = new ArrayList<>();
            return new ServiceProxy(CrashUploadServiceImpl.class,gen_ServiceFactory.this, 3,
            -268435456, true, false ,declaredFields);
            
        }
        return null;
    }
    
    @Override
    public IService createInstance(Class<?> serviceClass) {
        // Builds a fresh instance on every call; no instance is kept.
        if(serviceClass == CrashUploadServiceImpl.class)return new CrashUploadServiceImpl();
        return null;
    }
    
    @Override
    public
    HashSet<ServiceProxy> createServiceProxies(Class serviceClass) {
        HashSet<ServiceProxy> serviceProxies =new HashSet<>();
        List<String> declaredFields = new ArrayList<>();
        // isAssignableFrom matches any supertype, so querying with CrashUploadService, IService or
        // Object gives a one-element set, and an unrelated class gives an empty set, never null.
        if (serviceClass.isAssignableFrom(CrashUploadServiceImpl.class)) {
            serviceProxies.add(new ServiceProxy(CrashUploadServiceImpl.class, gen_ServiceFactory.this, 3,
            -268435456, true, false, declaredFields));
        }
        return serviceProxies;
    }
    
    @Override
    public
    ServiceProxy createServiceProxy(Class serviceClass) {
        List<String> declaredFields =new ArrayList<String>();
        // Uses the same supertype match as above, but returns the single proxy or null.
        if (serviceClass.isAssignableFrom(CrashUploadServiceImpl.class)) {
            return new ServiceProxy(CrashUploadServiceImpl.class, gen_ServiceFactory.this, 3,
            -268435456, true, false, declaredFields);
        }
        return null;
    }
}
