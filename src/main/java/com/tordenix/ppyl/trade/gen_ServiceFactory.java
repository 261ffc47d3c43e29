/*
 * Registry for the servicepool library that maps a requested class to five fixed classes, either
 * as ServiceProxy descriptors or as new instances. createServiceProxies gathers every registered
 * class assignable to the requested type, and createServiceProxy returns the first such match.
 * createInstance and createFixedServiceProxy accept only an exact class. Every proxy receives this
 * factory as its second argument, so a registration added here must be added to all four methods.
 */
package com.tordenix.ppyl.trade;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 工程模块：trade
 * 注册服务数：5
 */
@SuppressWarnings({"unchecked", "SingleStatementInBlock"})
public class gen_ServiceFactory implements IServiceFactory {
    // isAssignableFrom is true when the registered class equals serviceClass or is a subtype of
    // it, so one supertype can match several entries; for example, IService.class matches all
    // five, because createInstance returns each of them as an IService.
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceClass) {
        HashSet<ServiceProxy> proxies = new HashSet<>();

        // Only TradeServiceImpl passes true as the fifth constructor argument; the other four pass
        // false, while the numeric arguments are identical across all entries.
        if (serviceClass.isAssignableFrom(com.tordenix.ppyl.trade.TradeServiceImpl.class)) {
            proxies.add(new ServiceProxy<com.tordenix.ppyl.trade.TradeServiceImpl>(
                    com.tordenix.ppyl.trade.TradeServiceImpl.class
                    , this
                    , 3
                    , -268435453
                    , true
                    , false
                    , new ArrayList<>()));
        }
        if (serviceClass.isAssignableFrom(com.tordenix.ppyl.trade.WaitingPayActivity.class)) {
            proxies.add(new ServiceProxy<com.tordenix.ppyl.trade.WaitingPayActivity>(
                    com.tordenix.ppyl.trade.WaitingPayActivity.class
                    , this
                    , 3
                    , -268435453
                    , false
                    , false
                    , new ArrayList<>()));
        }
        if (serviceClass.isAssignableFrom(com.tordenix.ppyl.trade.PayExecution.class)) {
            proxies.add(new ServiceProxy<com.tordenix.ppyl.trade.PayExecution>(
                    com.tordenix.ppyl.trade.PayExecution.class
                    , this
                    , 3
                    , -268435453
                    , false
                    , false
                    , new ArrayList<>()));
        }
        if (serviceClass.isAssignableFrom(com.tordenix.ppyl.trade.PaySuccessActivity.class)) {
            proxies.add(new ServiceProxy<com.tordenix.ppyl.trade.PaySuccessActivity>(
                    com.tordenix.ppyl.trade.PaySuccessActivity.class
                    , this
                    , 3
                    , -268435453
                    , false
                    , false
                    , new ArrayList<>()));
        }
        if (serviceClass.isAssignableFrom(com.tordenix.ppyl.trade.PayFailedActivity.class)) {
            proxies.add(new ServiceProxy<com.tordenix.ppyl.trade.PayFailedActivity>(
                    com.tordenix.ppyl.trade.PayFailedActivity.class
                    , this
                    , 3
                    , -268435453
                    , false
                    , false
                    , new ArrayList<>()));
        }


        // When no registered class matches, the result is an empty set, never null.
        return proxies;
    }

    // The checks run in a fixed order and the first match wins, so for IService.class this returns
    // the TradeServiceImpl proxy even though all five classes qualify.
    @Override
    public ServiceProxy createServiceProxy(Class serviceClass) {

        if (serviceClass.isAssignableFrom(com.tordenix.ppyl.trade.TradeServiceImpl.class)) {
            return new ServiceProxy<com.tordenix.ppyl.trade.TradeServiceImpl>(
                    com.tordenix.ppyl.trade.TradeServiceImpl.class
                    , this
                    , 3
                    , -268435453
                    , true
                    , false
                    , new ArrayList<>());
        }
        if (serviceClass.isAssignableFrom(com.tordenix.ppyl.trade.WaitingPayActivity.class)) {
            return new ServiceProxy<com.tordenix.ppyl.trade.WaitingPayActivity>(
                    com.tordenix.ppyl.trade.WaitingPayActivity.class
                    , this
                    , 3
                    , -268435453
                    , false
                    , false
                    , new ArrayList<>());
        }
        if (serviceClass.isAssignableFrom(com.tordenix.ppyl.trade.PayExecution.class)) {
            return new ServiceProxy<com.tordenix.ppyl.trade.PayExecution>(
                    com.tordenix.ppyl.trade.PayExecution.class
                    , this
                    , 3
                    , -268435453
                    , false
                    , false
                    , new ArrayList<>());
        }
        if (serviceClass.isAssignableFrom(com.tordenix.ppyl.trade.PaySuccessActivity.class)) {
            return new ServiceProxy<com.tordenix.ppyl.trade.PaySuccessActivity>(
                    com.tordenix.ppyl.trade.PaySuccessActivity.class
                    , this
                    , 3
                    , -268435453
                    , false
                    , false
                    , new ArrayList<>());
        }
        if (serviceClass.isAssignableFrom(com.tordenix.ppyl.trade.PayFailedActivity.class)) {
            return new ServiceProxy<com.tordenix.ppyl.trade.PayFailedActivity>(
                    com.tordenix.ppyl.trade.PayFailedActivity.class
                    , this
                    , 3
                    , -268435453
                    , false
                    , false
                    , new ArrayList<>());
        }


        // Null means no registered class is assignable to serviceClass, and callers must handle
        // it.
        return null;
    }

    // Matching uses == on the Class object, so asking for an interface or superclass returns null;
    // only the five exact classes are built, each through its no-argument constructor.
    @Override
    public IService createInstance(Class<?> serviceClass) {

        // Every call constructs a new object; this method keeps no instance between calls.
        if (serviceClass == com.tordenix.ppyl.trade.TradeServiceImpl.class) {
            return new com.tordenix.ppyl.trade.TradeServiceImpl();
        }
        if (serviceClass == com.tordenix.ppyl.trade.WaitingPayActivity.class) {
            return new com.tordenix.ppyl.trade.WaitingPayActivity();
        }
        if (serviceClass == com.tordenix.ppyl.trade.PayExecution.class) {
            return new com.tordenix.ppyl.trade.PayExecution();
        }
        if (serviceClass == com.tordenix.ppyl.trade.PaySuccessActivity.class) {
            return new com.tordenix.ppyl.trade.PaySuccessActivity();
        }
        if (serviceClass == com.tordenix.ppyl.trade.PayFailedActivity.class) {
            return new com.tordenix.ppyl.trade.PayFailedActivity();
        }

        // Reached for any class that is not exactly one of the five registered classes.
        return null;
    }

    // Same exact-class matching as createInstance, and the same constructor arguments as
    // createServiceProxy for each class.
    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {

        if (serviceClass == com.tordenix.ppyl.trade.TradeServiceImpl.class) {
            return new ServiceProxy<com.tordenix.ppyl.trade.TradeServiceImpl>(
                    com.tordenix.ppyl.trade.TradeServiceImpl.class
                    , this
                    , 3
                    , -268435453
                    , true
                    , false
                    , new ArrayList<>());
        }
        if (serviceClass == com.tordenix.ppyl.trade.WaitingPayActivity.class) {
            return new ServiceProxy<com.tordenix.ppyl.trade.WaitingPayActivity>(
                    com.tordenix.ppyl.trade.WaitingPayActivity.class
                    , this
                    , 3
                    , -268435453
                    , false
                    , false
                    , new ArrayList<>());
        }
        if (serviceClass == com.tordenix.ppyl.trade.PayExecution.class) {
            return new ServiceProxy<com.tordenix.ppyl.trade.PayExecution>(
                    com.tordenix.ppyl.trade.PayExecution.class
                    , this
                    , 3
                    , -268435453
                    , false
                    , false
                    , new ArrayList<>());
        }
        if (serviceClass == com.tordenix.ppyl.trade.PaySuccessActivity.class) {
            return new ServiceProxy<com.tordenix.ppyl.trade.PaySuccessActivity>(
                    com.tordenix.ppyl.trade.PaySuccessActivity.class
                    , this
                    , 3
                    , -268435453
                    , false
                    , false
                    , new ArrayList<>());
        }
        if (serviceClass == com.tordenix.ppyl.trade.PayFailedActivity.class) {
            return new ServiceProxy<com.tordenix.ppyl.trade.PayFailedActivity>(
                    com.tordenix.ppyl.trade.PayFailedActivity.class
                    , this
                    , 3
                    , -268435453
                    , false
                    , false
                    , new ArrayList<>());
        }

        // Null for any class that is not exactly one of the registered five, including their
        // supertypes.
        return null;
    }
}
