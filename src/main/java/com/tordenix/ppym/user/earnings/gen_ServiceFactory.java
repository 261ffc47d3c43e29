/*
 * Builds proxies and instances for three activities in this package so the service pool can look
 * them up by class or by interface. Every proxy gets the same constructor arguments and a new
 * empty list; only the class differs. Lookups by exact class match the class itself, while
 * interface lookups use isAssignableFrom. An unknown class gives null, or an empty set from
 * createServiceProxies.
 */
package com.tordenix.ppym.user.earnings;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * note：自动生成代码，请不要随意修改
 */
public class gen_ServiceFactory implements IServiceFactory {
    /**
     * fixed的ServiceProxy的创建方法
     *
     * @param type IService
     * @return IService Proxy
     */
    @Override
    public ServiceProxy createFixedServiceProxy(Class type) {
        // Matches only the exact class, checking the three in turn.
        if(type == EarningGeneralSituationActivity.class) {
            return new ServiceProxy<>(EarningGeneralSituationActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        }
        if(type == DailySettleApplyActivity.class) {
            return new ServiceProxy<>(DailySettleApplyActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        }
        if(type == MyEarningsActivity.class) {
            return new ServiceProxy<>(MyEarningsActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        }
        return null;
    }

    /**
     * 创建一个generate的IService实例
     *
     * @param type IService
     * @return IService
     */
    @Override
    public IService createInstance(Class<?> type) {
        // Creates the activity with its no-argument constructor; the service pool receives the
        // object as built.
        if(type == EarningGeneralSituationActivity.class) {
            return new EarningGeneralSituationActivity();
        }
        if(type == DailySettleApplyActivity.class) {
            return new DailySettleApplyActivity();
        }
        if(type == MyEarningsActivity.class) {
            return new MyEarningsActivity();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class interfaceClass) {
        HashSet<ServiceProxy> services = new HashSet<>();
        // Adds one proxy for every class that implements interfaceClass. An interface shared by
        // all three, such as IService, gives three proxies.
        if(interfaceClass.isAssignableFrom(EarningGeneralSituationActivity.class)) {
            services.add(new ServiceProxy<>(EarningGeneralSituationActivity.class, this, 3, -268435453, false, false, new ArrayList<String>()));
        }
        if(interfaceClass.isAssignableFrom(DailySettleApplyActivity.class)) {
            services.add(new ServiceProxy<>(DailySettleApplyActivity.class, this, 3, -268435453, false, false, new ArrayList<String>()));
        }
        if(interfaceClass.isAssignableFrom(MyEarningsActivity.class)) {
            services.add(new ServiceProxy<>(MyEarningsActivity.class, this, 3, -268435453, false, false, new ArrayList<String>()));
        }
        return services;
    }

    @Override
    public ServiceProxy createServiceProxy(Class interfaceClass) {
        // Returns the first match in checking order. For an interface all three implement, the
        // EarningGeneralSituationActivity proxy is returned.
        if(interfaceClass.isAssignableFrom(EarningGeneralSituationActivity.class)) {
            return new ServiceProxy<>(EarningGeneralSituationActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        }
        if(interfaceClass.isAssignableFrom(DailySettleApplyActivity.class)) {
            return new ServiceProxy<>(DailySettleApplyActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        }
        if(interfaceClass.isAssignableFrom(MyEarningsActivity.class)) {
            return new ServiceProxy<>(MyEarningsActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        }
        return null;
    }
}
