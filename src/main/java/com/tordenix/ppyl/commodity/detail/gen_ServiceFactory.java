/*
 * Registers the three commodity detail activities with the servicepool library, turning a
 * requested class into ServiceProxy descriptors or new instances. createFixedServiceProxy and
 * createInstance match by exact class identity, while createServiceProxy and createServiceProxies
 * match any requested type that the activity class can be assigned to, such as a shared supertype.
 * createServiceProxy returns the first match, checking the virtual, group-buy and normal
 * activities in that order, while createServiceProxies collects every match. Each proxy gets the
 * same constructor arguments and a fresh empty facade list.
 */
package com.tordenix.ppyl.commodity.detail;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public ServiceProxy createFixedServiceProxy(Class interfaceClazz) {
        if (interfaceClazz == VirtualCommodityDetailActivity.class) {
            Class service = VirtualCommodityDetailActivity.class;
            List facades = new ArrayList();
            return new ServiceProxy(service, this, 3, -268435453, false, false, facades);
        }
        if (interfaceClazz == PtCommodityDetailActivity.class) {
            Class service = PtCommodityDetailActivity.class;
            List facades = new ArrayList();
            return new ServiceProxy(service, this, 3, -268435453, false, false, facades);
        }
        if (interfaceClazz == NormalCommodityDetailActivity.class) {
            Class service = NormalCommodityDetailActivity.class;
            List facades = new ArrayList();
            return new ServiceProxy(service, this, 3, -268435453, false, false, facades);
        }
        // Any class other than the three activities yields null.
        return null;
    }

    @Override
    public IService createInstance(Class<?> service) {
        if (service == VirtualCommodityDetailActivity.class) {
            return new VirtualCommodityDetailActivity();
        }
        if (service == PtCommodityDetailActivity.class) {
            return new PtCommodityDetailActivity();
        }
        if (service == NormalCommodityDetailActivity.class) {
            return new NormalCommodityDetailActivity();
        }
        // Unknown classes yield null rather than an exception.
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class interfaceClazz) {
        HashSet<ServiceProxy> serviceProxies = new HashSet<>();
        // isAssignableFrom is true when the requested class is the activity itself or one of its
        // supertypes or interfaces; e.g. asking for Object.class adds a proxy for all three
        // activities.
        if (interfaceClazz.isAssignableFrom(VirtualCommodityDetailActivity.class)) {
            Class service = VirtualCommodityDetailActivity.class;
            List facades = new ArrayList();
            serviceProxies.add(new ServiceProxy(service, this, 3, -268435453, false, false, facades));
        }
        if (interfaceClazz.isAssignableFrom(PtCommodityDetailActivity.class)) {
            Class service = PtCommodityDetailActivity.class;
            List facades = new ArrayList();
            serviceProxies.add(new ServiceProxy(service, this, 3, -268435453, false, false, facades));
        }
        if (interfaceClazz.isAssignableFrom(NormalCommodityDetailActivity.class)) {
            Class service = NormalCommodityDetailActivity.class;
            List facades = new ArrayList();
            serviceProxies.add(new ServiceProxy(service, this, 3, -268435453, false, false, facades));
        }
        // Never null: with no match the set is empty.
        return serviceProxies;
    }

    @Override
    public ServiceProxy createServiceProxy(Class interfaceClazz) {
        // Order decides the result for a shared supertype: asking for Object.class returns the
        // virtual activity's proxy and never reaches the other two.
        if (interfaceClazz.isAssignableFrom(VirtualCommodityDetailActivity.class)) {
            Class service = VirtualCommodityDetailActivity.class;
            List facades = new ArrayList();
            return new ServiceProxy(service, this, 3, -268435453, false, false, facades);
        }
        if (interfaceClazz.isAssignableFrom(PtCommodityDetailActivity.class)) {
            Class service = PtCommodityDetailActivity.class;
            List facades = new ArrayList();
            return new ServiceProxy(service, this, 3, -268435453, false, false, facades);
        }
        if (interfaceClazz.isAssignableFrom(NormalCommodityDetailActivity.class)) {
            Class service = NormalCommodityDetailActivity.class;
            List facades = new ArrayList();
            return new ServiceProxy(service, this, 3, -268435453, false, false, facades);
        }
        return null;
    }
}
