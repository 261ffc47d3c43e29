/*
 * Answers the service pool's lookups for two services, MyFavoritesActivity and
 * ConvertLinkExecution. createFixedServiceProxy and createInstance match the exact class.
 * createServiceProxies and createServiceProxy match any interface or superclass that either class
 * can be assigned to. Every proxy is built with the same fixed arguments and an empty list, and an
 * unmatched class gets null or an empty set.
 */
package com.tordenix.ppyl.commodity.cps;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
  @Override
  public  ServiceProxy createFixedServiceProxy(Class serviceClass) {
    // Matches by identity, so passing a superclass or interface here returns null.
    if (serviceClass == MyFavoritesActivity.class) {
      return new ServiceProxy<MyFavoritesActivity>(
              MyFavoritesActivity.class ,
              this,
               3,
              -268435453,
              false,
              false,
              new ArrayList<>()
      );
    }
    if (serviceClass == ConvertLinkExecution.class) {
      return new ServiceProxy<ConvertLinkExecution>(
              ConvertLinkExecution.class ,
              this,
               3,
              -268435453,
              false,
              false,
              new ArrayList<>()
      );
    }
    return null;
  }

  @Override
  public IService createInstance( Class<?> serviceClass) {
    if (serviceClass == MyFavoritesActivity.class) {
        // Each call builds a fresh instance; an unknown class returns null.
        return  new MyFavoritesActivity ();
    }
    if (serviceClass == ConvertLinkExecution.class) {
        return  new ConvertLinkExecution ();
    }
    return null;
  }

  @Override
  public HashSet<ServiceProxy> createServiceProxies( Class displayedInterface) {
    // The two checks run independently, so one interface can yield both proxies; passing IService,
    // which both classes are assignable to, returns a set of two.
    HashSet<ServiceProxy> serviceProxies = new HashSet<>();
    // 如果 MyFavoritesActivity 是实现了当前接口，或者是当前接口的继承者。或者当前类为Object
    if (displayedInterface.isAssignableFrom(MyFavoritesActivity.class)) {
      serviceProxies.add(new ServiceProxy<MyFavoritesActivity>(
              MyFavoritesActivity.class ,
              this,
               3,
              -268435453,
              false,
              false,
              new ArrayList<>()
      ));
      }
    // 如果 ConvertLinkExecution 是实现了当前接口，或者是当前接口的继承者。或者当前类为Object
    if (displayedInterface.isAssignableFrom(ConvertLinkExecution.class)) {
      serviceProxies.add(new ServiceProxy<ConvertLinkExecution>(
              ConvertLinkExecution.class ,
              this,
               3,
              -268435453,
              false,
              false,
              new ArrayList<>()
      ));
      }
    return serviceProxies;
  }

  @Override
  public ServiceProxy createServiceProxy( Class displayedInterface) {
    // Returns only the first match, and MyFavoritesActivity is checked first, so IService or
    // Object resolves to its proxy rather than to ConvertLinkExecution's.
    if (displayedInterface.isAssignableFrom(MyFavoritesActivity.class)) {
       return new ServiceProxy<MyFavoritesActivity>(
              MyFavoritesActivity.class ,
              this,
               3,
              -268435453,
              false,
              false,
              new ArrayList<>()
      );
      }
    if (displayedInterface.isAssignableFrom(ConvertLinkExecution.class)) {
       return new ServiceProxy<ConvertLinkExecution>(
              ConvertLinkExecution.class ,
              this,
               3,
              -268435453,
              false,
              false,
              new ArrayList<>()
      );
      }
    return null;
  }
}
