/*
 * Maps the nine activity classes of this package to ServiceProxy objects and new instances for the
 * service pool. Lookups match either the exact class or any class that the requested type can be
 * assigned from. Every proxy here is built with the same arguments: this factory, 3, -268435453,
 * two false flags and a fresh empty list. Adding an activity means adding a matching branch to all
 * four methods, so that exact, assignable, single and multiple lookups agree.
 */
package com.tordenix.ppyl.chat.contact;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Auto Generated File, Don't Edit it
 */
public class gen_ServiceFactory implements IServiceFactory {
    /**
     * Matches by identity, so only one of the nine concrete classes gives a proxy; an interface, a
     * superclass or null returns null. Each call builds a new proxy rather than reusing one.
     */
    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        if (serviceClass == FriendProfileActivity.class) {
            return new ServiceProxy<FriendProfileActivity>(FriendProfileActivity.class,this,3,-268435453, false, false, new ArrayList<>());
        }
        if (serviceClass == GroupListActivity.class) {
            return new ServiceProxy<GroupListActivity>(GroupListActivity.class,this,3,-268435453, false, false, new ArrayList<>());
        }
        if (serviceClass == FindUserProfileActivity.class) {
            return new ServiceProxy<FindUserProfileActivity>(FindUserProfileActivity.class,this,3,-268435453, false, false, new ArrayList<>());
        }
        if (serviceClass == FriendProfileMoreSettingActivity.class) {
            return new ServiceProxy<FriendProfileMoreSettingActivity>(FriendProfileMoreSettingActivity.class,this,3,-268435453, false, false, new ArrayList<>());
        }
        if (serviceClass == NewFriendActivity.class) {
            return new ServiceProxy<NewFriendActivity>(NewFriendActivity.class,this,3,-268435453, false, false, new ArrayList<>());
        }
        if (serviceClass == AddContactActivity.class) {
            return new ServiceProxy<AddContactActivity>(AddContactActivity.class,this,3,-268435453, false, false, new ArrayList<>());
        }
        if (serviceClass == BlackListActivity.class) {
            return new ServiceProxy<BlackListActivity>(BlackListActivity.class,this,3,-268435453, false, false, new ArrayList<>());
        }
        if (serviceClass == SearchContactsActivity.class) {
            return new ServiceProxy<SearchContactsActivity>(SearchContactsActivity.class,this,3,-268435453, false, false, new ArrayList<>());
        }
        if (serviceClass == ContactsActivity.class) {
            return new ServiceProxy<ContactsActivity>(ContactsActivity.class,this,3,-268435453, false, false, new ArrayList<>());
        }
        return null;
    }

    /**
     * Builds the activity through its no-argument constructor when the class matches exactly, and
     * returns null for any other class. Every listed class must therefore keep a public
     * no-argument constructor and implement IService.
     */
    @Override
    public IService createInstance(Class<?> serviceClass) {
        if (serviceClass == FriendProfileActivity.class) {
            return  new FriendProfileActivity();
        }
        if (serviceClass == GroupListActivity.class) {
            return  new GroupListActivity();
        }
        if (serviceClass == FindUserProfileActivity.class) {
            return  new FindUserProfileActivity();
        }
        if (serviceClass == FriendProfileMoreSettingActivity.class) {
            return  new FriendProfileMoreSettingActivity();
        }
        if (serviceClass == NewFriendActivity.class) {
            return  new NewFriendActivity();
        }
        if (serviceClass == AddContactActivity.class) {
            return  new AddContactActivity();
        }
        if (serviceClass == BlackListActivity.class) {
            return  new BlackListActivity();
        }
        if (serviceClass == SearchContactsActivity.class) {
            return  new SearchContactsActivity();
        }
        if (serviceClass == ContactsActivity.class) {
            return  new ContactsActivity();
        }
        return null;
    }
    
    /**
     * Collects a proxy for every listed class that is the given type or one of its subtypes, so a
     * shared supertype yields several entries. The set is new on each call and comes back empty,
     * not null, when nothing matches. A null argument throws NullPointerException at the first
     * isAssignableFrom call.
     */
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceClass) {
        HashSet<ServiceProxy> proxies = new HashSet<>();
        // The checks do not stop at a match, so the later branches still run and can add further
        // proxies for the same request.
        if (serviceClass.isAssignableFrom(FriendProfileActivity.class)) {
            proxies.add(new ServiceProxy<FriendProfileActivity>(FriendProfileActivity.class, this,3, -268435453, false, false, new ArrayList<>()));
        }
        if (serviceClass.isAssignableFrom(GroupListActivity.class)) {
            proxies.add(new ServiceProxy<GroupListActivity>(GroupListActivity.class, this,3, -268435453, false, false, new ArrayList<>()));
        }
        if (serviceClass.isAssignableFrom(FindUserProfileActivity.class)) {
            proxies.add(new ServiceProxy<FindUserProfileActivity>(FindUserProfileActivity.class, this,3, -268435453, false, false, new ArrayList<>()));
        }
        if (serviceClass.isAssignableFrom(FriendProfileMoreSettingActivity.class)) {
            proxies.add(new ServiceProxy<FriendProfileMoreSettingActivity>(FriendProfileMoreSettingActivity.class, this,3, -268435453, false, false, new ArrayList<>()));
        }
        if (serviceClass.isAssignableFrom(NewFriendActivity.class)) {
            proxies.add(new ServiceProxy<NewFriendActivity>(NewFriendActivity.class, this,3, -268435453, false, false, new ArrayList<>()));
        }
        if (serviceClass.isAssignableFrom(AddContactActivity.class)) {
            proxies.add(new ServiceProxy<AddContactActivity>(AddContactActivity.class, this,3, -268435453, false, false, new ArrayList<>()));
        }
        if (serviceClass.isAssignableFrom(BlackListActivity.class)) {
            proxies.add(new ServiceProxy<BlackListActivity>(BlackListActivity.class, this,3, -268435453, false, false, new ArrayList<>()));
        }
        if (serviceClass.isAssignableFrom(SearchContactsActivity.class)) {
            proxies.add(new ServiceProxy<SearchContactsActivity>(SearchContactsActivity.class, this,3, -268435453, false, false, new ArrayList<>()));
        }
        if (serviceClass.isAssignableFrom(ContactsActivity.class)) {
            proxies.add(new ServiceProxy<ContactsActivity>(ContactsActivity.class, this,3, -268435453, false, false, new ArrayList<>()));
        }
        return proxies;
    }

    /**
     * Returns the first listed class that the given type can be assigned from, so for a supertype
     * shared by several of these activities the result depends on the branch order. Moving
     * branches changes which activity is returned. It returns null when nothing matches, and
     * throws NullPointerException on a null argument.
     */
    @Override
    public ServiceProxy createServiceProxy(Class serviceClass) {
        // The order here decides ties between classes. If a type matched both
        // FriendProfileActivity and GroupListActivity, FriendProfileActivity would win because it
        // is tested first.
        if (serviceClass.isAssignableFrom(FriendProfileActivity.class)) {
            return new ServiceProxy<FriendProfileActivity>(FriendProfileActivity.class, this,3, -268435453, false, false, new ArrayList<>());
        }
        if (serviceClass.isAssignableFrom(GroupListActivity.class)) {
            return new ServiceProxy<GroupListActivity>(GroupListActivity.class, this,3, -268435453, false, false, new ArrayList<>());
        }
        if (serviceClass.isAssignableFrom(FindUserProfileActivity.class)) {
            return new ServiceProxy<FindUserProfileActivity>(FindUserProfileActivity.class, this,3, -268435453, false, false, new ArrayList<>());
        }
        if (serviceClass.isAssignableFrom(FriendProfileMoreSettingActivity.class)) {
            return new ServiceProxy<FriendProfileMoreSettingActivity>(FriendProfileMoreSettingActivity.class, this,3, -268435453, false, false, new ArrayList<>());
        }
        if (serviceClass.isAssignableFrom(NewFriendActivity.class)) {
            return new ServiceProxy<NewFriendActivity>(NewFriendActivity.class, this,3, -268435453, false, false, new ArrayList<>());
        }
        if (serviceClass.isAssignableFrom(AddContactActivity.class)) {
            return new ServiceProxy<AddContactActivity>(AddContactActivity.class, this,3, -268435453, false, false, new ArrayList<>());
        }
        if (serviceClass.isAssignableFrom(BlackListActivity.class)) {
            return new ServiceProxy<BlackListActivity>(BlackListActivity.class, this,3, -268435453, false, false, new ArrayList<>());
        }
        if (serviceClass.isAssignableFrom(SearchContactsActivity.class)) {
            return new ServiceProxy<SearchContactsActivity>(SearchContactsActivity.class, this,3, -268435453, false, false, new ArrayList<>());
        }
        if (serviceClass.isAssignableFrom(ContactsActivity.class)) {
            return new ServiceProxy<ContactsActivity>(ContactsActivity.class, this,3, -268435453, false, false, new ArrayList<>());
        }
        // Reached only when the requested type is neither one of the nine classes nor a supertype
        // of any of them. Callers get null here, not an exception.
        return null;
    }


}
