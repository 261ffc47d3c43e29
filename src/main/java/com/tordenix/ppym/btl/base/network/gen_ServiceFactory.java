/*
 * Service-pool factory that knows one implementation, RequestServerServiceImpl, and builds its
 * proxies and instances. The fixed-proxy lookup needs the exact implementation class, while the
 * other two proxy lookups accept any type the implementation can be assigned to, such as
 * RequestServerService or IService. A lookup for any other class returns null, or an empty set.
 */
package com.tordenix.ppym.btl.base.network;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/****************** This is generated code, do not modify it. ******************/
public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public ServiceProxy createFixedServiceProxy(Class clazz) {
        // Identity comparison: asking here with the interface RequestServerService yields null.
        if (clazz == RequestServerServiceImpl.class) {
            Class instanceClazz = RequestServerServiceImpl.class;

            ArrayList interceptors = new ArrayList<>();

            return new ServiceProxy(
                instanceClazz,
                this,
                3,
                0xf0000000,
                true,
                        false,
                        interceptors);
        }

        return null;
    }

    @Override
    public IService createInstance(Class<?> clazz) {

        // Builds a new instance on every call; any reuse is left to the pool.
        if (clazz == RequestServerServiceImpl.class) {
            return new RequestServerServiceImpl();
        }



        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class clazz) {
        HashSet<ServiceProxy> sps = new HashSet<ServiceProxy>();

        // Reversed isAssignableFrom: true when clazz is a supertype of the implementation, e.g.
        // RequestServerService.class or Object.class.
        if (clazz.isAssignableFrom(RequestServerServiceImpl.class)) {
            Class instanceClazz = RequestServerServiceImpl.class;

            ArrayList interceptors = new ArrayList<>();

            // The set holds at most one proxy, since only one implementation is known.
            sps.add(new ServiceProxy(
                instanceClazz,
                this,
                3,
                0xf0000000,
                true,
                        false,
                        interceptors)
            );
        }


        return sps;
    }

    @Override
    public ServiceProxy createServiceProxy(Class clazz) {


        // Same supertype match as createServiceProxies, but returns the single proxy itself.
        if (clazz.isAssignableFrom(RequestServerServiceImpl.class)) {
            Class instanceClazz = RequestServerServiceImpl.class;

            ArrayList interceptors = new ArrayList<>();

            return new ServiceProxy(
                instanceClazz,
                this,
                3,
                0xf0000000,
                true,
                    false,
                    interceptors);
        }

        return null;
    }
}
