/*
 * Service-pool factory for the two fan screens, FansActivity and SearchFansActivity. The proxy
 * lookups test assignability, so a shared supertype collects both proxies into the set. The
 * single-proxy lookup returns the FansActivity proxy for that request because it is checked first.
 * createInstance and createFixedServiceProxy compare classes by identity. All proxies share the
 * same fixed arguments and name this factory as their source.
 */
package com.tordenix.ppyl.user.fans;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class gen_ServiceFactory implements IServiceFactory {
    public gen_ServiceFactory() {
    }

    public HashSet<ServiceProxy> createServiceProxies(Class serClz) {
        HashSet<ServiceProxy> hashSet = new HashSet();
        // The two checks are independent, so one requested supertype can add both screens.
        if (serClz.isAssignableFrom(FansActivity.class)) {
            hashSet.add(new ServiceProxy(FansActivity.class, this, 3, -268435453, false, false, new ArrayList()));
        }

        if (serClz.isAssignableFrom(SearchFansActivity.class)) {
            hashSet.add(new ServiceProxy(SearchFansActivity.class, this, 3, -268435453, false, false, new ArrayList()));
        }

        return hashSet;
    }

    public ServiceProxy createServiceProxy(Class serClz) {
        if (serClz.isAssignableFrom(FansActivity.class)) {
            return new ServiceProxy(FansActivity.class, this, 3, -268435453, false, false, new ArrayList());
        } else {
            // Classes matching neither screen fall through to null.
            return serClz.isAssignableFrom(SearchFansActivity.class) ? new ServiceProxy(SearchFansActivity.class, this, 3, -268435453, false, false, new ArrayList()) : null;
        }
    }

    /**
     * Exact identity is required, so a supertype yields null and only the two concrete activities
     * are constructed here.
     */
    public IService createInstance(Class<?> svrClz) {
        if (svrClz == FansActivity.class) {
            return new FansActivity();
        } else {
            return svrClz == SearchFansActivity.class ? new SearchFansActivity() : null;
        }
    }

    /**
     * Unlike createServiceProxy, this lookup ignores supertypes and builds a proxy only for the
     * exact class.
     */
    public ServiceProxy createFixedServiceProxy(Class serClz) {
        if (serClz == FansActivity.class) {
            return new ServiceProxy(FansActivity.class, this, 3, -268435453, false, false, new ArrayList());
        } else {
            return serClz == SearchFansActivity.class ? new ServiceProxy(SearchFansActivity.class, this, 3, -268435453, false, false, new ArrayList()) : null;
        }
    }
}
