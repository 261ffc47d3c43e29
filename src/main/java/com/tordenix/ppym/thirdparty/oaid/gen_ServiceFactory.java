/*
 * Registers DeviceIDServiceImpl with the service pool. Lookups match either the exact class or any
 * supertype of it, and createInstance builds the service through its no-argument constructor.
 * Every proxy is created with the same fixed arguments, so all three lookup paths describe this
 * one service identically.
 */
package com.tordenix.ppym.thirdparty.oaid;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public ServiceProxy createFixedServiceProxy(Class interfaceClass) {
        // Matches the exact class only; the DeviceIDService interface does not match here, unlike
        // the isAssignableFrom checks below.
        if (interfaceClass == DeviceIDServiceImpl.class) {
            return new ServiceProxy<>(DeviceIDServiceImpl.class, this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }

        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class interfaceClass) {
        HashSet<ServiceProxy> serviceProxies = new HashSet<>();

        // isAssignableFrom accepts every interface the class implements, and Object as well, so a
        // lookup by any of them returns this one proxy.
        if (interfaceClass.isAssignableFrom(DeviceIDServiceImpl.class)) {
            serviceProxies.add(new ServiceProxy<>(DeviceIDServiceImpl.class, this, 3, -268435453, false, false, new ArrayList<ServiceProxy>()));
        }
        return serviceProxies;
    }

    @Override
    public ServiceProxy createServiceProxy(Class interfaceClass) {
        if (interfaceClass.isAssignableFrom(DeviceIDServiceImpl.class)) {
            return new ServiceProxy<>(DeviceIDServiceImpl.class, this, 3, -268435453, false, false, new ArrayList<ServiceProxy>());
        }

        return null;
    }

    @Override
    public IService createInstance(Class<?> serviceImplClass) {
        // Any other class gets null.
        if (serviceImplClass == DeviceIDServiceImpl.class) {
            return new DeviceIDServiceImpl();
        }

        return null;
    }
}
