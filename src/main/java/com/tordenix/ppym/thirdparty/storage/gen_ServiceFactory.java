/*
 * Registers StorageFactoryServiceImpl with the service pool. It builds ServiceProxy descriptors
 * holding priority, scope, the intercept flags and an empty route, and it creates the instance on
 * request. Each method returns null or an empty set for a class it does not match.
 */
package com.tordenix.ppym.thirdparty.storage;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory{
	@Override
    public ServiceProxy createFixedServiceProxy(Class clazz) {
	    // Matches the exact class only; lookups by interface go through the isAssignableFrom
	    // checks below.
	    if(clazz == StorageFactoryServiceImpl.class) {
	        Class serviceClass = StorageFactoryServiceImpl.class;
	        int priority = 3;
	        int scope = -268435456;
	        // true mirrors disableIntercept = true on the class's @Service annotation.
	        final boolean disableIntercept = true;
	        final boolean disableDegrade = false;
	        ArrayList<Class<?>> route = new ArrayList<>();
	        
	        ServiceProxy proxy = new ServiceProxy(serviceClass, this, priority, scope, disableIntercept, disableDegrade, route);
	        return proxy;
	    }
	    return null;
	}
	
	@Override
    public IService createInstance(Class<?> serviceInterface) {
	    if(serviceInterface == StorageFactoryServiceImpl.class ) {
	    	return new StorageFactoryServiceImpl();
	    }
	    return null;
	}
    
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceInterface) {
        HashSet<ServiceProxy> result = new HashSet<>();
        // isAssignableFrom lets a request for StorageFactoryService, IService or the class itself
        // match. An unrelated interface yields an empty set.
        if(serviceInterface.isAssignableFrom(StorageFactoryServiceImpl.class)) {
	        Class serviceClass = StorageFactoryServiceImpl.class;
	        int priority = 3;
	        int scope = -268435456;
	        final boolean disableIntercept = true;
	        final boolean disableDegrade = false;
	        ArrayList<Class<?>> route = new ArrayList<>();
	        
	        ServiceProxy proxy = new ServiceProxy(serviceClass, this, priority, scope, disableIntercept, disableDegrade, route);
	        result.add(proxy);
	    }
        return result;
    }
    
    @Override
    public ServiceProxy createServiceProxy(Class serviceInterface) {
	    // Uses the same test as createServiceProxies, but returns the single proxy or null instead
	    // of a set.
	    if(serviceInterface.isAssignableFrom(StorageFactoryServiceImpl.class)) {
	        Class serviceClass = StorageFactoryServiceImpl.class;
	        int priority = 3;
	        int scope = -268435456;
	        final boolean disableIntercept = true;
	        final boolean disableDegrade = false;
	        ArrayList<Class<?>> route = new ArrayList<>();
	        
	        ServiceProxy proxy = new ServiceProxy(serviceClass, this, priority, scope, disableIntercept, disableDegrade, route);
	        return proxy;
	    }
	    return null;
	}
}
