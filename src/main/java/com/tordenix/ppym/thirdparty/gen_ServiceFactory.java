/*
 * Hands ThirdPartyInit to the service pool. createInstance builds it only for that exact class.
 * Every proxy is created with the same fixed arguments. createServiceProxies and
 * createServiceProxy match any supertype or interface of ThirdPartyInit through isAssignableFrom,
 * so a lookup by IService also finds it. createFixedServiceProxy matches only the exact class.
 */
package com.tordenix.ppym.thirdparty;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory{

	@Override
	public IService createInstance(Class<?> clazz) {
		if (clazz == ThirdPartyInit.class) {
			return new ThirdPartyInit();
		}
		return null;
	}
	
	@Override
	public HashSet<ServiceProxy> createServiceProxies(Class clazz) {
		HashSet<ServiceProxy> proxies = new HashSet<>();
		if (clazz.isAssignableFrom(ThirdPartyInit.class)) {
			proxies.add(new ServiceProxy<>(ThirdPartyInit.class, this, 5, -268435453, false, false, new ArrayList<>()));
		}
		return proxies;
	}
	
	@Override
	public ServiceProxy createFixedServiceProxy(Class clazz) {
		if (clazz == ThirdPartyInit.class) {
			return new ServiceProxy<>(ThirdPartyInit.class, this, 5, -268435453, false, false, new ArrayList<>());
		}
		return null;
	}
	
	@Override
	public ServiceProxy createServiceProxy(Class clazz) {
		if (clazz.isAssignableFrom(ThirdPartyInit.class)) {
			return new ServiceProxy<>(ThirdPartyInit.class, this, 5, -268435453, false, false, new ArrayList<>());
		}
		return null;
	}
}
