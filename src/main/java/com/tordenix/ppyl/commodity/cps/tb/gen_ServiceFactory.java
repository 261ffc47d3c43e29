/*
 * Lets the servicepool library create proxies and instances for the eleven service classes of this
 * package, which every method here checks in the same order. createServiceProxy and
 * createServiceProxies match by assignability, so a supertype or interface can select one class or
 * several. createFixedServiceProxy and createInstance match only the exact class. Every proxy gets
 * the class, this factory, the same fixed numeric and boolean arguments and a new empty list. Each
 * call builds new objects, and none are cached here.
 */
package com.tordenix.ppyl.commodity.cps.tb;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public ServiceProxy createServiceProxy(Class cls) {
        // isAssignableFrom is true when cls is the listed class or any supertype or interface of
        // it, and the first match wins. Asking for IService.class therefore returns the
        // TaobaoLiveShareActivity proxy, because that class implements IService and is checked
        // first. Reordering these checks changes which class a shared supertype resolves to.
        if (cls.isAssignableFrom(TaobaoLiveShareActivity.class)) {
            return new ServiceProxy(TaobaoLiveShareActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        }
        if (cls.isAssignableFrom(PolymerizationActivity.class)) {
            return new ServiceProxy(PolymerizationActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        }
        if (cls.isAssignableFrom(HotListActivity.class)) {
            return new ServiceProxy(HotListActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        }
        if (cls.isAssignableFrom(CheapActivity.class)) {
            return new ServiceProxy(CheapActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        }
        if (cls.isAssignableFrom(BrandDetailActivity.class)) {
            return new ServiceProxy(BrandDetailActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        }
        if (cls.isAssignableFrom(BuyingTodayActivity.class)) {
            return new ServiceProxy(BuyingTodayActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        }
        if (cls.isAssignableFrom(BrandActivity.class)) {
            return new ServiceProxy(BrandActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        }
        if (cls.isAssignableFrom(CpsTbHomeActivity.class)) {
            return new ServiceProxy(CpsTbHomeActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        }
        if (cls.isAssignableFrom(ProductsListActivity.class)) {
            return new ServiceProxy(ProductsListActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        }
        if (cls.isAssignableFrom(FastBuyActivity.class)) {
            return new ServiceProxy(FastBuyActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        }
        if (cls.isAssignableFrom(TaobaoLiveExecution.class)) {
            return new ServiceProxy(TaobaoLiveExecution.class, this, 3, -268435453, false, false, new ArrayList<String>());
        }
        // A class that none of the eleven can be assigned to gets null, not an exception.
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class cls) {
        // Unlike createServiceProxy, this keeps checking after a match and adds every class that
        // fits. createInstance returns each of the eleven as an IService, so all of them implement
        // it, and a request for IService.class yields eleven proxies. An empty set means nothing
        // matched.
        HashSet<ServiceProxy> proxies = new HashSet<>();
        if (cls.isAssignableFrom(TaobaoLiveShareActivity.class)) {
            proxies.add(new ServiceProxy(TaobaoLiveShareActivity.class, this, 3, -268435453, false, false, new ArrayList<String>()) );
        }
        if (cls.isAssignableFrom(PolymerizationActivity.class)) {
            proxies.add(new ServiceProxy(PolymerizationActivity.class, this, 3, -268435453, false, false, new ArrayList<String>()) );
        }
        if (cls.isAssignableFrom(HotListActivity.class)) {
            proxies.add(new ServiceProxy(HotListActivity.class, this, 3, -268435453, false, false, new ArrayList<String>()) );
        }
        if (cls.isAssignableFrom(CheapActivity.class)) {
            proxies.add(new ServiceProxy(CheapActivity.class, this, 3, -268435453, false, false, new ArrayList<String>()) );
        }
        if (cls.isAssignableFrom(BrandDetailActivity.class)) {
            proxies.add(new ServiceProxy(BrandDetailActivity.class, this, 3, -268435453, false, false, new ArrayList<String>()) );
        }
        if (cls.isAssignableFrom(BuyingTodayActivity.class)) {
            proxies.add(new ServiceProxy(BuyingTodayActivity.class, this, 3, -268435453, false, false, new ArrayList<String>()) );
        }
        if (cls.isAssignableFrom(BrandActivity.class)) {
            proxies.add(new ServiceProxy(BrandActivity.class, this, 3, -268435453, false, false, new ArrayList<String>()) );
        }
        if (cls.isAssignableFrom(CpsTbHomeActivity.class)) {
            proxies.add(new ServiceProxy(CpsTbHomeActivity.class, this, 3, -268435453, false, false, new ArrayList<String>()) );
        }
        if (cls.isAssignableFrom(ProductsListActivity.class)) {
            proxies.add(new ServiceProxy(ProductsListActivity.class, this, 3, -268435453, false, false, new ArrayList<String>()) );
        }
        if (cls.isAssignableFrom(FastBuyActivity.class)) {
            proxies.add(new ServiceProxy(FastBuyActivity.class, this, 3, -268435453, false, false, new ArrayList<String>()) );
        }
        if (cls.isAssignableFrom(TaobaoLiveExecution.class)) {
            proxies.add(new ServiceProxy(TaobaoLiveExecution.class, this, 3, -268435453, false, false, new ArrayList<String>()) );
        }
        return proxies;
    }


    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        // This compares with ==, so only the exact class matches. A superclass or interface such
        // as IService.class falls through every branch and gets null.
        if (serviceClass == TaobaoLiveShareActivity.class) {
            return new ServiceProxy(TaobaoLiveShareActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        } else if (serviceClass == PolymerizationActivity.class) {
            return new ServiceProxy(PolymerizationActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        } else if (serviceClass == HotListActivity.class) {
            return new ServiceProxy(HotListActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        } else if (serviceClass == CheapActivity.class) {
            return new ServiceProxy(CheapActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        } else if (serviceClass == BrandDetailActivity.class) {
            return new ServiceProxy(BrandDetailActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        } else if (serviceClass == BuyingTodayActivity.class) {
            return new ServiceProxy(BuyingTodayActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        } else if (serviceClass == BrandActivity.class) {
            return new ServiceProxy(BrandActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        } else if (serviceClass == CpsTbHomeActivity.class) {
            return new ServiceProxy(CpsTbHomeActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        } else if (serviceClass == ProductsListActivity.class) {
            return new ServiceProxy(ProductsListActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        } else if (serviceClass == FastBuyActivity.class) {
            return new ServiceProxy(FastBuyActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        } else if (serviceClass == TaobaoLiveExecution.class) {
            return new ServiceProxy(TaobaoLiveExecution.class, this, 3, -268435453, false, false, new ArrayList<String>());
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> serviceClass) {
        // Builds a new object through the no-arg constructor on every call, even for activity
        // classes, and returns null for any class not listed.
        if (serviceClass == TaobaoLiveShareActivity.class) {
            return new TaobaoLiveShareActivity();
        } else if (serviceClass == PolymerizationActivity.class) {
            return new PolymerizationActivity();
        } else if (serviceClass == HotListActivity.class) {
            return new HotListActivity();
        } else if (serviceClass == CheapActivity.class) {
            return new CheapActivity();
        } else if (serviceClass == BrandDetailActivity.class) {
            return new BrandDetailActivity();
        } else if (serviceClass == BuyingTodayActivity.class) {
            return new BuyingTodayActivity();
        } else if (serviceClass == BrandActivity.class) {
            return new BrandActivity();
        } else if (serviceClass == CpsTbHomeActivity.class) {
            return new CpsTbHomeActivity();
        } else if (serviceClass == ProductsListActivity.class) {
            return new ProductsListActivity();
        } else if (serviceClass == FastBuyActivity.class) {
            return new FastBuyActivity();
        } else if (serviceClass == TaobaoLiveExecution.class) {
            return new TaobaoLiveExecution();
        }

        return null;
    }

}
