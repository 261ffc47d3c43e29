/*
 * Tells the service pool how to describe and build SwipeBackServiceImpl, which is the only class
 * this factory knows. The fixed lookup and createInstance need the exact class. The proxy lookups
 * use isAssignableFrom, so asking for SwipeBackService or IService also resolves to this
 * implementation.
 */
package com.tordenix.ppym.thirdparty.bga;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
  @SuppressWarnings("unchecked")
  @Override
  public ServiceProxy createFixedServiceProxy(Class t) {
    // Only the implementation class itself matches here, not the SwipeBackService interface.
    if (t == com.tordenix.ppym.thirdparty.bga.SwipeBackServiceImpl.class) {
      Class serviceClass = com.tordenix.ppym.thirdparty.bga.SwipeBackServiceImpl.class;
      ArrayList<Class> interfaces = new ArrayList<>();
      // These proxy arguments are repeated in the two other proxy-building methods, so all three
      // must change together.
      return new ServiceProxy(serviceClass, this, 3, -268435453, false, false, interfaces);
    }
    return null;
  }

  @Override
  public IService createInstance(Class<?> t) {
    if (t == com.tordenix.ppym.thirdparty.bga.SwipeBackServiceImpl.class) {
      // Each call returns a new instance, and that instance still needs init before use.
      return new com.tordenix.ppym.thirdparty.bga.SwipeBackServiceImpl();
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HashSet<ServiceProxy> createServiceProxies(Class t) {
    // The result is empty, never null, when the requested type is unrelated.
    HashSet<ServiceProxy> result = new HashSet<>();
    // The requested type t must be a supertype of the implementation. For example,
    // SwipeBackService.class matches, and an unrelated interface does not.
    if (t.isAssignableFrom(com.tordenix.ppym.thirdparty.bga.SwipeBackServiceImpl.class)) {
      Class serviceClass = com.tordenix.ppym.thirdparty.bga.SwipeBackServiceImpl.class;
      ArrayList<Class> interfaces = new ArrayList<>();
      result.add(new ServiceProxy(serviceClass, this, 3, -268435453, false, false, interfaces));
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ServiceProxy createServiceProxy(Class t) {
    // This uses the same match as createServiceProxies but returns one proxy, or null when nothing
    // matches.
    if (t.isAssignableFrom(com.tordenix.ppym.thirdparty.bga.SwipeBackServiceImpl.class)) {
      Class serviceClass = com.tordenix.ppym.thirdparty.bga.SwipeBackServiceImpl.class;
      ArrayList<Class> interfaces = new ArrayList<>();
      return new ServiceProxy(serviceClass, this, 3, -268435453, false, false, interfaces);
    }
    return null;
  }
}
