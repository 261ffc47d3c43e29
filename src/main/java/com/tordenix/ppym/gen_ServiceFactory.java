/*
 * Builds service proxies and instances for WebServiceImpl and WebActivity on behalf of the service
 * pool. createFixedServiceProxy and createInstance match the exact class with ==, while
 * createServiceProxies and createServiceProxy match any requested supertype or interface through
 * isAssignableFrom. Classes that match nothing yield null or an empty set.
 */
package com.tordenix.ppym;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    public ServiceProxy createFixedServiceProxy(final Class clazzz) {
        if (clazzz == WebServiceImpl.class) {
            // The proxy arguments repeat verbatim in three methods, so a change to one must be
            // copied to the others.
            return new ServiceProxy<WebServiceImpl>(WebServiceImpl.class, this, 3, -268435456, false, false, new ArrayList());
        }
        else if (clazzz == WebActivity.class) {
            return new ServiceProxy<WebActivity>(WebActivity.class, this, 3, -268435453, false, false, new ArrayList());
        }
        else {
            return null;
        }
    }

    public IService createInstance(final Class<?> clazzz) {
        if (clazzz == WebServiceImpl.class) {
            // Each call returns a new instance.
            return new WebServiceImpl();
        }
        else if (clazzz == WebActivity.class) {
            return new WebActivity();
        }
        else {
            return null;
        }
    }

    public HashSet<ServiceProxy> createServiceProxies(final Class clazz) {
        final HashSet<ServiceProxy> result = new HashSet<ServiceProxy>();
        // Both checks run independently, so a shared supertype such as Object.class collects two
        // proxies.
        if (clazz.isAssignableFrom(WebServiceImpl.class)) {
            result.add(new ServiceProxy<WebServiceImpl>(WebServiceImpl.class, this, 3, -268435456, false, false, new ArrayList()));
        }
        if (clazz.isAssignableFrom(WebActivity.class)) {
            result.add(new ServiceProxy<WebActivity>(WebActivity.class, this, 3, -268435453, false, false, new ArrayList()));
        }
        return result;
    }

    public ServiceProxy createServiceProxy(final Class clazz) {
        // Only the first match is returned, so a type assignable from both classes resolves to
        // WebServiceImpl.
        if (clazz.isAssignableFrom(WebServiceImpl.class)) {
            return new ServiceProxy<WebServiceImpl>(WebServiceImpl.class, this, 3, -268435456, false, false, new ArrayList());
        }
        else if (clazz.isAssignableFrom(WebActivity.class)) {
            return new ServiceProxy<WebActivity>(WebActivity.class, this, 3, -268435453, false, false, new ArrayList());
        }
        else {
            return null;
        }
    }
}
