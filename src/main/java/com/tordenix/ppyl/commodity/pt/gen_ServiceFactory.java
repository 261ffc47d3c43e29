/*
 * Maps PtActivity and SearchPtActivity to service-pool proxies and creates their instances.
 * createFixedServiceProxy and createInstance need the exact class, while createServiceProxy and
 * createServiceProxies match any class assignable from each activity. Passing Object.class yields
 * both proxies in the set but only PtActivity's from createServiceProxy, which checks it first.
 * Unmatched classes give null, or an empty set.
 */
package com.tordenix.ppyl.commodity.pt;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
  @Override
  public ServiceProxy createFixedServiceProxy(Class leadClazz) {
    if( leadClazz == PtActivity.class ){
      return new ServiceProxy( PtActivity.class, this, 3, -268435453, false, false, new ArrayList() );
    }
    if( leadClazz == SearchPtActivity.class ){
      return new ServiceProxy( SearchPtActivity.class, this, 3, -268435453, false, false, new ArrayList() );
    }
    return null;
  }

  @Override
  public IService createInstance(Class<?> clazz) {
    if( clazz == PtActivity.class ){
      return new PtActivity();
    }
    if( clazz == SearchPtActivity.class ){
      return new SearchPtActivity();
    }
    return null;
  }

  @Override
  public HashSet<ServiceProxy> createServiceProxies(Class leadClazz) {
    // A new set is built on each call; both checks run, so one lead class can add two proxies,
    // each built with the same arguments apart from its class.
    HashSet<ServiceProxy> proxies = new HashSet<>();
    if( leadClazz.isAssignableFrom(PtActivity.class) ){
      proxies.add( new ServiceProxy( PtActivity.class, this, 3, -268435453, false, false, new ArrayList() ));
    }
    if( leadClazz.isAssignableFrom(SearchPtActivity.class) ){
      proxies.add( new ServiceProxy( SearchPtActivity.class, this, 3, -268435453, false, false, new ArrayList() ));
    }
    return proxies;
  }

  @Override
  public ServiceProxy createServiceProxy(Class leadClazz) {
    if( leadClazz.isAssignableFrom(PtActivity.class) ){
      return new ServiceProxy( PtActivity.class, this, 3, -268435453, false, false, new ArrayList() );
    }
    if( leadClazz.isAssignableFrom(SearchPtActivity.class) ){
      return new ServiceProxy( SearchPtActivity.class, this, 3, -268435453, false, false, new ArrayList() );
    }
    return null;
  }
}
