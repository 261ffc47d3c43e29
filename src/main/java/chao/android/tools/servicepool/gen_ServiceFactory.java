/*
 * Resolves requested classes to ServiceProxy descriptors and new instances for two services,
 * AndroidLogger and AndroidNoOpInstantiator. The proxy lookups use isAssignableFrom, so a
 * requested supertype can match an implementation. The exact lookups use identity. Each proxy
 * receives this factory as its second argument. The two proxies differ only in the fifth argument,
 * true for AndroidLogger and false for the other.
 */
package chao.android.tools.servicepool;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    
    @Override
    public ServiceProxy createServiceProxy(Class serviceClass) {
        // Matches when serviceClass is AndroidLogger or a supertype of it. The first match
        // returns, so a supertype shared by both classes yields only this proxy.
        if (serviceClass.isAssignableFrom(chao.android.tools.servicepool.AndroidLogger.class)) {
            return new ServiceProxy<>(
                    chao.android.tools.servicepool.AndroidLogger.class,
                    gen_ServiceFactory.this,
                    3,
                    -268435453,
                    true,
                    false,
                    new ArrayList<>());
        }
        
        // For example, requesting NoOpInstantiator reaches here and resolves to
        // AndroidNoOpInstantiator.
        if (serviceClass.isAssignableFrom(chao.android.tools.servicepool.AndroidNoOpInstantiator.class)) {
            return new ServiceProxy<>(
                    chao.android.tools.servicepool.AndroidNoOpInstantiator.class,
                    gen_ServiceFactory.this,
                    3,
                    -268435453,
                    false,
                    false,
                    new ArrayList<>());
        }
        // Reached when neither class is serviceClass or a subtype of it.
        return null;
    }
    
    
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceClass) {
        // Unlike createServiceProxy, this collects every matching class instead of stopping at the
        // first. When nothing matches, the caller gets an empty set rather than null.
        HashSet<ServiceProxy> set = new HashSet<>();
        if (serviceClass.isAssignableFrom(chao.android.tools.servicepool.AndroidLogger.class)) {
            set.add(new ServiceProxy<>(
                    chao.android.tools.servicepool.AndroidLogger.class,
                    gen_ServiceFactory.this,
                    3,
                    -268435453,
                    true,
                    false,
                    new ArrayList<>()));
        }
        
        if (serviceClass.isAssignableFrom(chao.android.tools.servicepool.AndroidNoOpInstantiator.class)) {
            set.add(new ServiceProxy<>(
                    chao.android.tools.servicepool.AndroidNoOpInstantiator.class,
                    gen_ServiceFactory.this,
                    3,
                    -268435453,
                    false,
                    false,
                    new ArrayList<>()));
        }
        return set;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public IService createInstance(Class<?> serviceClass) {
        // Identity check: an interface or supertype returns null here. Each call constructs a
        // fresh instance.
        if (serviceClass == chao.android.tools.servicepool.AndroidLogger.class) {
            return new chao.android.tools.servicepool.AndroidLogger();
        }
        
        if (serviceClass == chao.android.tools.servicepool.AndroidNoOpInstantiator.class) {
            return new chao.android.tools.servicepool.AndroidNoOpInstantiator();
        }
        return null;
    }
    
    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        // Counterpart of createServiceProxy that accepts only the exact class. It builds a new
        // proxy on every call and returns null for any other class.
        if (serviceClass == chao.android.tools.servicepool.AndroidLogger.class) {
            return new ServiceProxy<>(
                    chao.android.tools.servicepool.AndroidLogger.class,
                    gen_ServiceFactory.this,
                    3,
                    -268435453,
                    true,
                    false,
                    new ArrayList<>());
        }
        if (serviceClass == chao.android.tools.servicepool.AndroidNoOpInstantiator.class) {
            return new ServiceProxy<>(
                    chao.android.tools.servicepool.AndroidNoOpInstantiator.class,
                    gen_ServiceFactory.this,
                    3,
                    -268435453,
                    false,
                    false,
                    new ArrayList<>());
        }
        return null;
    }
}
