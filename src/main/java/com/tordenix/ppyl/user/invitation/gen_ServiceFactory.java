/*
 * Gives the service pool proxies and instances for InvitationFriendsActivity, the class registered
 * under its @Service path. The proxy lookups use isAssignableFrom, so they match the activity
 * itself or any supertype it has, while createFixedServiceProxy and createInstance need the exact
 * class. Any other class gets an empty set or null. All three proxy methods pass identical
 * constructor arguments.
 */
package com.tordenix.ppyl.user.invitation;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    public HashSet<ServiceProxy> createServiceProxies(Class clazz) {
        HashSet<ServiceProxy> serviceProxies = new HashSet<ServiceProxy>();
        // Matches, for example, IService.class, because the activity implements it.
        if(clazz.isAssignableFrom(InvitationFriendsActivity.class)){
            serviceProxies.add(new ServiceProxy<InvitationFriendsActivity>(InvitationFriendsActivity.class, this, 3, -268435453, false, false, new ArrayList<Class<? extends IService>>()));
        }
        return serviceProxies;
    }

    public ServiceProxy createServiceProxy(Class clazz){
        if(clazz.isAssignableFrom(InvitationFriendsActivity.class)){
            return new ServiceProxy<InvitationFriendsActivity>(InvitationFriendsActivity.class, this, 3,-268435453, false, false, new ArrayList<Class<? extends IService>>());
        }
        return null;
    }

    public ServiceProxy createFixedServiceProxy(Class clazz){
        // Exact match only; a supertype such as IService returns null here.
        if(clazz==InvitationFriendsActivity.class){
            return new ServiceProxy<InvitationFriendsActivity>(InvitationFriendsActivity.class, this, 3,-268435453, false, false, new ArrayList<Class<? extends IService>>());
        }
        return null;
    }

    public IService createInstance(Class<?> clazz){
        if(clazz==InvitationFriendsActivity.class){
            // A plain constructor call; the activity lifecycle is not involved.
            return new InvitationFriendsActivity();
        }
        return null;
    }

}
