package com.tordenix.ppym.share.executions;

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
    if (serviceCls == FlutterPosterExecution.class) {
      return new ServiceProxy(FlutterPosterExecution.class, this, 3, -268435453, false, false, new ArrayList());
    }
    if (serviceCls == PosterExecution.class) {
      return new ServiceProxy(PosterExecution.class, this, 3, -268435453, false, false, new ArrayList());
    }
    if (serviceCls == TextExecution.class) {
      return new ServiceProxy(TextExecution.class, this, 3, -268435453, false, false, new ArrayList());
    }
    if (serviceCls == LinkExecution.class) {
      return new ServiceProxy(LinkExecution.class, this, 3, -268435453, false, false, new ArrayList());
    }
    return null;
  }

  @Override
  public IService createInstance(Class<?> cls) {
    if (cls == FlutterPosterExecution.class) {
      return new FlutterPosterExecution();
    }
    if (cls == PosterExecution.class) {
      return new PosterExecution();
    }
    if (cls == TextExecution.class) {
      return new TextExecution();
    }
    if (cls == LinkExecution.class) {
      return new LinkExecution();
    }
    return null;
  }

  @Override
  public HashSet<ServiceProxy> createServiceProxies(Class serviceCls) {
    HashSet services = new HashSet();
    if (serviceCls.isAssignableFrom(FlutterPosterExecution.class)) {
      services.add(new ServiceProxy(FlutterPosterExecution.class, this, 3, -268435453, false, false, new ArrayList()));
    }
    if (serviceCls.isAssignableFrom(PosterExecution.class)) {
      services.add(new ServiceProxy(PosterExecution.class, this, 3, -268435453, false, false, new ArrayList()));
    }
    if (serviceCls.isAssignableFrom(TextExecution.class)) {
      services.add(new ServiceProxy(TextExecution.class, this, 3, -268435453, false, false, new ArrayList()));
    }
    if (serviceCls.isAssignableFrom(LinkExecution.class)) {
      services.add(new ServiceProxy(LinkExecution.class, this, 3, -268435453, false, false, new ArrayList()));
    }
    return services;
  }

  @Override
  public ServiceProxy createServiceProxy(Class serviceCls) {
    if (serviceCls.isAssignableFrom(FlutterPosterExecution.class)) {
      return new ServiceProxy(FlutterPosterExecution.class, this, 3, -268435453, false, false, new ArrayList());
    }
    if (serviceCls.isAssignableFrom(PosterExecution.class)) {
      return new ServiceProxy(PosterExecution.class, this, 3, -268435453, false, false, new ArrayList());
    }
    if (serviceCls.isAssignableFrom(TextExecution.class)) {
      return new ServiceProxy(TextExecution.class, this, 3, -268435453, false, false, new ArrayList());
    }
    if (serviceCls.isAssignableFrom(LinkExecution.class)) {
      return new ServiceProxy(LinkExecution.class, this, 3, -268435453, false, false, new ArrayList());
    }
    return null;
  }
}
