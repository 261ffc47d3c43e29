/*
 * Lets the service pool create and describe LinkConvertActivity. createInstance returns a new
 * instance for that exact class and null for anything else. The three proxy methods each build a
 * fresh ServiceProxy that refers back to this factory.
 */
package com.tordenix.ppyl.marketing.linkconvert;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    public gen_ServiceFactory() {
    }

    public IService createInstance(Class<?> clazz) {
        if (clazz == LinkConvertActivity.class) {
            return new LinkConvertActivity();
        } else {
            return null;
        }
    }

    public ServiceProxy createServiceProxy(Class clazz) {
        return clazz.isAssignableFrom(LinkConvertActivity.class)?new ServiceProxy(LinkConvertActivity.class, this, 3, -268435453, false, false, new ArrayList()):null;
    }

    /**
     * Never returns null: a class that is neither LinkConvertActivity nor one of its supertypes
     * yields an empty set.
     */
    public HashSet<ServiceProxy> createServiceProxies(Class clazz) {
        HashSet proxies = new HashSet();
        if (clazz.isAssignableFrom(LinkConvertActivity.class)) {
            proxies.add(new ServiceProxy(LinkConvertActivity.class, this, 3, -268435453, false, false, new ArrayList()));
        }

        return proxies;
    }

    public ServiceProxy createFixedServiceProxy(Class clazz) {
        // This is an exact identity check, unlike the isAssignableFrom tests above, so an
        // interface or superclass gets null.
        return clazz == LinkConvertActivity.class?new ServiceProxy(LinkConvertActivity.class, this, 3, -268435453, false, false, new ArrayList()):null;
    }
}
