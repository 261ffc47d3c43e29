/*
 * Lets the service pool find and build the two account screens, AddAccountActivity and
 * AccountManageActivity, either by an interface they implement or by their exact class. Every
 * proxy here gets the same arguments apart from the class. A new screen has to be added to all
 * four methods to be found in the same way by each lookup.
 */
package com.tordenix.ppym.user.login.account;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    public ServiceProxy createServiceProxy (Class interfaceService) {
        ServiceProxy proxy = null;
        // The else-if chain returns only the first match in source order. Asking for IService,
        // which both classes implement, gives the AddAccountActivity proxy; an unrelated interface
        // gives null.
        if(interfaceService.isAssignableFrom(AddAccountActivity.class)){
            proxy = new ServiceProxy(AddAccountActivity.class,this,3,-268435453,false,false,new ArrayList<Object>());
        }
        else if(interfaceService.isAssignableFrom(AccountManageActivity.class)){
            proxy = new ServiceProxy(AccountManageActivity.class,this,3,-268435453,false,false,new ArrayList<Object>());
        }
        return proxy;
    }

    public ServiceProxy createFixedServiceProxy (Class service) {
        ServiceProxy proxy = null;
        // Matches by class identity with ==, so only these two exact classes get a proxy and
        // anything else returns null.
        if(service== AddAccountActivity.class){
            proxy = new ServiceProxy(
                AddAccountActivity.class,
                this,
                3,
                -268435453,
                false,
                false,
                new ArrayList<Object>());
        }
        else if(service== AccountManageActivity.class){
            proxy = new ServiceProxy(
                AccountManageActivity.class,
                this,
                3,
                -268435453,
                false,
                false,
                new ArrayList<Object>());
        }
        return proxy;
    }

    /**
     * Builds a new instance with the no-argument constructor on each call; a class not listed
     * returns null.
     */
    public IService createInstance (Class<?> service) {
        if(service== AddAccountActivity.class){
            return new AddAccountActivity();
        }
        else if(service== AccountManageActivity.class){
            return new AccountManageActivity();
        }
        else{
            return null;
        }
    }

    public HashSet<ServiceProxy> createServiceProxies (Class interfaceService) {
        HashSet<ServiceProxy> proxies = new HashSet<ServiceProxy>();
        // Separate ifs collect every match, so IService yields both proxies here, where
        // createServiceProxy yields only one.
        if(interfaceService.isAssignableFrom(AddAccountActivity.class)){
            proxies.add(new ServiceProxy(AddAccountActivity.class,this,3,-268435453,false,false,new ArrayList<Object>()));
        }
        if(interfaceService.isAssignableFrom(AccountManageActivity.class)){
            proxies.add(new ServiceProxy(AccountManageActivity.class,this,3,-268435453,false,false,new ArrayList<Object>()));
        }
        return proxies;
    }
}
