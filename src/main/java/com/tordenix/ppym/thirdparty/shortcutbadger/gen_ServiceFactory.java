/*
 * Lets the service pool create ShortcutBadgerServiceImpl and get proxy descriptors for it without
 * reflection. createInstance returns a new instance only for that exact class and returns null
 * otherwise. The three proxy methods build the same descriptor and differ only in how they match
 * the requested class.
 */
package com.tordenix.ppym.thirdparty.shortcutbadger;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
	public gen_ServiceFactory() {
	}

	public IService createInstance(Class<?> t) {
		if (t == ShortcutBadgerServiceImpl.class) {
			return new ShortcutBadgerServiceImpl();
		}
		return null;
	}

	public HashSet<ServiceProxy> createServiceProxies(Class cls) {
		HashSet<ServiceProxy> proxies = new HashSet<>();
		// Matches the class itself or any supertype, such as ShortcutBadgerService, so a lookup by
		// interface finds this implementation. An unrelated class gives an empty set, not null.
		if(cls.isAssignableFrom(ShortcutBadgerServiceImpl.class)) {
			proxies.add(new ServiceProxy<ShortcutBadgerServiceImpl>(ShortcutBadgerServiceImpl.class, this, 3, -268435456, true, false, new ArrayList()));
		}
		return proxies;
	}

	public ServiceProxy createServiceProxy(Class cls) {
		// Uses the same match as above but returns null instead of an empty set when nothing
		// matches.
		if(cls.isAssignableFrom(ShortcutBadgerServiceImpl.class)) {
			return new ServiceProxy<ShortcutBadgerServiceImpl>(ShortcutBadgerServiceImpl.class, this, 3, -268435456, true, false, new ArrayList());
		}
		return null;
	}


	public ServiceProxy createFixedServiceProxy(Class cls) {
		// Only the exact implementation class matches, so an interface query returns null.
		if(cls == ShortcutBadgerServiceImpl.class) {
			return new ServiceProxy<ShortcutBadgerServiceImpl>(ShortcutBadgerServiceImpl.class, this, 3, -268435456, true, false, new ArrayList());
		}
		return null;
	}
}
