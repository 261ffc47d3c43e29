/*
 * Maps six activity classes of this package to servicepool proxies and instances, building every
 * proxy with the same arguments. createFixedServiceProxy and createInstance match the exact class
 * only. createServiceProxy and createServiceProxies instead accept a class that each activity is
 * assignable to, so a supertype also matches. For such a supertype, createServiceProxy returns the
 * first match in branch order, while createServiceProxies collects every match. An unknown class
 * yields null or an empty set.
 */
package com.tordenix.ppym.user.invitationcode;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

  @Override
  public ServiceProxy createFixedServiceProxy(Class serviceClass) {
    ServiceProxy proxy = null;

    if (serviceClass == NormalCodeActivity.class) {
      // Every proxy gets identical constructor arguments and a fresh empty list, so no list is
      // shared between proxies.
      proxy = new ServiceProxy<>(NormalCodeActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
    } else if (serviceClass == InvitationCodeActivity.class) {
      proxy = new ServiceProxy<>(InvitationCodeActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
    } else if (serviceClass == HotCodeActivity.class) {
      proxy = new ServiceProxy<>(HotCodeActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
    } else if (serviceClass == InvitationCodeRuleActivity.class) {
      proxy = new ServiceProxy<>(InvitationCodeRuleActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
    } else if (serviceClass == InviteOrderDetailActivity.class) {
      proxy = new ServiceProxy<>(InviteOrderDetailActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
    } else if (serviceClass == BuyRecordsActivity.class) {
      proxy = new ServiceProxy<>(BuyRecordsActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
    }

    // Null unless serviceClass is exactly one of the six listed classes.
    return proxy;
  }

  @Override
  public IService createInstance(Class<?> serviceClass) {
    // Each call builds a new object through the no-argument constructor, so nothing is cached
    // here. Other classes yield null.
    IService instance = null;

    if (serviceClass == NormalCodeActivity.class) {
      instance = new NormalCodeActivity();
    } else if (serviceClass == InvitationCodeActivity.class) {
      instance = new InvitationCodeActivity();
    } else if (serviceClass == HotCodeActivity.class) {
      instance = new HotCodeActivity();
    } else if (serviceClass == InvitationCodeRuleActivity.class) {
      instance = new InvitationCodeRuleActivity();
    } else if (serviceClass == InviteOrderDetailActivity.class) {
      instance = new InviteOrderDetailActivity();
    } else if (serviceClass == BuyRecordsActivity.class) {
      instance = new BuyRecordsActivity();
    }

    return instance;
  }

  @Override
  public HashSet<ServiceProxy> createServiceProxies(Class cls) {
    // Independent ifs rather than else-if, so a requested supertype gathers a proxy for each
    // matching activity. A new set and new proxies are built on each call.
    HashSet<ServiceProxy> proxies = new HashSet<>();

    if (cls.isAssignableFrom(NormalCodeActivity.class)) {
      proxies.add(new ServiceProxy<>(NormalCodeActivity.class, this, 3, -268435453, false, false, new ArrayList<>()));
    }
    if (cls.isAssignableFrom(InvitationCodeActivity.class)) {
      proxies.add(new ServiceProxy<>(InvitationCodeActivity.class, this, 3, -268435453, false, false, new ArrayList<>()));
    }
    if (cls.isAssignableFrom(HotCodeActivity.class)) {
      proxies.add(new ServiceProxy<>(HotCodeActivity.class, this, 3, -268435453, false, false, new ArrayList<>()));
    }
    if (cls.isAssignableFrom(InvitationCodeRuleActivity.class)) {
      proxies.add(new ServiceProxy<>(InvitationCodeRuleActivity.class, this, 3, -268435453, false, false, new ArrayList<>()));
    }
    if (cls.isAssignableFrom(InviteOrderDetailActivity.class)) {
      proxies.add(new ServiceProxy<>(InviteOrderDetailActivity.class, this, 3, -268435453, false, false, new ArrayList<>()));
    }
    if (cls.isAssignableFrom(BuyRecordsActivity.class)) {
      proxies.add(new ServiceProxy<>(BuyRecordsActivity.class, this, 3, -268435453, false, false, new ArrayList<>()));
    }

    return proxies;
  }

  @Override
  public ServiceProxy createServiceProxy(Class serviceClass) {
    ServiceProxy proxy = null;

    // In this else-if chain the first assignable match wins. Asking for IService returns only
    // NormalCodeActivity's proxy, so reordering the branches changes the result.
    if (serviceClass.isAssignableFrom(NormalCodeActivity.class)) {
      proxy = new ServiceProxy<>(NormalCodeActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
    } else if (serviceClass.isAssignableFrom(InvitationCodeActivity.class)) {
      proxy = new ServiceProxy<>(InvitationCodeActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
    } else if (serviceClass.isAssignableFrom(HotCodeActivity.class)) {
      proxy = new ServiceProxy<>(HotCodeActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
    } else if (serviceClass.isAssignableFrom(InvitationCodeRuleActivity.class)) {
      proxy = new ServiceProxy<>(InvitationCodeRuleActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
    } else if (serviceClass.isAssignableFrom(InviteOrderDetailActivity.class)) {
      proxy = new ServiceProxy<>(InviteOrderDetailActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
    } else if (serviceClass.isAssignableFrom(BuyRecordsActivity.class)) {
      proxy = new ServiceProxy<>(BuyRecordsActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
    }

    return proxy;
  }
}
