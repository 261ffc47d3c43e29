/*
 * Lets the service pool create proxies and instances for JDMallActivity and JdBrandActivity,
 * checking them in that order. createFixedServiceProxy and createInstance match only the exact
 * class, while createServiceProxy and createServiceProxies match any requested type a class is
 * assignable to. For a type both classes satisfy, such as IService, createServiceProxy returns
 * only the JDMallActivity proxy, while createServiceProxies adds one for each. Unmatched types
 * give null, or an empty set.
 */
package com.tordenix.ppyl.commodity.cps.jd;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public ServiceProxy createFixedServiceProxy(Class<?> type) {
        if (type == com.tordenix.ppyl.commodity.cps.jd.JDMallActivity.class) {
            Class<? extends IService> _service_ctr_type = (Class<? extends IService>)  JDMallActivity.class;
            ArrayList<Class<?>> _interfaces = new ArrayList<>();
            // Each call builds a fresh proxy with an empty interface list.
            return new ServiceProxy(_service_ctr_type, this, 0x00000003, 0xF0000003,false,false, _interfaces);
        } else if (type == com.tordenix.ppyl.commodity.cps.jd.JdBrandActivity.class) {
            Class<? extends IService> _service_ctr_type = (Class<? extends IService>)  JdBrandActivity.class;
            ArrayList<Class<?>> _interfaces = new ArrayList<>();
            return new ServiceProxy(_service_ctr_type, this, 0x00000003, 0xF0000003,false,false, _interfaces);
        }
        return null;
    }

    @Override
    public ServiceProxy createServiceProxy(Class<?> interfaceType) {
        // The else-if means the first match wins: MallActivity.class matches only JDMallActivity,
        // and IService.class stops here too, so the JdBrandActivity branch is reached only for
        // types JDMallActivity is not assignable to.
        if (interfaceType.isAssignableFrom(com.tordenix.ppyl.commodity.cps.jd.JDMallActivity.class)) {
            Class<? extends IService> _service_ctr_type = (Class<? extends IService>)  JDMallActivity.class;
            ArrayList<Class<?>> _interfaces = new ArrayList<>();
            return new ServiceProxy(_service_ctr_type, this, 0x00000003, 0xF0000003,false,false, _interfaces);
        } else if (interfaceType.isAssignableFrom(com.tordenix.ppyl.commodity.cps.jd.JdBrandActivity.class)) {
            Class<? extends IService> _service_ctr_type = (Class<? extends IService>)  JdBrandActivity.class;
            ArrayList<Class<?>> _interfaces = new ArrayList<>();
            return new ServiceProxy(_service_ctr_type, this, 0x00000003, 0xF0000003,false,false, _interfaces);
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> serviceCtrType) {
        // Each call returns a new activity object through its no-argument constructor; any other
        // class gives null.
        if (serviceCtrType == com.tordenix.ppyl.commodity.cps.jd.JDMallActivity.class) {
            return new  JDMallActivity();
        } else if (serviceCtrType == com.tordenix.ppyl.commodity.cps.jd.JdBrandActivity.class) {
            return new  JdBrandActivity();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class<?> interfaceType) {
        // Both checks below run independently, so the set can hold zero, one or two proxies; with
        // no match it is empty rather than null.
        HashSet<ServiceProxy> _proxies = new HashSet<ServiceProxy>();
        if (interfaceType.isAssignableFrom(com.tordenix.ppyl.commodity.cps.jd.JDMallActivity.class)) {
            Class<? extends IService> _service_ctr_type = (Class<? extends IService>)  JDMallActivity.class;
            ArrayList<Class<?>> _interfaces = new ArrayList<>();
            _proxies.add(new ServiceProxy(_service_ctr_type, this, 0x00000003, 0xF0000003,false,false, _interfaces));
        }
        if (interfaceType.isAssignableFrom(com.tordenix.ppyl.commodity.cps.jd.JdBrandActivity.class)) {
            Class<? extends IService> _service_ctr_type = (Class<? extends IService>)  JdBrandActivity.class;
            ArrayList<Class<?>> _interfaces = new ArrayList<>();
            _proxies.add(new ServiceProxy(_service_ctr_type, this, 0x00000003, 0xF0000003,false,false, _interfaces));
        }
        return _proxies;
    }
}
