/*
 * Builds and describes the four bridge executions of this package for the service pool by direct
 * constructor calls. createInstance makes a new object for an exact class. createFixedServiceProxy
 * wraps an exact class in a ServiceProxy. createServiceProxy returns a proxy for the first
 * execution the requested type is assignable from, and createServiceProxies collects every such
 * match. Each proxy refers back to this factory and gets identical constructor arguments, so a
 * change to how one execution is registered has to be repeated across all four methods.
 */
package com.tordenix.ppym.user.executions;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public IService createInstance(Class<?> aClass) {
        IService service = null;
        if (aClass == com.tordenix.ppym.user.executions.GetRefreshTokenExecution.class) {
            service = new com.tordenix.ppym.user.executions.GetRefreshTokenExecution();
        } else if (aClass == com.tordenix.ppym.user.executions.GetUserInfoExecution.class) {
            service = new com.tordenix.ppym.user.executions.GetUserInfoExecution();
        } else if (aClass == com.tordenix.ppym.user.executions.GetAppVersionExecution.class) {
            service = new com.tordenix.ppym.user.executions.GetAppVersionExecution();
        } else if (aClass == com.tordenix.ppym.user.executions.GetTokenExecution.class) {
            service = new com.tordenix.ppym.user.executions.GetTokenExecution();
        }
        return service;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class aClass) {
        ServiceProxy proxy = null;
        if (aClass == com.tordenix.ppym.user.executions.GetRefreshTokenExecution.class) {
            proxy = new ServiceProxy<com.tordenix.ppym.user.executions.GetRefreshTokenExecution>(com.tordenix.ppym.user.executions.GetRefreshTokenExecution.class, this, 3, -268435453, false, false, new ArrayList<String>());
        } else if (aClass == com.tordenix.ppym.user.executions.GetUserInfoExecution.class) {
            proxy = new ServiceProxy<com.tordenix.ppym.user.executions.GetUserInfoExecution>(com.tordenix.ppym.user.executions.GetUserInfoExecution.class, this, 3, -268435453, false, false, new ArrayList<String>());
        } else if (aClass == com.tordenix.ppym.user.executions.GetAppVersionExecution.class) {
            proxy = new ServiceProxy<com.tordenix.ppym.user.executions.GetAppVersionExecution>(com.tordenix.ppym.user.executions.GetAppVersionExecution.class, this, 3, -268435453, false, false, new ArrayList<String>());
        } else if (aClass == com.tordenix.ppym.user.executions.GetTokenExecution.class) {
            proxy = new ServiceProxy<com.tordenix.ppym.user.executions.GetTokenExecution>(com.tordenix.ppym.user.executions.GetTokenExecution.class, this, 3, -268435453, false, false, new ArrayList<String>());
        }
        return proxy;
    }

    @Override
    public ServiceProxy createServiceProxy(Class serviceClass) {
        ServiceProxy proxy = null;
        if (serviceClass.isAssignableFrom(com.tordenix.ppym.user.executions.GetRefreshTokenExecution.class)) {
            proxy = new ServiceProxy<com.tordenix.ppym.user.executions.GetRefreshTokenExecution>(com.tordenix.ppym.user.executions.GetRefreshTokenExecution.class, this, 3, -268435453, false, false, new ArrayList<String>());
        } else if (serviceClass.isAssignableFrom(com.tordenix.ppym.user.executions.GetUserInfoExecution.class)) {
            proxy = new ServiceProxy<com.tordenix.ppym.user.executions.GetUserInfoExecution>(com.tordenix.ppym.user.executions.GetUserInfoExecution.class, this, 3, -268435453, false, false, new ArrayList<String>());
        } else if (serviceClass.isAssignableFrom(com.tordenix.ppym.user.executions.GetAppVersionExecution.class)) {
            proxy = new ServiceProxy<com.tordenix.ppym.user.executions.GetAppVersionExecution>(com.tordenix.ppym.user.executions.GetAppVersionExecution.class, this, 3, -268435453, false, false, new ArrayList<String>());
        } else if (serviceClass.isAssignableFrom(com.tordenix.ppym.user.executions.GetTokenExecution.class)) {
            proxy = new ServiceProxy<com.tordenix.ppym.user.executions.GetTokenExecution>(com.tordenix.ppym.user.executions.GetTokenExecution.class, this, 3, -268435453, false, false, new ArrayList<String>());
        }
        return proxy;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceClass) {
        HashSet proxies = new HashSet();
        if (serviceClass.isAssignableFrom(com.tordenix.ppym.user.executions.GetRefreshTokenExecution.class)) {
            proxies.add(new ServiceProxy<com.tordenix.ppym.user.executions.GetRefreshTokenExecution>(com.tordenix.ppym.user.executions.GetRefreshTokenExecution.class, this, 3, -268435453, false, false, new ArrayList<String>()));
        }
        if (serviceClass.isAssignableFrom(com.tordenix.ppym.user.executions.GetUserInfoExecution.class)) {
            proxies.add(new ServiceProxy<com.tordenix.ppym.user.executions.GetUserInfoExecution>(com.tordenix.ppym.user.executions.GetUserInfoExecution.class, this, 3, -268435453, false, false, new ArrayList<String>()));
        }
        if (serviceClass.isAssignableFrom(com.tordenix.ppym.user.executions.GetAppVersionExecution.class)) {
            proxies.add(new ServiceProxy<com.tordenix.ppym.user.executions.GetAppVersionExecution>(com.tordenix.ppym.user.executions.GetAppVersionExecution.class, this, 3, -268435453, false, false, new ArrayList<String>()));
        }
        if (serviceClass.isAssignableFrom(com.tordenix.ppym.user.executions.GetTokenExecution.class)) {
            proxies.add(new ServiceProxy<com.tordenix.ppym.user.executions.GetTokenExecution>(com.tordenix.ppym.user.executions.GetTokenExecution.class, this, 3, -268435453, false, false, new ArrayList<String>()));
        }
        return proxies;
    }
}
