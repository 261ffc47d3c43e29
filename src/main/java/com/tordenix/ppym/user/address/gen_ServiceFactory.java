/*
 * Lets the service pool find and build this package's two activities. createInstance builds the
 * matching activity with its no-argument constructor, and the proxy methods build a ServiceProxy
 * either for an exact class or for any type the activity can be assigned to. AddressManageActivity
 * is always checked before AddAddressActivity, and an unmatched class yields null or an empty set.
 */
package com.tordenix.ppym.user.address;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        // Only an exact class match counts here; passing a supertype or interface returns null.
        if (serviceClass == AddressManageActivity.class) {
            final Class clazz = AddressManageActivity.class;
            ArrayList providers = new ArrayList<>();
            // Both activities get identical arguments and an empty provider list.
            return new ServiceProxy(clazz, this, 3, -268435453, false, false, providers);
        }
        if (serviceClass == AddAddressActivity.class) {
            final Class clazz = AddAddressActivity.class;
            ArrayList providers = new ArrayList<>();
            return new ServiceProxy(clazz, this, 3, -268435453, false, false, providers);
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> type) {
        if (type == AddressManageActivity.class) {
            return new AddressManageActivity();
        }
        if (type == AddAddressActivity.class) {
            return new AddAddressActivity();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class interfaceClass) {
        HashSet<ServiceProxy> proxies = new HashSet<>();
        // isAssignableFrom is true when the given type is the activity class or one of its
        // supertypes or interfaces, so asking for IService puts both proxies in the set.
        if (interfaceClass.isAssignableFrom(AddressManageActivity.class)) {
            final Class clazz = AddressManageActivity.class;
            ArrayList providers = new ArrayList<>();
            proxies.add(new ServiceProxy(clazz, this, 3, -268435453, false, false, providers));
        }
        if (interfaceClass.isAssignableFrom(AddAddressActivity.class)) {
            final Class clazz = AddAddressActivity.class;
            ArrayList providers = new ArrayList<>();
            proxies.add(new ServiceProxy(clazz, this, 3, -268435453, false, false, providers));
        }
        return proxies;
    }

    @Override
    public ServiceProxy createServiceProxy(Class interfaceClass) {
        // Returns the first match only, so asking for IService yields the AddressManageActivity
        // proxy.
        if (interfaceClass.isAssignableFrom(AddressManageActivity.class)) {
            final Class clazz = AddressManageActivity.class;
            ArrayList providers = new ArrayList<>();
            return new ServiceProxy(clazz, this, 3, -268435453, false, false, providers);
        }
        if (interfaceClass.isAssignableFrom(AddAddressActivity.class)) {
            final Class clazz = AddAddressActivity.class;
            ArrayList providers = new ArrayList<>();
            return new ServiceProxy(clazz, this, 3, -268435453, false, false, providers);
        }
        return null;
    }
}
