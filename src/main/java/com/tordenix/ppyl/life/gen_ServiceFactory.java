/*
 * Supplies the service pool with proxies and new instances for this package's two registered
 * classes, LifeFragment and SearchLifeActivity. Exact lookups compare classes by identity, while
 * the proxy-set and single-proxy lookups use isAssignableFrom, so asking for a supertype or
 * interface such as IService also matches. Every proxy is built with the same fixed arguments and
 * an empty group list. Unknown classes give null, or an empty set.
 */
package com.tordenix.ppyl.life;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class gen_ServiceFactory implements IServiceFactory {


  /**
   * Only an exact class match returns a proxy; a supertype or interface returns null here.
   */
  @Override public ServiceProxy createFixedServiceProxy(Class intfClazz) {
    if(intfClazz==LifeFragment.class) {
        Class implClass=LifeFragment.class;
        final List<String> groups= new ArrayList<String>();
        final ServiceProxy proxy = new ServiceProxy<LifeFragment>(implClass, this,3,-268435453,false,false,groups);
        return proxy;
    }else if(intfClazz==SearchLifeActivity.class) {
        Class implClass=SearchLifeActivity.class;
        final List<String> groups= new ArrayList<String>();
        final ServiceProxy proxy = new ServiceProxy<SearchLifeActivity>(implClass, this,3,-268435453,false,false,groups);
        return proxy;
    }
    return null;
  }

  /**
   * Creates a new object through the no-argument constructor on each call.
   */
  @Override public IService createInstance(Class<?> intfClazz) {
    if(intfClazz==LifeFragment.class) {
        LifeFragment impl = new LifeFragment();
        return impl;
    }else if(intfClazz==SearchLifeActivity.class) {
        SearchLifeActivity impl = new SearchLifeActivity();
        return impl;
    }
    return null;
  }

  /**
   * Both checks run independently, so a type both classes share yields two proxies.
   */
  @Override public HashSet<ServiceProxy> createServiceProxies(Class intfClazz) {
    HashSet<ServiceProxy> serviceProxyHashSet=new HashSet<>();
    if(intfClazz.isAssignableFrom(LifeFragment.class)) {
        Class implClass=LifeFragment.class;
        final List<String> groups= new ArrayList<String>();
        final ServiceProxy proxy = new ServiceProxy<LifeFragment>(implClass, this,3,-268435453,false,false,groups);
        serviceProxyHashSet.add(proxy);
    }
    if(intfClazz.isAssignableFrom(SearchLifeActivity.class)) {
        Class implClass=SearchLifeActivity.class;
        final List<String> groups= new ArrayList<String>();
        final ServiceProxy proxy = new ServiceProxy<SearchLifeActivity>(implClass, this,3,-268435453,false,false,groups);
        serviceProxyHashSet.add(proxy);
    }
    return serviceProxyHashSet;
  }

  /**
   * Returns the first match in order, so a type both classes share gets the LifeFragment proxy.
   */
  @Override public ServiceProxy createServiceProxy(Class intfClazz) {
    if(intfClazz.isAssignableFrom(LifeFragment.class)) {
        Class implClass=LifeFragment.class;
        final List<String> groups= new ArrayList<String>();
        final ServiceProxy proxy = new ServiceProxy<LifeFragment>(implClass, this,3,-268435453,false,false,groups);
        return proxy;
    }else if(intfClazz.isAssignableFrom(SearchLifeActivity.class)) {
        Class implClass=SearchLifeActivity.class;
        final List<String> groups= new ArrayList<String>();
        final ServiceProxy proxy = new ServiceProxy<SearchLifeActivity>(implClass, this,3,-268435453,false,false,groups);
        return proxy;
    }
    return null;
  }
}
