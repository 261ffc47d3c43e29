/*
 * Answers servicepool lookups for MarketingRouteInterceptor only: three methods build ServiceProxy
 * objects for that host class, passing this factory along, and createInstance creates the
 * interceptor itself. The three proxy constructions pass identical arguments and must be kept in
 * step.
 */
package com.tordenix.ppyl.marketing;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory
{
    @Override
    public ServiceProxy createFixedServiceProxy(Class aInterface) {
        // Identity check, so only the exact MarketingRouteInterceptor class matches; the
        // isAssignableFrom checks below also match its supertypes.
        if (aInterface == com.tordenix.ppyl.marketing.MarketingRouteInterceptor.class) {
            Class host = MarketingRouteInterceptor.class;
            ArrayList interfaces = new ArrayList<>();
            return new ServiceProxy<MarketingRouteInterceptor>(
                    host, this, 0x3,
                    -268435453, false, false, interfaces);
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> aInterface) {
        if (aInterface == com.tordenix.ppyl.marketing.MarketingRouteInterceptor.class) {
            // Creates a new instance on every call; nothing is cached here.
            return new MarketingRouteInterceptor();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class aInterface) {
        HashSet<ServiceProxy> result = new HashSet<>();
        // A request for IService, or even Object, matches here, because MarketingRouteInterceptor
        // is assignable to both.
        if (aInterface.isAssignableFrom(MarketingRouteInterceptor.class)) {
            Class host = MarketingRouteInterceptor.class;
            ArrayList interfaces = new ArrayList<>();
            result.add(new ServiceProxy<MarketingRouteInterceptor>(
                    host, this, 0x3,
                    -268435453, false, false, interfaces));
        }
        // Never null: a class that does not match yields an empty set.
        return result;
    }

    @Override
    public ServiceProxy createServiceProxy(Class aInterface) {
        if (aInterface.isAssignableFrom(MarketingRouteInterceptor.class)) {
            Class host = MarketingRouteInterceptor.class;
            ArrayList interfaces = new ArrayList<>();
            return new ServiceProxy<MarketingRouteInterceptor>(
                    host, this, 0x3,
                    -268435453, false, false, interfaces);
        }
        return null;
    }
}
