/*
 * Answers the service pool's lookups for one class. createInstance and createFixedServiceProxy
 * match only that exact class, while the other two methods also match its supertypes. Any other
 * class gets null or an empty set.
 */
package com.tordenix.ppym.user.tutor;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Registers MyTutorActivity ("/user/myTutor"), the only service of this package.
 */
public class gen_ServiceFactory implements IServiceFactory {
	@Override
	public IService createInstance(Class<?> cls) {
		if (cls == MyTutorActivity.class) {
			return new MyTutorActivity();
		}
		return null;
	}

	@Override
	public ServiceProxy createFixedServiceProxy(Class cls) {
		if (cls == MyTutorActivity.class) {
			// The same constructor arguments appear in all three proxy methods, so change them
			// together.
			return  new ServiceProxy<>(MyTutorActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
		}
		return  null;
	}

	@Override
	public HashSet<ServiceProxy> createServiceProxies(Class cls) {
		HashSet<ServiceProxy> set = new HashSet<>();
		// isAssignableFrom also matches supertypes: a lookup by IService gets this proxy, while a
		// lookup by an unrelated class gets an empty set.
		if (cls.isAssignableFrom(MyTutorActivity.class)) {
			set.add(new ServiceProxy<>(MyTutorActivity.class, this, 3, -268435453, false, false, new ArrayList<String>()));
		}
		return set;
	}

	@Override
	public ServiceProxy createServiceProxy(Class cls) {
		if (cls.isAssignableFrom(MyTutorActivity.class)) {
			return  new ServiceProxy<>(MyTutorActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
		}
		return  null;
	}
}
