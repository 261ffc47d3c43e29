/*
 * Registers AliOssServiceImpl with the service pool. Lookups match either the exact class or any
 * supertype of it, and createInstance builds the service through its no-argument constructor.
 * Every proxy is created with the same fixed arguments. The fifth argument is true here, where the
 * device-ID factory passes false.
 */
package com.tordenix.ppym.thirdparty.oss;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public ServiceProxy createFixedServiceProxy(Class interfaceClass) {
        // Matches the exact class only; the OssService interface does not match here, unlike the
        // isAssignableFrom checks below.
        if (interfaceClass == AliOssServiceImpl.class) {
            return new ServiceProxy<>(AliOssServiceImpl.class, this, 3, -268435453, true, false, new ArrayList<ServiceProxy>());
        }

        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class interfaceClass) {
        HashSet<ServiceProxy> serviceProxies = new HashSet<>();

        // isAssignableFrom accepts OssService, Handler.Callback, IService and Object, so a lookup
        // by any of them returns this one proxy.
        if (interfaceClass.isAssignableFrom(AliOssServiceImpl.class)) {
            serviceProxies.add(new ServiceProxy<>(AliOssServiceImpl.class, this, 3, -268435453, true, false, new ArrayList<ServiceProxy>()));
        }
        return serviceProxies;
    }

    @Override
    public ServiceProxy createServiceProxy(Class interfaceClass) {
        if (interfaceClass.isAssignableFrom(AliOssServiceImpl.class)) {
            return new ServiceProxy<>(AliOssServiceImpl.class, this, 3, -268435453, true, false, new ArrayList<ServiceProxy>());
        }

        return null;
    }

    @Override
    public IService createInstance(Class<?> serviceImplClass) {
        // Any other class gets null.
        if (serviceImplClass == AliOssServiceImpl.class) {
            return new AliOssServiceImpl();
        }

        return null;
    }
}
