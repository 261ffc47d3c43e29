package com.tordenix.ppym.thirdparty.alipay;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Factory for AliPayExecution only. Unknown classes yield null, or an empty set from
 * createServiceProxies.
 */
public class gen_ServiceFactory implements IServiceFactory {
  @SuppressWarnings("unchecked")
  @Override
  public ServiceProxy createFixedServiceProxy(Class t) {
    // Identity match, so only the concrete class itself is found here.
    if (t == com.tordenix.ppym.thirdparty.alipay.AliPayExecution.class) {
      Class serviceClass = com.tordenix.ppym.thirdparty.alipay.AliPayExecution.class;
      ArrayList<Class> interfaces = new ArrayList<>();
      return new ServiceProxy(serviceClass, this, 3, -268435453, false, false, interfaces);
    }
    return null;
  }

  @Override
  public IService createInstance(Class<?> t) {
    if (t == com.tordenix.ppym.thirdparty.alipay.AliPayExecution.class) {
      return new com.tordenix.ppym.thirdparty.alipay.AliPayExecution();
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HashSet<ServiceProxy> createServiceProxies(Class t) {
    HashSet<ServiceProxy> result = new HashSet<>();
    // isAssignableFrom also matches supertypes, so a lookup by IService or by the bridge base
    // class finds this execution.
    if (t.isAssignableFrom(com.tordenix.ppym.thirdparty.alipay.AliPayExecution.class)) {
      Class serviceClass = com.tordenix.ppym.thirdparty.alipay.AliPayExecution.class;
      ArrayList<Class> interfaces = new ArrayList<>();
      result.add(new ServiceProxy(serviceClass, this, 3, -268435453, false, false, interfaces));
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ServiceProxy createServiceProxy(Class t) {
    if (t.isAssignableFrom(com.tordenix.ppym.thirdparty.alipay.AliPayExecution.class)) {
      Class serviceClass = com.tordenix.ppym.thirdparty.alipay.AliPayExecution.class;
      ArrayList<Class> interfaces = new ArrayList<>();
      // Keep these arguments identical in all three methods, or identity and supertype lookups
      // yield different proxies.
      return new ServiceProxy(serviceClass, this, 3, -268435453, false, false, interfaces);
    }
    return null;
  }
}
