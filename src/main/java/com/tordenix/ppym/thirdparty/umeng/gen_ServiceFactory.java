/*
 * Registers UMManager and MUMConstantServiceImpl with the service pool. Each method checks the two
 * classes in turn, UMManager first. It either builds a ServiceProxy with priority 3, an empty
 * route and interception left enabled, or creates the instance. Classes it does not match give
 * null or an empty set. UMManager's proxies carry a different scope value from
 * MUMConstantServiceImpl's, whose @Service sets SCOPE_GLOBAL while UMManager's sets no scope.
 */
package com.tordenix.ppym.thirdparty.umeng;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory{
	@Override
    public ServiceProxy createFixedServiceProxy(Class clazz) {
        // Matches by exact class identity, so passing an interface here returns null.
        if(clazz == UMManager.class) {
	        Class serviceClass = UMManager.class;
	        int priority = 3;
	        // Keep every copy of each class's values in this file in step, since the four methods
	        // repeat them.
	        int scope = -268435453;
	        // false here, unlike the storage factory, because neither class's @Service disables
	        // interception.
	        final boolean disableIntercept = false;
	        final boolean disableDegrade = false;
	        ArrayList<Class<?>> route = new ArrayList<>();
	        
	        ServiceProxy proxy = new ServiceProxy(serviceClass, this, priority, scope, disableIntercept, disableDegrade, route);
	        return proxy;
	    }
	    if(clazz == MUMConstantServiceImpl.class) {
	        Class serviceClass = MUMConstantServiceImpl.class;
	        int priority = 3;
	        int scope = -268435456;
	        final boolean disableIntercept = false;
	        final boolean disableDegrade = false;
	        ArrayList<Class<?>> route = new ArrayList<>();
	        
	        ServiceProxy proxy = new ServiceProxy(serviceClass, this, priority, scope, disableIntercept, disableDegrade, route);
	        return proxy;
	    }
	    return null;
	}
	
	@Override
    public IService createInstance(Class<?> serviceInterface) {
        // Makes a new instance on every call.
        if(serviceInterface == UMManager.class) {
	    	return new UMManager();
	    }
        if(serviceInterface == MUMConstantServiceImpl.class) {
	    	return new MUMConstantServiceImpl();
	    }
	    return null;
	}
    
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceInterface) {
        HashSet<ServiceProxy> result = new HashSet<>();
        // Both checks run, so a shared supertype gets both proxies. Asking for IService, which
        // both classes implement, yields a set of two, while asking for UMService yields only
        // UMManager's proxy.
        if(serviceInterface.isAssignableFrom(UMManager.class) ) {
            Class serviceClass = UMManager.class;
	        int priority = 3;
	        int scope = -268435453;
	        final boolean disableIntercept = false;
	        final boolean disableDegrade = false;
	        ArrayList<Class<?>> route = new ArrayList<>();
	        
	        ServiceProxy proxy = new ServiceProxy(serviceClass, this, priority, scope, disableIntercept, disableDegrade, route);
	        result.add(proxy);
	    }
        if(serviceInterface.isAssignableFrom(MUMConstantServiceImpl.class) ) {
            Class serviceClass = MUMConstantServiceImpl.class;
	        int priority = 3;
	        int scope = -268435456;
	        final boolean disableIntercept = false;
	        final boolean disableDegrade = false;
	        ArrayList<Class<?>> route = new ArrayList<>();
	        
	        ServiceProxy proxy = new ServiceProxy(serviceClass, this, priority, scope, disableIntercept, disableDegrade, route);
	        result.add(proxy);
	    }
        return result;
    }
    
    @Override
    public ServiceProxy createServiceProxy(Class serviceInterface) {
        // Returns at the first match, so for IService only UMManager's proxy comes back and the
        // check for MUMConstantServiceImpl is never reached.
        if(serviceInterface.isAssignableFrom(UMManager.class)) {
	        Class serviceClass = UMManager.class;
	        int priority = 3;
	        int scope = -268435453;
	        final boolean disableIntercept = false;
	        final boolean disableDegrade = false;
	        ArrayList<Class<?>> route = new ArrayList<>();
	        
	        ServiceProxy proxy = new ServiceProxy(serviceClass, this, priority, scope, disableIntercept, disableDegrade, route);
	        return proxy;
	    }
	    // Reached for MUMConstantService or for MUMConstantServiceImpl itself.
	    if(serviceInterface.isAssignableFrom(MUMConstantServiceImpl.class)) {
	        Class serviceClass = MUMConstantServiceImpl.class;
	        int priority = 3;
	        int scope = -268435456;
	        final boolean disableIntercept = false;
	        final boolean disableDegrade = false;
	        ArrayList<Class<?>> route = new ArrayList<>();
	        
	        ServiceProxy proxy = new ServiceProxy(serviceClass, this, priority, scope, disableIntercept, disableDegrade, route);
	        return proxy;
	    }
	    return null;
	}
}
