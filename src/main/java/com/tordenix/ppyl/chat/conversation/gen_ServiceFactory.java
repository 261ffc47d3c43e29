/*
 * Tells the service pool how to build ConversationFragment. createInstance constructs it, and the
 * other methods wrap the class in a ServiceProxy. createFixedServiceProxy needs an exact class
 * match, while createServiceProxy and createServiceProxies accept any class that
 * ConversationFragment can be assigned to. A non-matching class gets null from the single-proxy
 * methods and an empty set from createServiceProxies.
 */
package com.tordenix.ppyl.chat.conversation;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public ServiceProxy createFixedServiceProxy(Class aClass) {
        if (aClass == ConversationFragment.class) {
            Class<ConversationFragment> serviceClass = ConversationFragment.class;
            List<String> nameList =new ArrayList();
            // Every proxy here is built with the same arguments: this factory, 3, -268435453, two
            // false flags and an empty name list.
            return new ServiceProxy<ConversationFragment>(serviceClass, this,3, -268435453, false,false,  nameList);
        } else {
          return null;
        }
    }

    @Override
    public IService createInstance(Class<?> serviceClass) {
        if (serviceClass == ConversationFragment.class) {
            // Any other class gets null, so this factory builds only ConversationFragment.
            return new ConversationFragment();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class aClass) {
        HashSet<ServiceProxy> proxies = new HashSet<>();
        // isAssignableFrom matches ConversationFragment and all of its supertypes, so a lookup by
        // IService also gets this proxy.
        if (aClass.isAssignableFrom(ConversationFragment.class)) {
          Class<ConversationFragment> serviceClass = ConversationFragment.class;
          List<String> nameList =new ArrayList();
          proxies.add(new ServiceProxy<ConversationFragment>(serviceClass, this,3, -268435453, false,false,  nameList));
        }
        return proxies;
    }

    @Override
    public ServiceProxy createServiceProxy(Class aClass) {
        if (aClass.isAssignableFrom(ConversationFragment.class)) {
          Class<ConversationFragment> serviceClass = ConversationFragment.class;
          List<String> nameList =new ArrayList();
          return new ServiceProxy<ConversationFragment>(serviceClass, this,3, -268435453, false,false, nameList);
        } else {
          return null;
        }
    }
}
