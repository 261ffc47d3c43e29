/*
 * Builds service-pool proxies and instances for ChatActivity, the only class this factory knows.
 * Each method returns null or an empty set for any other class. The three proxy methods build
 * identical ServiceProxy objects and pass this factory in. They differ only in how they match the
 * requested class: exactly, or by supertype.
 */
package com.tordenix.ppyl.chat.chat;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    /**
     * Matches by identity, so a subclass, supertype or interface of ChatActivity gets null here,
     * unlike the two methods below.
     */
    public ServiceProxy createFixedServiceProxy(Class clazz) { 
       if (clazz == ChatActivity.class) {
                return new ServiceProxy(
                            ChatActivity.class
                            , this
                            , 3
                            , 0xF0000003
                            , false
                            , false
                            , new ArrayList()
                );
       }
    return null;
    }
    
    public IService createInstance(Class<?> clazz) {
        // Creates a fresh ChatActivity on each call; nothing is cached here.
        if (clazz == ChatActivity.class) return new ChatActivity();
    return null;
    }
    
    public HashSet<ServiceProxy> createServiceProxies(Class clazz) {
        HashSet<ServiceProxy> interfaces = new HashSet();
        // True for ChatActivity or any of its supertypes, e.g. Object.class, so the set holds at
        // most one proxy.
        if(clazz.isAssignableFrom(ChatActivity.class)) {
            interfaces.add(new ServiceProxy(
                    ChatActivity.class
                    , this
                    , 3
                    , 0xF0000003
                    , false
                    , false
                    , new ArrayList()
            ));
        }
        return interfaces;
    }
    
    public ServiceProxy createServiceProxy(Class clazz) {
        // Uses the same supertype match as createServiceProxies but returns the single proxy
        // directly, or null when nothing matches.
        if (clazz.isAssignableFrom(ChatActivity.class)) {
                return new ServiceProxy(
                            ChatActivity.class
                            , this
                            , 3
                            , 0xF0000003
                            , false
                            , false
                            , new ArrayList()
                );
       }
    return null;
    }
  }
