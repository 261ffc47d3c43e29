/*
 * Resolves service-pool lookups for JDServiceImpl alone. An exact-class match yields a proxy or a
 * new instance, and a type query yields a proxy when JDServiceImpl is assignable to it, such as
 * JDService or IService. Each call creates new objects, and unmatched types give null or an empty
 * set.
 */
package com.tordenix.ppym.thirdparty.jdunion;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    /**
     * Compares class references with ==, so asking with JDService.class returns null here even
     * though createServiceProxy would match it.
     */
    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        if (serviceClass == com.tordenix.ppym.thirdparty.jdunion.JDServiceImpl.class) {
            return new ServiceProxy(
                com.tordenix.ppym.thirdparty.jdunion.JDServiceImpl.class,this, 3, -268435453,false,false
                , new ArrayList<>());
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> serviceInterface) {
        if (serviceInterface == com.tordenix.ppym.thirdparty.jdunion.JDServiceImpl.class) {
            return new com.tordenix.ppym.thirdparty.jdunion.JDServiceImpl();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class targetInterface) {
        HashSet<ServiceProxy> result = new HashSet<>();

        // The proxy arguments repeat across all three builders and must be changed together.
        if(targetInterface.isAssignableFrom(com.tordenix.ppym.thirdparty.jdunion.JDServiceImpl.class)){
            result.add(new ServiceProxy(
                com.tordenix.ppym.thirdparty.jdunion.JDServiceImpl.class,this, 3, -268435453,false,false
                , new ArrayList<>()));
        }

        return result;
    }

    @Override
    public ServiceProxy createServiceProxy(Class targetInterface) {
        if(targetInterface.isAssignableFrom(com.tordenix.ppym.thirdparty.jdunion.JDServiceImpl.class)){
            return new ServiceProxy(
                com.tordenix.ppym.thirdparty.jdunion.JDServiceImpl.class,this, 3, -268435453,false,false
                , new ArrayList<>());
        }

        return null;
    }
}
