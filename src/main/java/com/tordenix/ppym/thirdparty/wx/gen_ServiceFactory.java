/*
 * Tells the Spa service pool how to build the two services in this package, WXPayExecution and
 * WXServiceImpl. The three proxy methods build the same ServiceProxy for each class with identical
 * constructor arguments, so changing one service's registration means editing it in all three. The
 * methods differ only in how they match the requested class. createInstance is what constructs the
 * service objects.
 */
package com.tordenix.ppym.thirdparty.wx;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        if (serviceClass == WXPayExecution.class) {
            Class implClass = WXPayExecution.class;
            ArrayList<Class> classes = new ArrayList<>();
            return new ServiceProxy<>(implClass, this, 3, -268435453, false, false, classes);
        } else if (serviceClass == WXServiceImpl.class) {
            Class implClass = WXServiceImpl.class;
            ArrayList<Class> classes = new ArrayList<>();
            return new ServiceProxy<>(implClass, this, 3, -268435456, true, false, classes);
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceClass) {
        HashSet<ServiceProxy> results = new HashSet<>();
        if (serviceClass.isAssignableFrom(WXPayExecution.class)) {
            Class implClass = WXPayExecution.class;
            ArrayList<Class> classes = new ArrayList<>();
            results.add(new ServiceProxy<>(implClass, this, 3, -268435453, false, false, classes));
        }
        if (serviceClass.isAssignableFrom(WXServiceImpl.class)) {
            Class implClass = WXServiceImpl.class;
            ArrayList<Class> classes = new ArrayList<>();
            results.add(new ServiceProxy<>(implClass, this, 3, -268435456, true, false, classes));
        }
        return results;
    }

    @Override
    public ServiceProxy createServiceProxy(Class serviceClass) {
        // find service proxy
        if (serviceClass.isAssignableFrom(WXPayExecution.class)) {
            Class implClass = WXPayExecution.class;
            ArrayList<Class> classes = new ArrayList<>();
            return new ServiceProxy<>(implClass, this, 3, -268435453, false, false, classes);
        } else if (serviceClass.isAssignableFrom(WXServiceImpl.class)) {
            Class implClass = WXServiceImpl.class;
            ArrayList<Class> classes = new ArrayList<>();
            return new ServiceProxy<>(implClass, this, 3, -268435456, true, false, classes);
        }

        return null;
    }

    @Override
    public IService createInstance(Class<?> serviceClass) {
        if (serviceClass == WXPayExecution.class) {
            return new WXPayExecution();
        } else if (serviceClass == WXServiceImpl.class) {
            return new WXServiceImpl();
        }

        return null;
    }
}
