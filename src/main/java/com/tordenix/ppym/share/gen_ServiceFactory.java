package com.tordenix.ppym.share;

import androidx.annotation.Keep;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/*THIS IS GENERATED CODE, DO NOT EDIT!*/
@Keep
public class gen_ServiceFactory implements IServiceFactory {
  public gen_ServiceFactory() {}

  @Override
  public ServiceProxy createFixedServiceProxy(Class serviceCls) {
    if (serviceCls == ShareServiceImpl.class) {
      return new ServiceProxy(ShareServiceImpl.class, this, 3, -268435453, false, false, new ArrayList());
    }
    return null;
  }

  @Override
  public IService createInstance(Class<?> cls) {
    if (cls == ShareServiceImpl.class) {
      return new ShareServiceImpl();
    }
    return null;
  }

  @Override
  public HashSet<ServiceProxy> createServiceProxies(Class serviceCls) {
    HashSet services = new HashSet();
    if (serviceCls.isAssignableFrom(ShareServiceImpl.class)) {
      services.add(new ServiceProxy(ShareServiceImpl.class, this, 3, -268435453, false, false, new ArrayList()));
    }
    return services;
  }

  @Override
  public ServiceProxy createServiceProxy(Class serviceCls) {
    if (serviceCls.isAssignableFrom(ShareServiceImpl.class)) {
      return new ServiceProxy(ShareServiceImpl.class, this, 3, -268435453, false, false, new ArrayList());
    }
    return null;
  }
}
