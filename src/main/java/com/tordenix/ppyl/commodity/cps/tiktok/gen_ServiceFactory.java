/*
 * Registers TiktokGoodsVideoActivity and TikTokGoodsActivity with the service pool. Given a
 * requested type, it builds ServiceProxy entries for whichever of the two classes that type can be
 * assigned from, matches by exact class for fixed lookups, and constructs instances on request.
 * Every proxy is built with the same constant arguments and a new empty class list.
 */
package com.tordenix.ppyl.commodity.cps.tiktok;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
  @Override
  public HashSet<ServiceProxy> createServiceProxies(Class faceClz) {
    HashSet<ServiceProxy> ret = new HashSet<>();
    if (faceClz.isAssignableFrom(TiktokGoodsVideoActivity.class)) {
      Class<TiktokGoodsVideoActivity> clz = TiktokGoodsVideoActivity.class;
      ArrayList<Class<?>> list = new ArrayList<>();
      ServiceProxy proxy = new ServiceProxy<>(clz, this, 3, -268435453, false, false, list);
      ret.add(proxy);
    }
    if (faceClz.isAssignableFrom(TikTokGoodsActivity.class)) {
      Class<TikTokGoodsActivity> clz = TikTokGoodsActivity.class;
      ArrayList<Class<?>> list = new ArrayList<>();
      ServiceProxy proxy = new ServiceProxy<>(clz, this, 3, -268435453, false, false, list);
      ret.add(proxy);
    }
    return ret;
  }

  @Override
  public ServiceProxy createFixedServiceProxy(Class faceClz) {
    if (faceClz == TiktokGoodsVideoActivity.class) {
      Class<TiktokGoodsVideoActivity> clz = TiktokGoodsVideoActivity.class;
      ArrayList<Class<?>> list = new ArrayList<>();
      ServiceProxy proxy = new ServiceProxy<>(clz, this, 3, -268435453, false, false, list);
      return proxy;
    }
    if (faceClz == TikTokGoodsActivity.class) {
      Class<TikTokGoodsActivity> clz = TikTokGoodsActivity.class;
      ArrayList<Class<?>> list = new ArrayList<>();
      ServiceProxy proxy = new ServiceProxy<>(clz, this, 3, -268435453, false, false, list);
      return proxy;
    }
    return null;
  }

  @Override
  public ServiceProxy createServiceProxy(Class faceClz) {
    if (faceClz.isAssignableFrom(TiktokGoodsVideoActivity.class)) {
      Class<TiktokGoodsVideoActivity> clz = TiktokGoodsVideoActivity.class;
      ArrayList<Class<?>> list = new ArrayList<>();
      ServiceProxy proxy = new ServiceProxy<>(clz, this, 3, -268435453, false, false, list);
      return proxy;
    }
    if (faceClz.isAssignableFrom(TikTokGoodsActivity.class)) {
      Class<TikTokGoodsActivity> clz = TikTokGoodsActivity.class;
      ArrayList<Class<?>> list = new ArrayList<>();
      ServiceProxy proxy = new ServiceProxy<>(clz, this, 3, -268435453, false, false, list);
      return proxy;
    }
    return null;
  }

  @Override
  public IService createInstance(Class<?> clz) {
    if (clz == TiktokGoodsVideoActivity.class) {
      return new TiktokGoodsVideoActivity();
    }
    if (clz == TikTokGoodsActivity.class) {
      return new TikTokGoodsActivity();
    }
    return null;
  }
}
