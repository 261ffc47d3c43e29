/*
 * Lets the service pool create StatusBarServiceImpl and get proxy descriptors for it without
 * reflection. createInstance matches only that exact class and returns null for anything else. The
 * proxy methods use the same argument values as the Qiyu and badge factories.
 */
package com.tordenix.ppym.thirdparty.statusbar;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
	public gen_ServiceFactory() {
	}

	public IService createInstance(Class<?> t) {
		if (t == StatusBarServiceImpl.class) {
			return new StatusBarServiceImpl();
		}
		return null;
	}

	public HashSet<ServiceProxy> createServiceProxies(Class cls) {
		HashSet<ServiceProxy> proxies = new HashSet<>();
		// Matches StatusBarServiceImpl or any of its supertypes. Otherwise the set is empty, so
		// callers can iterate it without a null check.
		if(cls.isAssignableFrom(StatusBarServiceImpl.class)) {
			proxies.add(new ServiceProxy<StatusBarServiceImpl>(StatusBarServiceImpl.class, this, 3, -268435456, true, false, new ArrayList()));
		}
		return proxies;
	}

	public ServiceProxy createServiceProxy(Class cls) {
		// Returns a fresh descriptor on each call, or null when cls is unrelated.
		if(cls.isAssignableFrom(StatusBarServiceImpl.class)) {
			return new ServiceProxy<StatusBarServiceImpl>(StatusBarServiceImpl.class, this, 3, -268435456, true, false, new ArrayList());
		}
		return null;
	}


	public ServiceProxy createFixedServiceProxy(Class cls) {
		// Exact-class comparison, so only a query with StatusBarServiceImpl itself succeeds.
		if(cls == StatusBarServiceImpl.class) {
			return new ServiceProxy<StatusBarServiceImpl>(StatusBarServiceImpl.class, this, 3, -268435456, true, false, new ArrayList());
		}
		return null;
	}
}
