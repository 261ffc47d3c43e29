/*
 * Maps H5BaseUrlExecution, ReplaceH5BaseUrlInterceptor and HomeTabExecution to service-pool proxy
 * descriptors and creates their instances. The two executions share one set of constructor
 * arguments. The interceptor's proxy differs in the fourth and fifth arguments. Exact-class
 * lookups use ==, while type lookups use isAssignableFrom and check in the fixed order
 * H5BaseUrlExecution, ReplaceH5BaseUrlInterceptor, HomeTabExecution.
 */
package com.tordenix.ppyl.main.executions;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    
    
    @Override
    public ServiceProxy createFixedServiceProxy(Class proxyClazz) {
        if (proxyClazz == H5BaseUrlExecution.class) {
            return new ServiceProxy<>(
                H5BaseUrlExecution.class,
                this,
                3,
                -268435453,
                false,
                false,
                new ArrayList<>());
        }
        if (proxyClazz == ReplaceH5BaseUrlInterceptor.class) {
            // The interceptor's arguments differ from the executions', so edits here must be
            // copied into the other three methods.
            return new ServiceProxy<>(
                ReplaceH5BaseUrlInterceptor.class,
                this,
                3,
                -268435456,
                true,
                false,
                new ArrayList<>());
        }
        if (proxyClazz == HomeTabExecution.class) {
            return new ServiceProxy<>(
                HomeTabExecution.class,
                this,
                3,
                -268435453,
                false,
                false,
                new ArrayList<>());
        }
        return null;
    }
    
    @Override
    public IService createInstance(Class<?> concreteClazz) {
        if (concreteClazz == H5BaseUrlExecution.class) {
            return new H5BaseUrlExecution();
        }
        if (concreteClazz == ReplaceH5BaseUrlInterceptor.class) {
            return new ReplaceH5BaseUrlInterceptor();
        }
        if (concreteClazz == HomeTabExecution.class) {
            return new HomeTabExecution();
        }
        return null;
    }
    
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class clazz) {
        HashSet<ServiceProxy> proxies = new HashSet<>();
        if (clazz.isAssignableFrom(H5BaseUrlExecution.class)) {
            proxies.add(
                new ServiceProxy<>(
                    H5BaseUrlExecution.class,
                    this,
                    3,
                    -268435453,
                    false,
                        false,
                    new ArrayList<>())
            );
        }
        if (clazz.isAssignableFrom(ReplaceH5BaseUrlInterceptor.class)) {
            proxies.add(
                new ServiceProxy<>(
                    ReplaceH5BaseUrlInterceptor.class,
                    this,
                    3,
                    -268435456,
                        true,
                    false,
                    new ArrayList<>())
            );
        }
        if (clazz.isAssignableFrom(HomeTabExecution.class)) {
            proxies.add(
                new ServiceProxy<>(
                    HomeTabExecution.class,
                    this,
                    3,
                    -268435453,
                    false,
                        false,
                    new ArrayList<>())
            );
        }
        return proxies;
    }
    
    @Override
    public ServiceProxy createServiceProxy(Class clazz) {
        if (clazz.isAssignableFrom(H5BaseUrlExecution.class)) {
            return new ServiceProxy<>(
                H5BaseUrlExecution.class,
                this,
                3,
                -268435453,
                false,
                    false,
                new ArrayList<>()
            );
        }
        if (clazz.isAssignableFrom(ReplaceH5BaseUrlInterceptor.class)) {
            return new ServiceProxy<>(
                ReplaceH5BaseUrlInterceptor.class,
                this,
                3,
                -268435456,
                    true,
                false,
                new ArrayList<>()
            );
        }
        if (clazz.isAssignableFrom(HomeTabExecution.class)) {
            return new ServiceProxy<>(
                HomeTabExecution.class,
                this,
                3,
                -268435453,
                false,
                    false,
                new ArrayList<>()
            );
        }
        // Null means none of the three classes is clazz or a subtype of it.
        return null;
    }
}
