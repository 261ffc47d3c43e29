/*
 * Answers servicepool lookups for ForwardChatActivity, the only class it knows. It creates
 * instances and wraps the class in ServiceProxy objects. Any other class gets null, or an empty
 * set from createServiceProxies.
 */
package com.tordenix.ppyl.chat.forward;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

@SuppressWarnings({ "all", })
public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public IService createInstance(Class<?> clazz) {
        // Only an exact class match gets an instance; a supertype gets null here.
        if(clazz == com.tordenix.ppyl.chat.forward.ForwardChatActivity.class) {
            return new com.tordenix.ppyl.chat.forward.ForwardChatActivity();
        }
        return null;
    }

    @Override
    public ServiceProxy createServiceProxy(Class clazz) {
        // isAssignableFrom also matches any supertype or interface of ForwardChatActivity, such as
        // IService, so a lookup by interface finds this proxy. createFixedServiceProxy, by
        // contrast, needs the exact class.
        if(clazz.isAssignableFrom(com.tordenix.ppyl.chat.forward.ForwardChatActivity.class)) {
            return  new ServiceProxy<>(com.tordenix.ppyl.chat.forward.ForwardChatActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        return null;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class clazz) {
        if(clazz == com.tordenix.ppyl.chat.forward.ForwardChatActivity.class) {
            return  new ServiceProxy<>(com.tordenix.ppyl.chat.forward.ForwardChatActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class clazz) {
        // Never null: a class with no match gets an empty set.
        HashSet<ServiceProxy> proxies = new HashSet<>();
        if(clazz.isAssignableFrom(com.tordenix.ppyl.chat.forward.ForwardChatActivity.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppyl.chat.forward.ForwardChatActivity.class, this, 3, -268435453, false, false, new ArrayList<>()));
        }
        return proxies;
    }
}
