/*
 * Registers StorageFactoryServiceImpl as the only class this factory handles: createInstance
 * builds it, and the three proxy methods wrap it in a ServiceProxy that carries this factory and
 * fixed arguments. The proxy lookups differ in matching: createServiceProxy and
 * createServiceProxies accept any type the class can be assigned to, such as IService, while
 * createFixedServiceProxy accepts only the class itself.
 */
package com.tordenix.ppym.services.serviceapi.storage;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import com.tordenix.ppym.thirdparty.storage.StorageFactoryServiceImpl;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public IService createInstance(Class<?> tClass) {
    	// Compares Class identity, so an interface, a subclass or null returns null.
    	if (tClass == StorageFactoryServiceImpl.class) {
		return new StorageFactoryServiceImpl();
    } else {
		return null;
	}
	}

    @Override
    public ServiceProxy createServiceProxy(Class anInterface) {
        // isAssignableFrom is true for the class itself and for every supertype, including
        // IService and Object.
        if (anInterface.isAssignableFrom(StorageFactoryServiceImpl.class)) {
            Class tClass = StorageFactoryServiceImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        return new ServiceProxy(tClass, this, 3, -268435456, true, false, injectInfos);
    } else {
        return null;
    }
}

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class anInterface) {
        HashSet<ServiceProxy> serviceProxies = new HashSet<>();
        // A type with no match leaves the set empty rather than returning null.
        if (anInterface.isAssignableFrom(StorageFactoryServiceImpl.class)) {
            Class tClass = StorageFactoryServiceImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        serviceProxies.add(new ServiceProxy(tClass, this, 3, -268435456, true, false, injectInfos));
    }
        return serviceProxies;
}

    @Override
    public ServiceProxy createFixedServiceProxy(Class anInterface) {
        if (anInterface == StorageFactoryServiceImpl.class) {
            Class tClass = StorageFactoryServiceImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        return new ServiceProxy(tClass, this, 3, -268435456, true, false, injectInfos);
    } else {
        return null;
    }
}
}
