/*
 * Registers SearchCommodityActivity with the servicepool library. Each method compares the
 * requested class against it and returns a proxy or a new instance on a match. Otherwise it
 * returns an empty set or null.
 */
package com.tordenix.ppyl.commodity.search;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
  public gen_ServiceFactory() {
  }

  @Override
  public HashSet<ServiceProxy> createServiceProxies(Class clazz) {
    HashSet<ServiceProxy> result = new HashSet<>();

    // isAssignableFrom matches the class itself and any supertype or interface it implements, so
    // asking for a parent type also yields this proxy.
    if (clazz.isAssignableFrom(SearchCommodityActivity.class)) {
      result.add(new ServiceProxy<>(SearchCommodityActivity.class, this, 3, -268435453, false, false, new ArrayList<>()));
    }
    return result;
  }

  @Override
  public ServiceProxy createServiceProxy(Class serviceDeclareClazz) {
    if (serviceDeclareClazz.isAssignableFrom(SearchCommodityActivity.class)) {
      return new ServiceProxy<>(SearchCommodityActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
    }
    return null;
  }

  @Override
  public ServiceProxy createFixedServiceProxy(Class serviceDeclareClazz) {
    // The fixed lookup requires the exact class; a supertype does not match here.
    if (serviceDeclareClazz == SearchCommodityActivity.class) {
      return new ServiceProxy<>(SearchCommodityActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
    }
    return null;
  }

  @Override
  public IService createInstance(Class<?> serviceClazz) {
    if (serviceClazz == SearchCommodityActivity.class) {
      // Each call builds a new instance through the no-argument constructor.
      return new SearchCommodityActivity();
    }
    return null;
  }
}
