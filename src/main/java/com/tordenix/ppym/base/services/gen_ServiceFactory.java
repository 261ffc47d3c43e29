/*
 * Lets the service pool create and describe FlutterToolsServiceImpl with direct calls instead of
 * reflection. One method returns a fresh instance, and three return ServiceProxy descriptors built
 * with the same fixed arguments. Any other requested class gets null, or an empty set from
 * createServiceProxies.
 */
package com.tordenix.ppym.base.services;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    public gen_ServiceFactory() {
    }

    @Override
    public IService createInstance(Class<?> serviceClass) {
        if (serviceClass == FlutterToolsServiceImpl.class) {
            return new FlutterToolsServiceImpl();
        } else {
            return null;
        }
    }

    @Override
    public ServiceProxy createServiceProxy(Class serviceClass) {
        // isAssignableFrom matches every type the implementation extends or implements, so asking
        // for FlutterToolsService or IService also yields this proxy. createInstance and
        // createFixedServiceProxy need the exact implementation class.
        if (serviceClass.isAssignableFrom(FlutterToolsServiceImpl.class)) {
            Class implClass = FlutterToolsServiceImpl.class;
            ArrayList list = new ArrayList();
            return new ServiceProxy(implClass, this, 3, -268435453, false, false, list);
        } else {
            return null;
        }
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        if (serviceClass == FlutterToolsServiceImpl.class) {
            Class implClass = FlutterToolsServiceImpl.class;
            ArrayList list = new ArrayList();
            return new ServiceProxy(implClass, this, 3, -268435453, false, false, list);
        } else {
            return null;
        }
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceClass) {
        HashSet proxies = new HashSet();
        if (serviceClass.isAssignableFrom(FlutterToolsServiceImpl.class)) {
            Class implClass = FlutterToolsServiceImpl.class;
            ArrayList list = new ArrayList();
            proxies.add(new ServiceProxy(implClass, this, 3, -268435453, false, false, list));
        }

        return proxies;
    }
}
