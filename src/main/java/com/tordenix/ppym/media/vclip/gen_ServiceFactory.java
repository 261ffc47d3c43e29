/*
 * Answers servicepool lookups for two activities, ChangeVideoCoverActivity and VideoClipActivity.
 * createServiceProxy and createServiceProxies match a requested type by assignability.
 * createFixedServiceProxy and createInstance accept only the exact activity class. Every proxy
 * built here gets the same constructor arguments apart from its class, and each names this factory
 * as its source. createInstance builds a fresh activity through its no-arg constructor on each
 * call.
 */
package com.tordenix.ppym.media.vclip;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
   @Override
    public ServiceProxy createServiceProxy(final Class aClass) {
        // This is true when aClass is the activity itself or a supertype of it, so the order of
        // checks matters. For example, asking for Object.class matches ChangeVideoCoverActivity
        // first and returns its proxy, and the VideoClipActivity branch is never reached.
        if(aClass.isAssignableFrom(com.tordenix.ppym.media.vclip.ChangeVideoCoverActivity.class)) {
            // Both activities' proxies use identical numeric, boolean and list arguments; only the
            // class and generic type differ.
            return new ServiceProxy<com.tordenix.ppym.media.vclip.ChangeVideoCoverActivity>(
            com.tordenix.ppym.media.vclip.ChangeVideoCoverActivity.class,
            gen_ServiceFactory.this,
            3,
            -268435453,
            false,
            false,
            new ArrayList<>()
            );
        }
        if(aClass.isAssignableFrom(com.tordenix.ppym.media.vclip.VideoClipActivity.class)) {
            return new ServiceProxy<com.tordenix.ppym.media.vclip.VideoClipActivity>(
            com.tordenix.ppym.media.vclip.VideoClipActivity.class,
            gen_ServiceFactory.this,
            3,
            -268435453,
            false,
            false,
            new ArrayList<>()
            );
        }
        // Reached only when aClass is neither activity nor a supertype of either.
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(final Class aClass) {
        // Unlike createServiceProxy, both branches are checked, so a shared supertype such as
        // Object.class yields both proxies, and an unrelated class yields an empty set rather than
        // null.
        HashSet<ServiceProxy> serviceProxies = new HashSet<ServiceProxy>();
        if(aClass.isAssignableFrom(com.tordenix.ppym.media.vclip.ChangeVideoCoverActivity.class)) {
            serviceProxies.add(
            new ServiceProxy<com.tordenix.ppym.media.vclip.ChangeVideoCoverActivity>(
                com.tordenix.ppym.media.vclip.ChangeVideoCoverActivity.class,
                gen_ServiceFactory.this,
                3,
                -268435453,
                false,
                false,
                new ArrayList<>()
            )
            );
        }
        if(aClass.isAssignableFrom(com.tordenix.ppym.media.vclip.VideoClipActivity.class)) {
            serviceProxies.add(
            new ServiceProxy<com.tordenix.ppym.media.vclip.VideoClipActivity>(
                com.tordenix.ppym.media.vclip.VideoClipActivity.class,
                gen_ServiceFactory.this,
                3,
                -268435453,
                false,
                false,
                new ArrayList<>()
            )
            );
        }
        return serviceProxies;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(final Class aClass) {
        // This uses identity comparison, so a supertype or interface never matches here even
        // though createServiceProxy would accept it.
        if(aClass == com.tordenix.ppym.media.vclip.ChangeVideoCoverActivity.class) {
            return new ServiceProxy<com.tordenix.ppym.media.vclip.ChangeVideoCoverActivity>(
            com.tordenix.ppym.media.vclip.ChangeVideoCoverActivity.class,
            gen_ServiceFactory.this,
            3,
            -268435453,
            false,
            false,
            new ArrayList<>()
            );
        }
        if(aClass == com.tordenix.ppym.media.vclip.VideoClipActivity.class) {
            return new ServiceProxy<com.tordenix.ppym.media.vclip.VideoClipActivity>(
            com.tordenix.ppym.media.vclip.VideoClipActivity.class,
            gen_ServiceFactory.this,
            3,
            -268435453,
            false,
            false,
            new ArrayList<>()
            );
        }
        return null;
    }

    @Override
    public IService createInstance(final Class<?> aClass) {
        // A new activity object is built on every call. Any class other than these two exact ones
        // returns null.
        if(aClass == com.tordenix.ppym.media.vclip.ChangeVideoCoverActivity.class) {
            return new com.tordenix.ppym.media.vclip.ChangeVideoCoverActivity();
        }
        if(aClass == com.tordenix.ppym.media.vclip.VideoClipActivity.class) {
            return new com.tordenix.ppym.media.vclip.VideoClipActivity();
        }
        return null;
    }
}
