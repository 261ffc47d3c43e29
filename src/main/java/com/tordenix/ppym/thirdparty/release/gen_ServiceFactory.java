/*
 * Builds and describes ThirdPartyReleaseInit for the service pool without reflection.
 * createInstance matches only that exact class and returns null for others. The three proxy
 * methods share one argument set, whose second number and first boolean differ from those in the
 * Qiyu factory.
 */
package com.tordenix.ppym.thirdparty.release;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
	public gen_ServiceFactory() {
	}

	public IService createInstance(Class<?> t) {
		if (t == ThirdPartyReleaseInit.class) {
			return new ThirdPartyReleaseInit();
		}
		return null;
	}

	public HashSet<ServiceProxy> createServiceProxies(Class cls) {
		HashSet<ServiceProxy> proxies = new HashSet<>();
		// Matches ThirdPartyReleaseInit and its supertypes, such as AndroidInitService or
		// IService. This means a query by a base type can return this init service in the set.
		if(cls.isAssignableFrom(ThirdPartyReleaseInit.class)) {
			proxies.add(new ServiceProxy<ThirdPartyReleaseInit>(ThirdPartyReleaseInit.class, this, 3, -268435453, false, false, new ArrayList()));
		}
		return proxies;
	}

	public ServiceProxy createServiceProxy(Class cls) {
		if(cls.isAssignableFrom(ThirdPartyReleaseInit.class)) {
			return new ServiceProxy<ThirdPartyReleaseInit>(ThirdPartyReleaseInit.class, this, 3, -268435453, false, false, new ArrayList());
		}
		return null;
	}


	public ServiceProxy createFixedServiceProxy(Class cls) {
		// The exact-class check means a supertype query returns null here, even though
		// createServiceProxy would match it.
		if(cls == ThirdPartyReleaseInit.class) {
			return new ServiceProxy<ThirdPartyReleaseInit>(ThirdPartyReleaseInit.class, this, 3, -268435453, false, false, new ArrayList());
		}
		return null;
	}
}
