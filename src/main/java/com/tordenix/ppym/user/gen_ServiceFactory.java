/*
 * Lets the service-pool library create and describe three classes: LogoffSuccessActivity,
 * CountryCodeActivity and UserInit. createInstance builds a new object only for an exact class
 * match, else returns null. The three proxy methods build ServiceProxy descriptors with this
 * factory as creator and the same settings for every class. createServiceProxy and
 * createServiceProxies also match supertypes of the listed classes, returning the first match or
 * all matches, while createFixedServiceProxy matches exact classes only.
 */
package com.tordenix.ppym.user;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public IService createInstance(Class<?> KEY) {
        // Matching is by identity, so createInstance(IService.class) returns null, and so does a
        // null KEY.
        IService SERVICE_CREATED = null;
        if (KEY == LogoffSuccessActivity.class) {
            SERVICE_CREATED = new LogoffSuccessActivity();
        } else if (KEY == CountryCodeActivity.class) {
            SERVICE_CREATED = new CountryCodeActivity();
        } else if (KEY == UserInit.class) {
            SERVICE_CREATED = new UserInit();
        }
        return SERVICE_CREATED;
    }

    @Override
    public ServiceProxy createServiceProxy(Class KEY) {
        ServiceProxy SERVICE_PROXY = null;
        // isAssignableFrom holds when KEY is the listed class or one of its supertypes. With
        // IService.class all three branches would hold, but the else-if chain returns only the
        // LogoffSuccessActivity proxy. A null KEY throws NullPointerException here.
        if (KEY.isAssignableFrom(LogoffSuccessActivity.class)) {
            Class TYPE_OF_SERVICE = LogoffSuccessActivity.class;
            List<Class> interfaces = new ArrayList<Class>();
            // All proxies in this factory use weight 3, level -268435453, implicitly false, lazy
            // false and an empty interface list.
            int weight = 3;
            int level = -268435453;
            boolean implicitly = false;
            boolean lazy = false;
            SERVICE_PROXY = new ServiceProxy<>(TYPE_OF_SERVICE, this, weight, level, implicitly, lazy, interfaces);
        } else if (KEY.isAssignableFrom(CountryCodeActivity.class)) {
            Class TYPE_OF_SERVICE = CountryCodeActivity.class;
            List<Class> interfaces = new ArrayList<Class>();
            int weight = 3;
            int level = -268435453;
            boolean implicitly = false;
            boolean lazy = false;
            SERVICE_PROXY = new ServiceProxy<>(TYPE_OF_SERVICE, this, weight, level, implicitly, lazy, interfaces);
        } else if (KEY.isAssignableFrom(UserInit.class)) {
            Class TYPE_OF_SERVICE = UserInit.class;
            List<Class> interfaces = new ArrayList<Class>();
            int weight = 3;
            int level = -268435453;
            boolean implicitly = false;
            boolean lazy = false;
            SERVICE_PROXY = new ServiceProxy<>(TYPE_OF_SERVICE, this, weight, level, implicitly, lazy, interfaces);
        }
        return SERVICE_PROXY;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class KEY) {
        ServiceProxy SERVICE_PROXY = null;
        // Exact match only; the ifs are not chained, yet at most one can hold because KEY equals
        // one class at a time, and an unlisted class returns null.
        if (KEY == LogoffSuccessActivity.class) {
            Class TYPE_OF_SERVICE = LogoffSuccessActivity.class;
            List<Class> interfaces = new ArrayList<Class>();
            int weight = 3;
            int level = -268435453;
            boolean implicitly = false;
            boolean lazy = false;
            SERVICE_PROXY = new ServiceProxy<>(TYPE_OF_SERVICE, this, weight, level, implicitly, lazy, interfaces);
        }
        if (KEY == CountryCodeActivity.class) {
            Class TYPE_OF_SERVICE = CountryCodeActivity.class;
            List<Class> interfaces = new ArrayList<Class>();
            int weight = 3;
            int level = -268435453;
            boolean implicitly = false;
            boolean lazy = false;
            SERVICE_PROXY = new ServiceProxy<>(TYPE_OF_SERVICE, this, weight, level, implicitly, lazy, interfaces);
        }
        if (KEY == UserInit.class) {
            Class TYPE_OF_SERVICE = UserInit.class;
            List<Class> interfaces = new ArrayList<Class>();
            int weight = 3;
            int level = -268435453;
            boolean implicitly = false;
            boolean lazy = false;
            SERVICE_PROXY = new ServiceProxy<>(TYPE_OF_SERVICE, this, weight, level, implicitly, lazy, interfaces);
        }
        return SERVICE_PROXY;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class KEY) {
        // Starts empty, so an unmatched KEY yields an empty set rather than null.
        HashSet<ServiceProxy> SERVICE_PROXIES = new HashSet<>();
        ServiceProxy SERVICE_PROXY;
        // Independent ifs, unlike createServiceProxy, so every listed class assignable to KEY is
        // added; IService.class gives a set of three proxies.
        if (KEY.isAssignableFrom(LogoffSuccessActivity.class)) {
            Class TYPE_OF_SERVICE = LogoffSuccessActivity.class;
            List<Class> interfaces = new ArrayList<Class>();
            int weight = 3;
            int level = -268435453;
            boolean implicitly = false;
            boolean lazy = false;
            SERVICE_PROXY = new ServiceProxy<>(TYPE_OF_SERVICE, this, weight, level, implicitly, lazy, interfaces);
            SERVICE_PROXIES.add(SERVICE_PROXY);
        }
        if (KEY.isAssignableFrom(CountryCodeActivity.class)) {
            Class TYPE_OF_SERVICE = CountryCodeActivity.class;
            List<Class> interfaces = new ArrayList<Class>();
            int weight = 3;
            int level = -268435453;
            boolean implicitly = false;
            boolean lazy = false;
            SERVICE_PROXY = new ServiceProxy<>(TYPE_OF_SERVICE, this, weight, level, implicitly, lazy, interfaces);
            SERVICE_PROXIES.add(SERVICE_PROXY);
        }
        if (KEY.isAssignableFrom(UserInit.class)) {
            Class TYPE_OF_SERVICE = UserInit.class;
            List<Class> interfaces = new ArrayList<Class>();
            int weight = 3;
            int level = -268435453;
            boolean implicitly = false;
            boolean lazy = false;
            SERVICE_PROXY = new ServiceProxy<>(TYPE_OF_SERVICE, this, weight, level, implicitly, lazy, interfaces);
            SERVICE_PROXIES.add(SERVICE_PROXY);
        }
        return SERVICE_PROXIES;
    }
}
