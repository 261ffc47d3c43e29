/*
 * Maps the four service classes of this package to service-pool proxies and instances. Each lookup
 * method checks the same classes in the same order: StartGroupChatActivity, GroupInfoActivity,
 * SearchGroupMemberActivity, GroupAdministratorActivity. Every proxy is built with identical
 * arguments and an empty field list. A type with no match yields null, or an empty set for the
 * multi-proxy lookup.
 */
package com.tordenix.ppyl.chat.group;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

	@Override
	public ServiceProxy createFixedServiceProxy(Class serviceClass) {
		// Matches only the exact class; a subclass or an interface gets null here.
		if(serviceClass == StartGroupChatActivity.class) {
			Class cls = StartGroupChatActivity.class;
			ArrayList fields = new ArrayList<>();

			// The numeric and boolean arguments are the same for all four classes, so the proxies
			// differ only in their class.
			return new ServiceProxy<>(cls, this, 3, -268435453, false, false, fields);
		}
				if(serviceClass == GroupInfoActivity.class) {
			Class cls = GroupInfoActivity.class;
			ArrayList fields = new ArrayList<>();

			return new ServiceProxy<>(cls, this, 3, -268435453, false, false, fields);
		}
				if(serviceClass == SearchGroupMemberActivity.class) {
			Class cls = SearchGroupMemberActivity.class;
			ArrayList fields = new ArrayList<>();

			return new ServiceProxy<>(cls, this, 3, -268435453, false, false, fields);
		}
				if(serviceClass == GroupAdministratorActivity.class) {
			Class cls = GroupAdministratorActivity.class;
			ArrayList fields = new ArrayList<>();

			return new ServiceProxy<>(cls, this, 3, -268435453, false, false, fields);
		}
								
		return null;
	}

	@Override
	public ServiceProxy createServiceProxy(Class cls) {
		// Matches when the requested type is the service class or one of its supertypes, and
		// returns the first match. Asking for IService returns the StartGroupChatActivity proxy,
		// because that class is checked first and all four classes are IService.
		if(cls.isAssignableFrom(StartGroupChatActivity.class)) {
			Class svrCls = StartGroupChatActivity.class;
			ArrayList fields = new ArrayList<>();

			return new ServiceProxy<>(svrCls, this, 3, -268435453, false, false, fields);
		}
				if(cls.isAssignableFrom(GroupInfoActivity.class)) {
			Class svrCls = GroupInfoActivity.class;
			ArrayList fields = new ArrayList<>();

			return new ServiceProxy<>(svrCls, this, 3, -268435453, false, false, fields);
		}
				if(cls.isAssignableFrom(SearchGroupMemberActivity.class)) {
			Class svrCls = SearchGroupMemberActivity.class;
			ArrayList fields = new ArrayList<>();

			return new ServiceProxy<>(svrCls, this, 3, -268435453, false, false, fields);
		}
				if(cls.isAssignableFrom(GroupAdministratorActivity.class)) {
			Class svrCls = GroupAdministratorActivity.class;
			ArrayList fields = new ArrayList<>();

			return new ServiceProxy<>(svrCls, this, 3, -268435453, false, false, fields);
		}
						return null;
	}

	@Override
	public HashSet<ServiceProxy> createServiceProxies(Class cls) {
		// A new set is built on each call, so callers never share one.
		HashSet<ServiceProxy> proxies = new HashSet<>();
				// Unlike createServiceProxy, every matching class is added, so asking for IService
				// yields proxies for all four classes.
				if(cls.isAssignableFrom(StartGroupChatActivity.class)) {
			Class svrCls = StartGroupChatActivity.class;
			ArrayList fields = new ArrayList<>();

			proxies.add(new ServiceProxy<>(svrCls, this, 3, -268435453, false, false, fields));
		}
				if(cls.isAssignableFrom(GroupInfoActivity.class)) {
			Class svrCls = GroupInfoActivity.class;
			ArrayList fields = new ArrayList<>();

			proxies.add(new ServiceProxy<>(svrCls, this, 3, -268435453, false, false, fields));
		}
				if(cls.isAssignableFrom(SearchGroupMemberActivity.class)) {
			Class svrCls = SearchGroupMemberActivity.class;
			ArrayList fields = new ArrayList<>();

			proxies.add(new ServiceProxy<>(svrCls, this, 3, -268435453, false, false, fields));
		}
				if(cls.isAssignableFrom(GroupAdministratorActivity.class)) {
			Class svrCls = GroupAdministratorActivity.class;
			ArrayList fields = new ArrayList<>();

			proxies.add(new ServiceProxy<>(svrCls, this, 3, -268435453, false, false, fields));
		}
					
		return proxies;
	}

		@Override
	public IService createInstance(Class<?> cls) {
		// Builds a new instance with the no-argument constructor on every call, matching exact
		// classes only.
		if(cls == StartGroupChatActivity.class) {
			return new StartGroupChatActivity();
		}
				if(cls == GroupInfoActivity.class) {
			return new GroupInfoActivity();
		}
				if(cls == SearchGroupMemberActivity.class) {
			return new SearchGroupMemberActivity();
		}
				if(cls == GroupAdministratorActivity.class) {
			return new GroupAdministratorActivity();
		}
						// Any other class yields null.
						return null;
	}
}
