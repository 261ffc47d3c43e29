/*
 * Resolves requests for service classes to the single implementation FlutterServiceImpl, either as
 * a new instance or as a ServiceProxy that carries this factory. Two lookups match by exact class
 * identity (createFixedServiceProxy, createInstance). The other two use isAssignableFrom, so a
 * supertype or interface of FlutterServiceImpl also matches. Every proxy is built with the same
 * constructor arguments, and no state is kept between calls.
 */
package com.tordenix.ppym.flutterservice;

public class gen_ServiceFactory implements chao.java.tools.servicepool.IServiceFactory {
  /**
   * AUTO GENERATED CODE !!!
   * 
   * @see chao.java.tools.servicepool.IServiceFactory
   * @param serviceClass {@link chao.java.tools.servicepool.IService}的子类
   * @return {@link chao.java.tools.servicepool.ServiceProxy} {@link chao.java.tools.servicepool.annotation.Service}所对应的类代理
   */
  @Override
  public chao.java.tools.servicepool.ServiceProxy createFixedServiceProxy(Class serviceClass) {
    // Identity comparison: an interface or supertype of FlutterServiceImpl does not match here,
    // unlike createServiceProxy, and any other class gets null.
    if (serviceClass == com.tordenix.ppym.flutterplugin.FlutterServiceImpl.class) {
      Class localServiceClass = com.tordenix.ppym.flutterplugin.FlutterServiceImpl.class;
      // A fresh empty list for each proxy, so the proxy carries no alias paths.
      java.util.ArrayList aliasPath = new java.util.ArrayList();
      // These numeric and boolean arguments are repeated in createServiceProxies and
      // createServiceProxy; change all three together or the proxies will disagree.
      return new chao.java.tools.servicepool.ServiceProxy<com.tordenix.ppym.flutterplugin.FlutterServiceImpl>(localServiceClass,this,3,-268435456,true,false,aliasPath);
    }
    return null;
  }

  /**
   * AUTO GENERATED CODE !!!
   * 
   * @param serviceClass {@link chao.java.tools.servicepool.IService}的子类
   * @return {@link chao.java.tools.servicepool.IService} {@link chao.java.tools.servicepool.annotation.Service}所对应的类实例
   */
  @Override
  public chao.java.tools.servicepool.IService createInstance(Class<?> serviceClass) {
    // Exact match only, and each call builds a new object; nothing is cached here.
    if (serviceClass == com.tordenix.ppym.flutterplugin.FlutterServiceImpl.class) {
      return new com.tordenix.ppym.flutterplugin.FlutterServiceImpl();
    }
    return null;
  }

  /**
   * AUTO GENERATED CODE !!!
   * 
   * @see chao.java.tools.servicepool.IServiceFactory
   * @param serviceClass {@link chao.java.tools.servicepool.IService}的子类
   * @return 如果serviceClass是{@link chao.java.tools.servicepool.annotation.Service}所对应的类，
   * 则返回该Service表述类型的一组类代理;否则返回一个空的set
   */
  @Override
  public java.util.HashSet<chao.java.tools.servicepool.ServiceProxy> createServiceProxies(Class serviceClass) {
    java.util.HashSet proxySet = new java.util.HashSet<chao.java.tools.servicepool.ServiceProxy>();
    // The check runs from the requested type toward the implementation: FlutterServiceImpl.class,
    // IService.class or Object.class all match. A null serviceClass throws NullPointerException
    // here, while createFixedServiceProxy returns null for it.
    if (serviceClass.isAssignableFrom(com.tordenix.ppym.flutterplugin.FlutterServiceImpl.class)) {
      Class localServiceClass = com.tordenix.ppym.flutterplugin.FlutterServiceImpl.class;
        java.util.ArrayList aliasPath = new java.util.ArrayList();
        proxySet.add(new chao.java.tools.servicepool.ServiceProxy(localServiceClass,this,3,-268435456,true,false,aliasPath));
    }
    // An empty set, never null, when nothing matches; otherwise it holds exactly one proxy.
    return proxySet;
  }

  /**
   * AUTO GENERATED CODE !!!
   * 
   * @see chao.java.tools.servicepool.IServiceFactory
   * @param serviceClass {@link chao.java.tools.servicepool.IService}的子类
   * @return 如果serviceClass是{@link chao.java.tools.servicepool.annotation.Service}所对应的类，
   * 则返回该Service表述类型的第一个类代理;否则返回null
   */
  @Override
  public chao.java.tools.servicepool.ServiceProxy createServiceProxy(Class serviceClass) {
    // Same assignability test as createServiceProxies, but it returns the single proxy directly or
    // null.
    if (serviceClass.isAssignableFrom(com.tordenix.ppym.flutterplugin.FlutterServiceImpl.class)) {
      Class localServiceClass = com.tordenix.ppym.flutterplugin.FlutterServiceImpl.class;
        java.util.ArrayList aliasPath = new java.util.ArrayList();
        return new chao.java.tools.servicepool.ServiceProxy(localServiceClass,this,3,-268435456,true,false,aliasPath);
    }
    return null;
  }
}
