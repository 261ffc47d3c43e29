/*
 * Answers the service pool's lookups for LocationActivity. An exact class match gets a fixed proxy
 * or a new instance, and any type the activity is assignable to gets a proxy built with the same
 * arguments; every other class gets null or an empty set.
 */
package com.tordenix.ppyl.life.location;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public ServiceProxy createFixedServiceProxy(Class srvcInterface) {
        // Identity comparison, so a supertype such as IService returns null here but matches in
        // the two methods below.
        if (srvcInterface == LocationActivity.class) {
            return new ServiceProxy(
                LocationActivity.class,
                    this,
                    3,
                -268435453,
                false,
                false,
                new ArrayList<>());
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> srvcInterface) {
        if (srvcInterface == LocationActivity.class) {
            // Builds a new activity object on each call; the factory keeps no instance.
            return new LocationActivity();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class srvcInterface) {
        HashSet<ServiceProxy> pxs = new HashSet<>();
        // isAssignableFrom also matches supertypes and interfaces of LocationActivity, not only
        // the class itself.
        if (srvcInterface.isAssignableFrom(LocationActivity.class)) {
            pxs.add(new ServiceProxy(
                LocationActivity.class,
                    this,
                    3,
                -268435453,
                false,
                false,
                new ArrayList<>()));
        }
        return pxs;
    }

    @Override
    public ServiceProxy createServiceProxy(Class srvcInterface) {
        if (srvcInterface.isAssignableFrom(LocationActivity.class)) {
            return new ServiceProxy(
                LocationActivity.class,
                    this,
                    3,
                -268435453,
                false,
                false,
                new ArrayList<>());
        }
        return null;
    }
}
