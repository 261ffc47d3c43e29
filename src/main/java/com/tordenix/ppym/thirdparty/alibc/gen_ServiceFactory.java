/*
 * Tells the service pool how to describe and build AlibcServiceImpl, which is the only class this
 * factory knows. Exact lookups compare with ==. Type lookups use isAssignableFrom, so a request
 * for any supertype or interface of the implementation also matches.
 */
package com.tordenix.ppym.thirdparty.alibc;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
  @SuppressWarnings("unchecked")
  @Override
  public ServiceProxy createFixedServiceProxy(Class t) {
    // The fixed lookup matches only the implementation class itself, not its supertypes.
    if (t == com.tordenix.ppym.thirdparty.alibc.AlibcServiceImpl.class) {
      Class serviceClass = com.tordenix.ppym.thirdparty.alibc.AlibcServiceImpl.class;
      ArrayList<Class> interfaces = new ArrayList<>();
      // The same constructor arguments are repeated in the other two proxy-building methods, so a
      // change here must be copied to all three.
      return new ServiceProxy(serviceClass, this, 3, -268435456, true, false, interfaces);
    }
    return null;
  }

  @Override
  public IService createInstance(Class<?> t) {
    if (t == com.tordenix.ppym.thirdparty.alibc.AlibcServiceImpl.class) {
      // Each call builds a new instance, and this factory does no caching.
      return new com.tordenix.ppym.thirdparty.alibc.AlibcServiceImpl();
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HashSet<ServiceProxy> createServiceProxies(Class t) {
    // An empty set comes back, never null, when the requested type does not match.
    HashSet<ServiceProxy> result = new HashSet<>();
    // The requested type t is the wider side of the check. Asking for IService matches because
    // AliPayExecution-style implementations like this one implement it, and asking for an
    // unrelated class yields nothing.
    if (t.isAssignableFrom(com.tordenix.ppym.thirdparty.alibc.AlibcServiceImpl.class)) {
      Class serviceClass = com.tordenix.ppym.thirdparty.alibc.AlibcServiceImpl.class;
      ArrayList<Class> interfaces = new ArrayList<>();
      result.add(new ServiceProxy(serviceClass, this, 3, -268435456, true, false, interfaces));
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ServiceProxy createServiceProxy(Class t) {
    // This uses the same match as createServiceProxies but returns a single proxy, or null when
    // nothing matches.
    if (t.isAssignableFrom(com.tordenix.ppym.thirdparty.alibc.AlibcServiceImpl.class)) {
      Class serviceClass = com.tordenix.ppym.thirdparty.alibc.AlibcServiceImpl.class;
      ArrayList<Class> interfaces = new ArrayList<>();
      return new ServiceProxy(serviceClass, this, 3, -268435456, true, false, interfaces);
    }
    return null;
  }
}
