/*
 * Tells the service pool how to build ClipNoGoodsDialog and ClipGoodsDialog: each method checks
 * the requested class against those two and returns a new proxy or instance for a match. The
 * exact-class methods compare with ==. The proxy lookups use isAssignableFrom, so asking for a
 * supertype or interface that a dialog implements also matches.
 */
package com.tordenix.ppyl.commodity.detail.dialogs;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
  @Override
  public chao.java.tools.servicepool.ServiceProxy createFixedServiceProxy(Class cls) {
    // Exact match only; a subclass or interface falls through to null at the end.
    if (cls == com.tordenix.ppyl.commodity.detail.dialogs.ClipNoGoodsDialog.class) {
      Class<?> interfaceClass = com.tordenix.ppyl.commodity.detail.dialogs.ClipNoGoodsDialog.class;
      // Each proxy gets its own fresh, empty list, so no two proxies share one.
      ArrayList mServiceList = new ArrayList<>();
      return new chao.java.tools.servicepool.ServiceProxy(interfaceClass, this,
          3, -268435453, false, false, mServiceList);
    }
    if (cls == com.tordenix.ppyl.commodity.detail.dialogs.ClipGoodsDialog.class) {
      Class<?> interfaceClass = com.tordenix.ppyl.commodity.detail.dialogs.ClipGoodsDialog.class;
      ArrayList mServiceList = new ArrayList<>();
      return new chao.java.tools.servicepool.ServiceProxy(interfaceClass, this,
          3, -268435453, false, false, mServiceList);
    }
    return null;
    
  }

  @Override
  public IService createInstance(Class<?> cls) {
    if (cls == com.tordenix.ppyl.commodity.detail.dialogs.ClipNoGoodsDialog.class) {
      // Creates a new dialog on each call; the factory keeps no instance.
      return new com.tordenix.ppyl.commodity.detail.dialogs.ClipNoGoodsDialog();
    }
    if (cls == com.tordenix.ppyl.commodity.detail.dialogs.ClipGoodsDialog.class) {
      return new com.tordenix.ppyl.commodity.detail.dialogs.ClipGoodsDialog();
    }
    return null;
  }

  @Override
  public ServiceProxy createServiceProxy(Class cls) {
    // Matches when cls is the dialog class or one of its supertypes; the ClipNoGoodsDialog check
    // runs first, so a type both dialogs share yields only its proxy.
    if (cls.isAssignableFrom(com.tordenix.ppyl.commodity.detail.dialogs.ClipNoGoodsDialog.class)) {
      Class<?> interfaceClass = com.tordenix.ppyl.commodity.detail.dialogs.ClipNoGoodsDialog.class;
      ArrayList mServiceList = new ArrayList<>();
      return new chao.java.tools.servicepool.ServiceProxy(interfaceClass, this,
          3, -268435453, false, false, mServiceList);
    }
    if (cls.isAssignableFrom(com.tordenix.ppyl.commodity.detail.dialogs.ClipGoodsDialog.class)) {
      Class<?> interfaceClass = com.tordenix.ppyl.commodity.detail.dialogs.ClipGoodsDialog.class;
      ArrayList mServiceList = new ArrayList<>();
      return new chao.java.tools.servicepool.ServiceProxy(interfaceClass, this,
          3, -268435453, false, false, mServiceList);
    }
    return null;
  }

  @Override
  public HashSet<ServiceProxy> createServiceProxies(Class cls) {
    // Collects every match rather than the first, e.g. a shared supertype gives two proxies; no
    // match returns an empty set, not null.
    HashSet<ServiceProxy> proxies = new HashSet<>();
    if (cls.isAssignableFrom(com.tordenix.ppyl.commodity.detail.dialogs.ClipNoGoodsDialog.class)) {
      Class<?> interfaceClass = com.tordenix.ppyl.commodity.detail.dialogs.ClipNoGoodsDialog.class;
      ArrayList mServiceList = new ArrayList<>();
      proxies.add(new chao.java.tools.servicepool.ServiceProxy(interfaceClass, this,
          3, -268435453, false, false, mServiceList));
    }
    if (cls.isAssignableFrom(com.tordenix.ppyl.commodity.detail.dialogs.ClipGoodsDialog.class)) {
      Class<?> interfaceClass = com.tordenix.ppyl.commodity.detail.dialogs.ClipGoodsDialog.class;
      ArrayList mServiceList = new ArrayList<>();
      proxies.add(new chao.java.tools.servicepool.ServiceProxy(interfaceClass, this,
          3, -268435453, false, false, mServiceList));
    }
    return proxies;
  }
}
