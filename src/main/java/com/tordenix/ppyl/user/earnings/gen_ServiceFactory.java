/*
 * Tells a service pool how to create the six earnings activity classes listed here, looked up
 * either by exact class or by any type they can be assigned to. Every lookup walks the same six
 * classes in the same order. Each proxy is built with this factory as its creator, the same
 * constant arguments and a fresh empty parameter list. createInstance supplies the objects through
 * no-argument constructors. Unknown classes give null from the single-result methods and an empty
 * set from createServiceProxies.
 */
package com.tordenix.ppyl.user.earnings;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The chains of ifs decide which class a request resolves to, so adding a class means adding a
 * branch in all four methods.
 */
public class gen_ServiceFactory implements IServiceFactory {
    /**
     * Matches only by identity (==), so passing a superclass or interface of one of these
     * activities returns null.
     */
    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        if (serviceClass == SearchEarningsRecordActivity.class) {
            Class cls = SearchEarningsRecordActivity.class;
            List<Class> params = new ArrayList<>();
            return new ServiceProxy(cls, this, 3, -268435453,
                    false, false, params);
        }
        if (serviceClass == SingleItemsEarningsActivity.class) {
            Class cls = SingleItemsEarningsActivity.class;
            List<Class> params = new ArrayList<>();
            return new ServiceProxy(cls, this, 3, -268435453,
                    false, false, params);
        }
        if (serviceClass == EarningsCenterActivity.class) {
            Class cls = EarningsCenterActivity.class;
            List<Class> params = new ArrayList<>();
            return new ServiceProxy(cls, this, 3, -268435453,
                    false, false, params);
        }
        if (serviceClass == ExperienceGoldActivity.class) {
            Class cls = ExperienceGoldActivity.class;
            List<Class> params = new ArrayList<>();
            return new ServiceProxy(cls, this, 3, -268435453,
                    false, false, params);
        }
        if (serviceClass == EarningsRecordDetailsActivity.class) {
            Class cls = EarningsRecordDetailsActivity.class;
            List<Class> params = new ArrayList<>();
            return new ServiceProxy(cls, this, 3, -268435453,
                    false, false, params);
        }
        if (serviceClass == BalanceActivity.class) {
            Class cls = BalanceActivity.class;
            List<Class> params = new ArrayList<>();
            return new ServiceProxy(cls, this, 3, -268435453,
                    false, false, params);
        }
        // Any class other than the six listed ends here.
        return null;
    }

    /**
     * Builds a new object on each call; the return type shows that each class here is an IService.
     */
    @Override
    public IService createInstance(Class<?> serviceClass) {
        if (serviceClass == SearchEarningsRecordActivity.class) {
            return new SearchEarningsRecordActivity();
        }
        if (serviceClass == SingleItemsEarningsActivity.class) {
            return new SingleItemsEarningsActivity();
        }
        if (serviceClass == EarningsCenterActivity.class) {
            return new EarningsCenterActivity();
        }
        if (serviceClass == ExperienceGoldActivity.class) {
            return new ExperienceGoldActivity();
        }
        if (serviceClass == EarningsRecordDetailsActivity.class) {
            return new EarningsRecordDetailsActivity();
        }
        if (serviceClass == BalanceActivity.class) {
            return new BalanceActivity();
        }
        // Null for classes this factory does not list.
        return null;
    }

    /**
     * Tests each class on its own, so one request can collect several proxies. Asking for
     * IService.class adds all six, since each class is an IService, as createInstance shows.
     * Asking for SearchEarningsRecordActivity.class adds at least its own proxy.
     */
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class interfaceClass) {
        HashSet<ServiceProxy> serviceProxies = new HashSet<>();
        if (interfaceClass.isAssignableFrom(SearchEarningsRecordActivity.class)) {
            Class cls = SearchEarningsRecordActivity.class;
            List<Class> params = new ArrayList<>();
            serviceProxies.add(new ServiceProxy(cls, this, 3, -268435453, false, false, params));
        }
        if (interfaceClass.isAssignableFrom(SingleItemsEarningsActivity.class)) {
            Class cls = SingleItemsEarningsActivity.class;
            List<Class> params = new ArrayList<>();
            serviceProxies.add(new ServiceProxy(cls, this, 3, -268435453, false, false, params));
        }
        if (interfaceClass.isAssignableFrom(EarningsCenterActivity.class)) {
            Class cls = EarningsCenterActivity.class;
            List<Class> params = new ArrayList<>();
            serviceProxies.add(new ServiceProxy(cls, this, 3, -268435453, false, false, params));
        }
        if (interfaceClass.isAssignableFrom(ExperienceGoldActivity.class)) {
            Class cls = ExperienceGoldActivity.class;
            List<Class> params = new ArrayList<>();
            serviceProxies.add(new ServiceProxy(cls, this, 3, -268435453, false, false, params));
        }
        if (interfaceClass.isAssignableFrom(EarningsRecordDetailsActivity.class)) {
            Class cls = EarningsRecordDetailsActivity.class;
            List<Class> params = new ArrayList<>();
            serviceProxies.add(new ServiceProxy(cls, this, 3, -268435453, false, false, params));
        }
        if (interfaceClass.isAssignableFrom(BalanceActivity.class)) {
            Class cls = BalanceActivity.class;
            List<Class> params = new ArrayList<>();
            serviceProxies.add(new ServiceProxy(cls, this, 3, -268435453, false, false, params));
        }
        // Returns an empty set, never null, when nothing matches.
        return serviceProxies;
    }

    /**
     * Uses the same assignability test as createServiceProxies but stops at the first match in
     * branch order, so IService.class resolves to the SearchEarningsRecordActivity proxy.
     */
    @Override
    public ServiceProxy createServiceProxy(Class interfaceClass) {
        if (interfaceClass.isAssignableFrom(SearchEarningsRecordActivity.class)) {
            Class cls = SearchEarningsRecordActivity.class;
            List<Class> params = new ArrayList<>();
            return new ServiceProxy(cls, this, 3, -268435453,
                    false, false, params);
        }
        if (interfaceClass.isAssignableFrom(SingleItemsEarningsActivity.class)) {
            Class cls = SingleItemsEarningsActivity.class;
            List<Class> params = new ArrayList<>();
            return new ServiceProxy(cls, this, 3, -268435453,
                    false, false, params);
        }
        if (interfaceClass.isAssignableFrom(EarningsCenterActivity.class)) {
            Class cls = EarningsCenterActivity.class;
            List<Class> params = new ArrayList<>();
            return new ServiceProxy(cls, this, 3, -268435453,
                    false, false, params);
        }
        if (interfaceClass.isAssignableFrom(ExperienceGoldActivity.class)) {
            Class cls = ExperienceGoldActivity.class;
            List<Class> params = new ArrayList<>();
            return new ServiceProxy(cls, this, 3, -268435453,
                    false, false, params);
        }
        if (interfaceClass.isAssignableFrom(EarningsRecordDetailsActivity.class)) {
            Class cls = EarningsRecordDetailsActivity.class;
            List<Class> params = new ArrayList<>();
            return new ServiceProxy(cls, this, 3, -268435453,
                    false, false, params);
        }
        if (interfaceClass.isAssignableFrom(BalanceActivity.class)) {
            Class cls = BalanceActivity.class;
            List<Class> params = new ArrayList<>();
            return new ServiceProxy(cls, this, 3, -268435453,
                    false, false, params);
        }
        // Null when none of the listed classes can be assigned to the requested type.
        return null;
    }
}
