/*
 * Tells the service pool how to describe and build `ShanYanServiceImpl`, the only class it
 * handles. Three methods wrap that class in a `ServiceProxy`, each with the same mode, priority,
 * non-singleton, non-fallback and empty-alias settings, and pass this factory in so the proxy can
 * call back into `createInstance`. The fixed lookup needs the exact class. The other two lookups
 * accept any requested type the class can be assigned to, such as `ShanYanService` or `IService`.
 * Requests for any other type get `null` or an empty set.
 */
package com.tordenix.ppym.user.login.shanyan;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public ServiceProxy createFixedServiceProxy(Class clazz) {
        // Exact identity check: asking for `ShanYanService` here returns `null`, unlike the two
        // lookups below.
        if (clazz == ShanYanServiceImpl.class) {
            Class type = ShanYanServiceImpl.class;
            List<String> alias = new ArrayList<>();
            int mode = 3;
            int priority = -268435453;
            boolean singleton = false;
            boolean fallback = false;
            ServiceProxy serviceProxy = new ServiceProxy(
                type, this,mode, priority,singleton, fallback, alias
            );
            return serviceProxy;
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class clazz) {
        HashSet<ServiceProxy> set = new HashSet<>();
        // `isAssignableFrom` matches supertypes too, so a request for `ShanYanService.class` adds
        // this proxy; an unrelated type returns the empty set, not `null`.
        if (clazz.isAssignableFrom(ShanYanServiceImpl.class)) {
            Class type = ShanYanServiceImpl.class;
            List<String> alias = new ArrayList<>();
            int mode = 3;
            int priority = -268435453;
            boolean singleton = false;
            boolean fallback = false;
            ServiceProxy serviceProxy = new ServiceProxy(
                type, this,mode, priority,singleton, fallback, alias
            );
            set.add(serviceProxy);
        }
        return set;
    }

    @Override
    public ServiceProxy createServiceProxy(Class clazz) {
        // Same supertype match as above, but a single proxy is returned, or `null` when nothing
        // matches.
        if (clazz.isAssignableFrom(ShanYanServiceImpl.class)) {
            Class type = ShanYanServiceImpl.class;
            List<String> alias = new ArrayList<>();
            int mode = 3;
            int priority = -268435453;
            boolean singleton = false;
            boolean fallback = false;
            ServiceProxy serviceProxy = new ServiceProxy(
                type, this,mode, priority,singleton, fallback, alias
            );
            return serviceProxy;
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> clazz) {
        // A new instance is built on every call.
        if (clazz == ShanYanServiceImpl.class) {
            return new ShanYanServiceImpl();
        }
        return null;
    }
}
