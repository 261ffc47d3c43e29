/*
 * Registers four activity classes with the service pool, each of which createInstance returns as
 * IService. createInstance and createFixedServiceProxy resolve only the exact activity class.
 * createServiceProxy and createServiceProxies resolve any type an activity can be assigned to.
 * Branches are tested in a fixed order: user agreement, conduct, images, privacy. That order
 * decides which proxy a single lookup by a shared type returns. All four descriptors use identical
 * arguments, with only the class differing.
 */
package com.tordenix.ppym.misc.pages;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public IService createInstance(Class<?> klass) {
        // Each branch calls the activity's no-argument constructor directly, so every call returns
        // a new object. A class outside these four, including IService itself, returns null.
        if(klass == com.tordenix.ppym.misc.pages.UserAgreementActivity.class) {
            return new com.tordenix.ppym.misc.pages.UserAgreementActivity();
        }
        if(klass == com.tordenix.ppym.misc.pages.ConductActivity.class) {
            return new com.tordenix.ppym.misc.pages.ConductActivity();
        }
        if(klass == com.tordenix.ppym.misc.pages.ImagesActivity.class) {
            return new com.tordenix.ppym.misc.pages.ImagesActivity();
        }
        if(klass == com.tordenix.ppym.misc.pages.PrivacyActivity.class) {
            return new com.tordenix.ppym.misc.pages.PrivacyActivity();
        }
        // Null is returned for every class not listed above.
        return null;
    }

    @Override
    public ServiceProxy createServiceProxy(Class serviceClass) {
        // The first matching branch returns. A request for a type all four share, such as
        // IService, therefore always gets UserAgreementActivity's proxy. To reach another page,
        // ask for its concrete class.
        if(serviceClass.isAssignableFrom(com.tordenix.ppym.misc.pages.UserAgreementActivity.class)) {
            // The constructor arguments are the same for every page. Adding a page means adding a
            // branch with these values to each of the four methods, or the lookup paths will
            // disagree.
            return new ServiceProxy<>(com.tordenix.ppym.misc.pages.UserAgreementActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        if(serviceClass.isAssignableFrom(com.tordenix.ppym.misc.pages.ConductActivity.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.misc.pages.ConductActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        // ImagesActivity is matched here only if the requested type is not also assignable from
        // the two activities checked before it.
        if(serviceClass.isAssignableFrom(com.tordenix.ppym.misc.pages.ImagesActivity.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.misc.pages.ImagesActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        if(serviceClass.isAssignableFrom(com.tordenix.ppym.misc.pages.PrivacyActivity.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.misc.pages.PrivacyActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceClass) {
        // The set starts empty on each call and gains one proxy for each page the requested type
        // matches. A shared type such as IService collects all matching pages, while an unrelated
        // type leaves the set empty.
        HashSet<ServiceProxy> proxies = new HashSet<>();
        if(serviceClass.isAssignableFrom(com.tordenix.ppym.misc.pages.UserAgreementActivity.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.misc.pages.UserAgreementActivity.class, this, 3, -268435453, false, false, new ArrayList<>()));
        }
        if(serviceClass.isAssignableFrom(com.tordenix.ppym.misc.pages.ConductActivity.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.misc.pages.ConductActivity.class, this, 3, -268435453, false, false, new ArrayList<>()));
        }
        // These are plain ifs with no early return, so a broad type keeps testing every remaining
        // page.
        if(serviceClass.isAssignableFrom(com.tordenix.ppym.misc.pages.ImagesActivity.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.misc.pages.ImagesActivity.class, this, 3, -268435453, false, false, new ArrayList<>()));
        }
        if(serviceClass.isAssignableFrom(com.tordenix.ppym.misc.pages.PrivacyActivity.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.misc.pages.PrivacyActivity.class, this, 3, -268435453, false, false, new ArrayList<>()));
        }
        return proxies;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        // The comparison uses ==, so only the concrete activity class matches. A supertype returns
        // null here even though createServiceProxy would match it.
        if(serviceClass == com.tordenix.ppym.misc.pages.UserAgreementActivity.class) {
            return new ServiceProxy<>(com.tordenix.ppym.misc.pages.UserAgreementActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        if(serviceClass == com.tordenix.ppym.misc.pages.ConductActivity.class) {
            return new ServiceProxy<>(com.tordenix.ppym.misc.pages.ConductActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        if(serviceClass == com.tordenix.ppym.misc.pages.ImagesActivity.class) {
            return new ServiceProxy<>(com.tordenix.ppym.misc.pages.ImagesActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        if(serviceClass == com.tordenix.ppym.misc.pages.PrivacyActivity.class) {
            return new ServiceProxy<>(com.tordenix.ppym.misc.pages.PrivacyActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        // Reached for any class other than the four concrete activities.
        return null;
    }

}
