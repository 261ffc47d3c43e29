/*
 * Service-pool factory that knows only BtlBaseInit. It creates BtlBaseInit instances and describes
 * the class with identically configured ServiceProxy objects; any other class gets null or an
 * empty set.
 */
package com.tordenix.ppym.btl.base;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
  @Override
  public ServiceProxy createFixedServiceProxy(Class clazz) {
    // Exact class match only, unlike the assignability checks below.
    if (clazz == BtlBaseInit.class) {
      ArrayList<Class<?>> dependencies_each = new ArrayList<>();
      return new ServiceProxy(BtlBaseInit.class, this, 3, -268435456, false, false , dependencies_each);
    }
    return null;
  }

  @Override
  public IService createInstance(Class<?> clazz) {
    if (clazz == BtlBaseInit.class) {
      return new BtlBaseInit();
    }
    // Other classes get null rather than an instance.
    return null;
  }

  @Override
  public HashSet<ServiceProxy> createServiceProxies(Class clazz) {
    HashSet<ServiceProxy> serviceProxies = new HashSet<>();
    // isAssignableFrom matches BtlBaseInit itself and any of its supertypes or interfaces, so a
    // lookup by IService also yields this proxy.
    if (clazz.isAssignableFrom(BtlBaseInit.class)) {
      ArrayList<Class<?>> dependencies_each = new ArrayList<>();
      serviceProxies.add(new ServiceProxy(BtlBaseInit.class, this, 3, -268435456, false, false , dependencies_each));
    }
    return serviceProxies;
  }

  @Override
  public ServiceProxy createServiceProxy(Class clazz) {
    if (clazz.isAssignableFrom(BtlBaseInit.class)) {
      ArrayList<Class<?>> dependencies_each = new ArrayList<>();
      return new ServiceProxy(BtlBaseInit.class, this, 3, -268435456, false, false , dependencies_each);
    }
    return null;
  }
}
