/*
 * Implements the service pool's IServiceFactory for four activity classes in this package. Each of
 * its four methods checks the classes in the same fixed order: FindOrderActivity,
 * OrderDetailActivity, LogisticsInfoActivity, OrderActivity. Every proxy is built with this
 * factory, the same numeric arguments and flags, and an empty type list, so the proxy can later
 * call createInstance to build the activity.
 */
package com.tordenix.ppyl.order;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class gen_ServiceFactory implements IServiceFactory{
    @Override
    public ServiceProxy createFixedServiceProxy(Class forClass) {
        if(forClass == com.tordenix.ppyl.order.FindOrderActivity.class){
            Class implClass = com.tordenix.ppyl.order.FindOrderActivity.class;
            List<String> typeList = new ArrayList<String>();

            // All four proxies use identical constructor arguments; only implClass differs between
            // them.
            return new ServiceProxy<>(implClass,this,3,-268435453,false,false,typeList);
        }
        if(forClass == com.tordenix.ppyl.order.OrderDetailActivity.class){
            Class implClass = com.tordenix.ppyl.order.OrderDetailActivity.class;
            List<String> typeList = new ArrayList<String>();

            return new ServiceProxy<>(implClass,this,3,-268435453,false,false,typeList);
        }
        if(forClass == com.tordenix.ppyl.order.LogisticsInfoActivity.class){
            Class implClass = com.tordenix.ppyl.order.LogisticsInfoActivity.class;
            List<String> typeList = new ArrayList<String>();

            return new ServiceProxy<>(implClass,this,3,-268435453,false,false,typeList);
        }
        if(forClass == com.tordenix.ppyl.order.OrderActivity.class){
            Class implClass = com.tordenix.ppyl.order.OrderActivity.class;
            List<String> typeList = new ArrayList<String>();

            return new ServiceProxy<>(implClass,this,3,-268435453,false,false,typeList);
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> serviceClass) {
        if(serviceClass == com.tordenix.ppyl.order.FindOrderActivity.class){
            return new com.tordenix.ppyl.order.FindOrderActivity();
        }
        if(serviceClass == com.tordenix.ppyl.order.OrderDetailActivity.class){
            return new com.tordenix.ppyl.order.OrderDetailActivity();
        }
        if(serviceClass == com.tordenix.ppyl.order.LogisticsInfoActivity.class){
            return new com.tordenix.ppyl.order.LogisticsInfoActivity();
        }
        if(serviceClass == com.tordenix.ppyl.order.OrderActivity.class){
            return new com.tordenix.ppyl.order.OrderActivity();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class baseClass) {
        HashSet<ServiceProxy> set = new HashSet<>();

        if(baseClass.isAssignableFrom(com.tordenix.ppyl.order.FindOrderActivity.class)){
            Class implClass = com.tordenix.ppyl.order.FindOrderActivity.class;
            List<String> typeList = new ArrayList<String>();

            set.add(new ServiceProxy<>(implClass,this,3,-268435453,false,false,typeList));
        }
        if(baseClass.isAssignableFrom(com.tordenix.ppyl.order.OrderDetailActivity.class)){
            Class implClass = com.tordenix.ppyl.order.OrderDetailActivity.class;
            List<String> typeList = new ArrayList<String>();

            set.add(new ServiceProxy<>(implClass,this,3,-268435453,false,false,typeList));
        }
        if(baseClass.isAssignableFrom(com.tordenix.ppyl.order.LogisticsInfoActivity.class)){
            Class implClass = com.tordenix.ppyl.order.LogisticsInfoActivity.class;
            List<String> typeList = new ArrayList<String>();

            set.add(new ServiceProxy<>(implClass,this,3,-268435453,false,false,typeList));
        }
        if(baseClass.isAssignableFrom(com.tordenix.ppyl.order.OrderActivity.class)){
            Class implClass = com.tordenix.ppyl.order.OrderActivity.class;
            List<String> typeList = new ArrayList<String>();

            set.add(new ServiceProxy<>(implClass,this,3,-268435453,false,false,typeList));
        }

        return set;
    }

    @Override
    public ServiceProxy createServiceProxy(Class baseClass) {
        if(baseClass.isAssignableFrom(com.tordenix.ppyl.order.FindOrderActivity.class)){
            Class implClass = com.tordenix.ppyl.order.FindOrderActivity.class;
            List<String> typeList = new ArrayList<String>();

            return new ServiceProxy<>(implClass,this,3,-268435453,false,false,typeList);
        }
        if(baseClass.isAssignableFrom(com.tordenix.ppyl.order.OrderDetailActivity.class)){
            Class implClass = com.tordenix.ppyl.order.OrderDetailActivity.class;
            List<String> typeList = new ArrayList<String>();

            return new ServiceProxy<>(implClass,this,3,-268435453,false,false,typeList);
        }
        if(baseClass.isAssignableFrom(com.tordenix.ppyl.order.LogisticsInfoActivity.class)){
            Class implClass = com.tordenix.ppyl.order.LogisticsInfoActivity.class;
            List<String> typeList = new ArrayList<String>();

            return new ServiceProxy<>(implClass,this,3,-268435453,false,false,typeList);
        }
        if(baseClass.isAssignableFrom(com.tordenix.ppyl.order.OrderActivity.class)){
            Class implClass = com.tordenix.ppyl.order.OrderActivity.class;
            List<String> typeList = new ArrayList<String>();

            return new ServiceProxy<>(implClass,this,3,-268435453,false,false,typeList);
        }

        return null;
    }
}
