/*
 * Maps a requested service class to four implementations, always tested in the same order:
 * RouterViewServiceImpl, ViewBindingDelegateServiceImpl, UITipsServiceImpl,
 * RequestViewServiceImpl. The two lookups by supertype use isAssignableFrom, so an interface
 * matches every implementation of it, while createInstance and createFixedServiceProxy require the
 * exact implementation class. Every proxy is built with this factory, a fresh empty list and fixed
 * arguments that repeat in each method, so a change to one implementation's arguments must be made
 * in all three proxy builders.
 */
package com.tordenix.ppym.services.delegateapi;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import com.tordenix.ppym.misc.viewdelegate.RequestViewServiceImpl;
import com.tordenix.ppym.misc.viewdelegate.RouterViewServiceImpl;
import com.tordenix.ppym.misc.viewdelegate.UITipsServiceImpl;
import com.tordenix.ppym.misc.viewdelegate.ViewBindingDelegateServiceImpl;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
  /**
   * Collects a proxy for every implementation the requested type is assignable from; for example,
   * IService.class matches all four, since each implementation is created as an IService below. An
   * unrelated class yields an empty set, not null.
   */
  public HashSet<ServiceProxy> createServiceProxies(Class serviceClass) {
    HashSet proxies = new HashSet();
    boolean matchesRouter = serviceClass.isAssignableFrom(RouterViewServiceImpl.class);
    if (matchesRouter) {
      // The Router entry passes 5 where the others pass 3, and shares its last int argument with
      // the Tips and Request entries; only ViewBinding uses a different one.
      proxies.add(new ServiceProxy(RouterViewServiceImpl.class,this,5,-268435453,true,false,new ArrayList()));
    }
    boolean matchesViewBinding = serviceClass.isAssignableFrom(ViewBindingDelegateServiceImpl.class);
    if (matchesViewBinding) {
      proxies.add(new ServiceProxy(ViewBindingDelegateServiceImpl.class,this,3,-268435456,true,false,new ArrayList()));
    }
    boolean matchesTips = serviceClass.isAssignableFrom(UITipsServiceImpl.class);
    if (matchesTips) {
      proxies.add(new ServiceProxy(UITipsServiceImpl.class,this,3,-268435453,true,false,new ArrayList()));
    }
    boolean matchesRequest = serviceClass.isAssignableFrom(RequestViewServiceImpl.class);
    if (matchesRequest) {
      proxies.add(new ServiceProxy(RequestViewServiceImpl.class,this,3,-268435453,true,false,new ArrayList()));
    }
    return proxies;
  }

  /**
   * Returns only the first match in the fixed order, or null; with IService.class the Router proxy
   * wins and the later three are never checked.
   */
  public ServiceProxy createServiceProxy(Class serviceClass) {
    boolean matchesRouter = serviceClass.isAssignableFrom(RouterViewServiceImpl.class);
    ServiceProxy proxy;
    if (matchesRouter) {
      proxy = new ServiceProxy(RouterViewServiceImpl.class,this,5,-268435453,true,false,new ArrayList());
    } else {
       proxy = null;
    }
    // Each nested null check skips the later candidates once an earlier one has matched.
    if (proxy == null) {
      boolean matchesViewBinding = serviceClass.isAssignableFrom(ViewBindingDelegateServiceImpl.class);
      if (matchesViewBinding) {
        proxy = new ServiceProxy(ViewBindingDelegateServiceImpl.class,this,3,-268435456,true,false,new ArrayList());
      }
      if (proxy == null) {
        boolean matchesTips = serviceClass.isAssignableFrom(UITipsServiceImpl.class);
        if (matchesTips) {
          proxy = new ServiceProxy(UITipsServiceImpl.class,this,3,-268435453,true,false,new ArrayList());
        }
        if (proxy == null) {
          boolean matchesRequest = serviceClass.isAssignableFrom(RequestViewServiceImpl.class);
          if (matchesRequest) {
            proxy = new ServiceProxy(RequestViewServiceImpl.class,this,3,-268435453,true,false,new ArrayList());
          }
        }
      }
    }
    return proxy;
  }

  /**
   * Builds a new instance on every call, only for an exact implementation class; an interface or
   * any other class returns null.
   */
  public IService createInstance(Class<?> serviceClass) {
    boolean isRouter = serviceClass == RouterViewServiceImpl.class;
    IService instance;
    if (isRouter) {
      instance = new RouterViewServiceImpl();
    } else {
       instance = null;
    }
    if (instance == null) {
      boolean isViewBinding = serviceClass == ViewBindingDelegateServiceImpl.class;
      if (isViewBinding) {
        instance = new ViewBindingDelegateServiceImpl();
      }
      if (instance == null) {
        boolean isTips = serviceClass == UITipsServiceImpl.class;
        if (isTips) {
          instance = new UITipsServiceImpl();
        }
        if (instance == null) {
          boolean isRequest = serviceClass == RequestViewServiceImpl.class;
          if (isRequest) {
            instance = new RequestViewServiceImpl();
          }
        }
      }
    }
    return instance;
  }

  /**
   * Same exact-class matching as createInstance, but returns a proxy; passing a service interface
   * here returns null even though createServiceProxy would match it.
   */
  public ServiceProxy createFixedServiceProxy(Class serviceClass) {
    boolean isRouter = serviceClass == RouterViewServiceImpl.class;
    ServiceProxy proxy;
    if (isRouter) {
      proxy = new ServiceProxy(RouterViewServiceImpl.class,this,5,-268435453,true,false,new ArrayList());
    } else {
       proxy = null;
    }
    if (proxy == null) {
      boolean isViewBinding = serviceClass == ViewBindingDelegateServiceImpl.class;
      if (isViewBinding) {
        proxy = new ServiceProxy(ViewBindingDelegateServiceImpl.class,this,3,-268435456,true,false,new ArrayList());
      }
      if (proxy == null) {
        boolean isTips = serviceClass == UITipsServiceImpl.class;
        if (isTips) {
          proxy = new ServiceProxy(UITipsServiceImpl.class,this,3,-268435453,true,false,new ArrayList());
        }
        if (proxy == null) {
          boolean isRequest = serviceClass == RequestViewServiceImpl.class;
          if (isRequest) {
            proxy = new ServiceProxy(RequestViewServiceImpl.class,this,3,-268435453,true,false,new ArrayList());
          }
        }
      }
    }
    return proxy;
  }
}
