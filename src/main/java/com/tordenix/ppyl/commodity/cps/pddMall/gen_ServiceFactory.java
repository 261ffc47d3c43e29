/*
 * Registers PddMallActivity with the service pool by building its ServiceProxy and new instances
 * on request. Each method answers only for PddMallActivity and returns null, or an empty set, for
 * any other class, and every proxy is built with the same fixed arguments.
 */
package com.tordenix.ppyl.commodity.cps.pddMall;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public ServiceProxy createFixedServiceProxy(Class anInterface) {
        // Requires exact class identity, unlike the assignability checks below.
        if(anInterface == PddMallActivity.class) {
            return new ServiceProxy(anInterface,this, 3,-268435453,false, false,new ArrayList<String>());
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> anInterface) {
        // Returns a new instance on each call.
        if(anInterface == PddMallActivity.class) {
            return new PddMallActivity();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class baseInterface) {
        HashSet<ServiceProxy> proxies = new HashSet<>();
        // isAssignableFrom also matches any superclass or interface of PddMallActivity, so a
        // lookup by a base type finds it too.
        if(baseInterface.isAssignableFrom(PddMallActivity.class)) {
            proxies.add(new ServiceProxy(PddMallActivity.class,this, 3,-268435453,false, false,new ArrayList<String>()));
        }
        return proxies;
    }

    @Override
    public ServiceProxy createServiceProxy(Class baseInterface) {
        if( baseInterface.isAssignableFrom( PddMallActivity.class)) {
            return new ServiceProxy(PddMallActivity.class,this, 3,-268435453,false, false,new ArrayList<String>());
        }
        return null;
    }
}
