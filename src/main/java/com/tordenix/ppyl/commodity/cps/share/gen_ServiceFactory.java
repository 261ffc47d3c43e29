/*
 * Maps requested classes to service proxies and new instances for three activities:
 * CommodityShareActivity, ShareEditTempletActivity and ReplaceQrImgActivity. Each proxy gets the
 * same fixed arguments, this factory and an empty interceptor list. The proxy lookups match in
 * different ways: by assignability taking the first match, by exact class, or by assignability
 * collecting every match. createInstance builds a new activity for an exact class and returns null
 * for anything else.
 */
package com.tordenix.ppyl.commodity.cps.share;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public ServiceProxy createServiceProxy(Class c1) {
        // isAssignableFrom matches when c1 is the class itself or any of its supertypes or
        // interfaces. The checks run in this order, so a supertype shared by all three returns the
        // CommodityShareActivity proxy; an unmatched class returns null.
        if(c1.isAssignableFrom(CommodityShareActivity.class)) {
            Class c = CommodityShareActivity.class;
            ArrayList interceptorClassList = new ArrayList<>();
            return new ServiceProxy(c, this, 3, -268435453, false, false, interceptorClassList);
        }
        if(c1.isAssignableFrom(ShareEditTempletActivity.class)) {
            Class c = ShareEditTempletActivity.class;
            ArrayList interceptorClassList = new ArrayList<>();
            return new ServiceProxy(c, this, 3, -268435453, false, false, interceptorClassList);
        }
        if(c1.isAssignableFrom(ReplaceQrImgActivity.class)) {
            Class c = ReplaceQrImgActivity.class;
            ArrayList interceptorClassList = new ArrayList<>();
            return new ServiceProxy(c, this, 3, -268435453, false, false, interceptorClassList);
        }
        return null;
    }
    @Override
    public ServiceProxy createFixedServiceProxy(Class c1) {
        // This is an exact identity match only: a supertype or a subclass returns null here.
        if(c1 == CommodityShareActivity.class) {
            Class c = CommodityShareActivity.class;
            ArrayList interceptorClassList = new ArrayList<>();
            return new ServiceProxy(c, this, 3, -268435453, false, false, interceptorClassList);
        }
        if(c1 == ShareEditTempletActivity.class) {
            Class c = ShareEditTempletActivity.class;
            ArrayList interceptorClassList = new ArrayList<>();
            return new ServiceProxy(c, this, 3, -268435453, false, false, interceptorClassList);
        }
        if(c1 == ReplaceQrImgActivity.class) {
            Class c = ReplaceQrImgActivity.class;
            ArrayList interceptorClassList = new ArrayList<>();
            return new ServiceProxy(c, this, 3, -268435453, false, false, interceptorClassList);
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class baseClass) {
        HashSet<ServiceProxy> serviceProxySet = new HashSet<>();
        // Unlike createServiceProxy, this adds every matching activity, so a common supertype
        // yields up to three proxies; no match gives an empty set rather than null.
        if(baseClass.isAssignableFrom(CommodityShareActivity.class)) {
            Class c = CommodityShareActivity.class;
            ArrayList interceptorClassList = new ArrayList<>();
            serviceProxySet.add(new ServiceProxy(c, this, 3, -268435453, false, false, interceptorClassList));
        }
        if(baseClass.isAssignableFrom(ShareEditTempletActivity.class)) {
            Class c = ShareEditTempletActivity.class;
            ArrayList interceptorClassList = new ArrayList<>();
            serviceProxySet.add(new ServiceProxy(c, this, 3, -268435453, false, false, interceptorClassList));
        }
        if(baseClass.isAssignableFrom(ReplaceQrImgActivity.class)) {
            Class c = ReplaceQrImgActivity.class;
            ArrayList interceptorClassList = new ArrayList<>();
            serviceProxySet.add(new ServiceProxy(c, this, 3, -268435453, false, false, interceptorClassList));
        }
        return serviceProxySet;
    }

    @Override
    public IService createInstance(Class<?> c) {
        // Each call returns a fresh instance, and any class other than the three exact ones
        // returns null.
        if(c == CommodityShareActivity.class) {
            return new CommodityShareActivity();
        }
        if(c == ShareEditTempletActivity.class) {
            return new ShareEditTempletActivity();
        }
        if(c == ReplaceQrImgActivity.class) {
            return new ReplaceQrImgActivity();
        }
        return null;
    }

}
