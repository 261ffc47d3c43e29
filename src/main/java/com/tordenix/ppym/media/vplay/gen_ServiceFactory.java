/*
 * Maps a requested class to a ServiceProxy or a new instance for PlayVideoActivity or
 * FullPlayVideoActivity. The fixed-proxy and instance lookups need the exact class (==). The other
 * two use isAssignableFrom, so asking for a supertype or interface of a player class also matches.
 * Unmatched classes give null, or an empty set from createServiceProxies.
 */
package com.tordenix.ppym.media.vplay;

public class gen_ServiceFactory implements chao.java.tools.servicepool.IServiceFactory {
	@Override
	public chao.java.tools.servicepool.ServiceProxy createFixedServiceProxy(final Class serviceClass) {
		if(serviceClass == com.tordenix.ppym.media.vplay.PlayVideoActivity.class) {
			// Each proxy gets this factory and its own new list; both classes are given the same
			// numeric and flag arguments.
			return new chao.java.tools.servicepool.ServiceProxy<com.tordenix.ppym.media.vplay.PlayVideoActivity>(com.tordenix.ppym.media.vplay.PlayVideoActivity.class, this, 3, -268435453, false, false, new java.util.ArrayList<>());

		}
		if(serviceClass == com.tordenix.ppym.media.vplay.FullPlayVideoActivity.class) {
			return new chao.java.tools.servicepool.ServiceProxy<com.tordenix.ppym.media.vplay.FullPlayVideoActivity>(com.tordenix.ppym.media.vplay.FullPlayVideoActivity.class, this, 3, -268435453, false, false, new java.util.ArrayList<>());

		}
		return null;
	}

	@Override
	public chao.java.tools.servicepool.ServiceProxy createServiceProxy(final Class serviceClass) {
		// Because of else-if, a type that both classes satisfy resolves only to PlayVideoActivity
		// here, while createServiceProxies adds a proxy for each.
		if(serviceClass.isAssignableFrom(com.tordenix.ppym.media.vplay.PlayVideoActivity.class)) {
			return new chao.java.tools.servicepool.ServiceProxy<com.tordenix.ppym.media.vplay.PlayVideoActivity>(com.tordenix.ppym.media.vplay.PlayVideoActivity.class, this, 3, -268435453, false, false, new java.util.ArrayList<>());

		} else 
		if(serviceClass.isAssignableFrom(com.tordenix.ppym.media.vplay.FullPlayVideoActivity.class)) {
			return new chao.java.tools.servicepool.ServiceProxy<com.tordenix.ppym.media.vplay.FullPlayVideoActivity>(com.tordenix.ppym.media.vplay.FullPlayVideoActivity.class, this, 3, -268435453, false, false, new java.util.ArrayList<>());

		}
		return null;
	}

	@Override
	public java.util.HashSet<chao.java.tools.servicepool.ServiceProxy> createServiceProxies(final Class serviceClass) {
		// Gets a proxy for every player class the requested type is assignable from.
		final java.util.HashSet<chao.java.tools.servicepool.ServiceProxy> proxyList = new java.util.HashSet<>();
		if(serviceClass.isAssignableFrom(com.tordenix.ppym.media.vplay.PlayVideoActivity.class)) {
			proxyList.add(new chao.java.tools.servicepool.ServiceProxy<com.tordenix.ppym.media.vplay.PlayVideoActivity>(com.tordenix.ppym.media.vplay.PlayVideoActivity.class, this, 3, -268435453, false, false, new java.util.ArrayList<>()));

		}
		if(serviceClass.isAssignableFrom(com.tordenix.ppym.media.vplay.FullPlayVideoActivity.class)) {
			proxyList.add(new chao.java.tools.servicepool.ServiceProxy<com.tordenix.ppym.media.vplay.FullPlayVideoActivity>(com.tordenix.ppym.media.vplay.FullPlayVideoActivity.class, this, 3, -268435453, false, false, new java.util.ArrayList<>()));

		}
		return proxyList;
	}

	@Override
	public chao.java.tools.servicepool.IService createInstance(Class<?> serviceClass) {
		// Exact match only, and a new object is built on every call.
		if(serviceClass == com.tordenix.ppym.media.vplay.PlayVideoActivity.class) {
			return new com.tordenix.ppym.media.vplay.PlayVideoActivity();
		}
		if(serviceClass == com.tordenix.ppym.media.vplay.FullPlayVideoActivity.class) {
			return new com.tordenix.ppym.media.vplay.FullPlayVideoActivity();
		}
		return null;
	}
}
