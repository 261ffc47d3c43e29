/*
 * Maps class tokens to the five withdraw and settle activities for the service pool.
 * createInstance and createFixedServiceProxy match only the exact class; createServiceProxies
 * collects every activity the requested type can be assigned from, and createServiceProxy returns
 * the first such match in the fixed order WithdrawList, Withdraw, WithdrawRecord, SettleRecord,
 * SettleDetail. Unmatched classes give null, or an empty set from createServiceProxies.
 */
package com.tordenix.ppyl.trade.withdraw;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * All five activities are registered with identical proxy arguments, so they differ only by
 * class.
 */
public class gen_ServiceFactory implements IServiceFactory {
	@Override
	public IService createInstance(Class<?> cls) {
		if (cls == WithdrawListActivity.class) {
			return new WithdrawListActivity();
		}
		if (cls == WithdrawActivity.class) {
			return new WithdrawActivity();
		}
		if (cls == WithdrawRecordActivity.class) {
			return new WithdrawRecordActivity();
		}
		if (cls == SettleRecordActivity.class) {
			return new SettleRecordActivity();
		}
		if (cls == SettleDetailActivity.class) {
			return new SettleDetailActivity();
		}
		return null;
	}

	@Override
	public ServiceProxy createFixedServiceProxy(Class cls) {
		if (cls == WithdrawListActivity.class) {
			return  new ServiceProxy<>(WithdrawListActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
		}
		if (cls == WithdrawActivity.class) {
			return  new ServiceProxy<>(WithdrawActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
		}
		if (cls == WithdrawRecordActivity.class) {
			return  new ServiceProxy<>(WithdrawRecordActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
		}
		if (cls == SettleRecordActivity.class) {
			return  new ServiceProxy<>(SettleRecordActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
		}
		if (cls == SettleDetailActivity.class) {
			return  new ServiceProxy<>(SettleDetailActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
		}
		return  null;
	}

	@Override
	public HashSet<ServiceProxy> createServiceProxies(Class cls) {
		// Returned even when nothing matches, so callers get an empty set rather than null.
		HashSet<ServiceProxy> set = new HashSet<>();
		// cls is the requested type, so a shared supertype such as IService matches all three and
		// the set can hold five proxies.
		if (cls.isAssignableFrom(WithdrawListActivity.class)) {
			set.add(new ServiceProxy<>(WithdrawListActivity.class, this, 3, -268435453, false, false, new ArrayList<String>()));
		}
		if (cls.isAssignableFrom(WithdrawActivity.class)) {
			set.add(new ServiceProxy<>(WithdrawActivity.class, this, 3, -268435453, false, false, new ArrayList<String>()));
		}
		if (cls.isAssignableFrom(WithdrawRecordActivity.class)) {
			set.add(new ServiceProxy<>(WithdrawRecordActivity.class, this, 3, -268435453, false, false, new ArrayList<String>()));
		}
		if (cls.isAssignableFrom(SettleRecordActivity.class)) {
			set.add(new ServiceProxy<>(SettleRecordActivity.class, this, 3, -268435453, false, false, new ArrayList<String>()));
		}
		if (cls.isAssignableFrom(SettleDetailActivity.class)) {
			set.add(new ServiceProxy<>(SettleDetailActivity.class, this, 3, -268435453, false, false, new ArrayList<String>()));
		}
		return set;
	}

	@Override
	public ServiceProxy createServiceProxy(Class cls) {
		if (cls.isAssignableFrom(WithdrawListActivity.class)) {
			return  new ServiceProxy<>(WithdrawListActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
		}
		if (cls.isAssignableFrom(WithdrawActivity.class)) {
			return  new ServiceProxy<>(WithdrawActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
		}
		if (cls.isAssignableFrom(WithdrawRecordActivity.class)) {
			return  new ServiceProxy<>(WithdrawRecordActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
		}
		if (cls.isAssignableFrom(SettleRecordActivity.class)) {
			return  new ServiceProxy<>(SettleRecordActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
		}
		if (cls.isAssignableFrom(SettleDetailActivity.class)) {
			return  new ServiceProxy<>(SettleDetailActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
		}
		// Reached only when cls is not a supertype of any of the five activities.
		return  null;
	}
}
