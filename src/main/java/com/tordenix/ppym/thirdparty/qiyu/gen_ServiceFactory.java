/*
 * Gives the service pool a reflection-free way to build and describe QiyuManager. createInstance
 * returns a new instance only for that exact class and returns null otherwise. The proxy methods
 * return descriptors with the same constructor arguments.
 */
package com.tordenix.ppym.thirdparty.qiyu;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
	public gen_ServiceFactory() {
	}

	public IService createInstance(Class<?> t) {
		if (t == QiyuManager.class) {
			return new QiyuManager();
		}
		return null;
	}

	public HashSet<ServiceProxy> createServiceProxies(Class cls) {
		HashSet<ServiceProxy> proxies = new HashSet<>();
		// isAssignableFrom is true when cls is QiyuManager or any of its supertypes, such as
		// QiyuService. A lookup by interface therefore yields a one-element set, and an unrelated
		// class yields an empty set.
		if(cls.isAssignableFrom(QiyuManager.class)) {
			proxies.add(new ServiceProxy<QiyuManager>(QiyuManager.class, this, 3, -268435456, true, false, new ArrayList()));
		}
		return proxies;
	}

	public ServiceProxy createServiceProxy(Class cls) {
		if(cls.isAssignableFrom(QiyuManager.class)) {
			return new ServiceProxy<QiyuManager>(QiyuManager.class, this, 3, -268435456, true, false, new ArrayList());
		}
		return null;
	}


	public ServiceProxy createFixedServiceProxy(Class cls) {
		// Unlike the two methods above, this needs the exact class, so asking with QiyuService
		// returns null here.
		if(cls == QiyuManager.class) {
			return new ServiceProxy<QiyuManager>(QiyuManager.class, this, 3, -268435456, true, false, new ArrayList());
		}
		return null;
	}
}
