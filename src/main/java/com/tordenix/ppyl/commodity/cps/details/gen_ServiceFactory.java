/*
 * Lets the service pool create proxies and instances for CpsCommodityDetailsActivity, the only
 * class this factory knows. createFixedServiceProxy matches the exact class, while
 * createServiceProxy and createServiceProxies match any requested type the activity is assignable
 * to, and createInstance builds the activity with its no-argument constructor. Types that match
 * nothing give null, or an empty set from createServiceProxies.
 */
package com.tordenix.ppyl.commodity.cps.details;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public ServiceProxy createFixedServiceProxy(Class<?> type) {
        if (type == com.tordenix.ppyl.commodity.cps.details.CpsCommodityDetailsActivity.class) {
            Class<? extends IService> _service_ctr_type = (Class<? extends IService>)  CpsCommodityDetailsActivity.class;
            ArrayList<Class<?>> _interfaces = new ArrayList<>();
            // Each call builds a fresh proxy with an empty interface list.
            return new ServiceProxy(_service_ctr_type, this, 0x00000003, 0xF0000003,false,false, _interfaces);
        }
        return null;
    }

    @Override
    public ServiceProxy createServiceProxy(Class<?> interfaceType) {
        // isAssignableFrom also matches supertypes, so a request for IService.class returns a
        // proxy here, and so does a request for the activity's own class.
        if (interfaceType.isAssignableFrom(com.tordenix.ppyl.commodity.cps.details.CpsCommodityDetailsActivity.class)) {
            Class<? extends IService> _service_ctr_type = (Class<? extends IService>)  CpsCommodityDetailsActivity.class;
            ArrayList<Class<?>> _interfaces = new ArrayList<>();
            return new ServiceProxy(_service_ctr_type, this, 0x00000003, 0xF0000003,false,false, _interfaces);
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> serviceCtrType) {
        if (serviceCtrType == com.tordenix.ppyl.commodity.cps.details.CpsCommodityDetailsActivity.class) {
            return new  CpsCommodityDetailsActivity();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class<?> interfaceType) {
        // The set is created before the check, so an unmatched type yields an empty set rather
        // than null.
        HashSet<ServiceProxy> _proxies = new HashSet<ServiceProxy>();
        if (interfaceType.isAssignableFrom(com.tordenix.ppyl.commodity.cps.details.CpsCommodityDetailsActivity.class)) {
            Class<? extends IService> _service_ctr_type = (Class<? extends IService>)  CpsCommodityDetailsActivity.class;
            ArrayList<Class<?>> _interfaces = new ArrayList<>();
            _proxies.add(new ServiceProxy(_service_ctr_type, this, 0x00000003, 0xF0000003,false,false, _interfaces));
        }
        return _proxies;
    }
}
