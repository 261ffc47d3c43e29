/*
 * Lets the service pool create and describe nine message screens and dialogs in this package.
 * createInstance and createFixedServiceProxy compare the requested class by identity against each
 * known class in turn. createServiceProxy and createServiceProxies test with isAssignableFrom, so
 * a shared supertype or interface matches several entries. Every proxy gets the same fixed
 * arguments and a new empty list, and refers back to this factory for creating instances. Unknown
 * classes give null from the single-result methods and an empty set from createServiceProxies.
 */
package com.tordenix.ppyl.marketing.messages;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    public gen_ServiceFactory() {
    }

    /**
     * Returns a new instance on each call. The order of the checks has no effect, since each
     * compares one exact class.
     */
    public IService createInstance(Class<?> clazz) {
        if (clazz == OtherMessageActivity.class) {
            return new OtherMessageActivity();
        } else if (clazz == NotificationHelperActivity.class) {
            return new NotificationHelperActivity();
        } else if (clazz == FansMessageActivity.class) {
            return new FansMessageActivity();
        } else if (clazz == MessageCenterActivity.class) {
            return new MessageCenterActivity();
        } else if (clazz == ProfitMessageActivity.class) {
            return new ProfitMessageActivity();
        } else if (clazz == ActivitiesMessageActivity.class) {
            return new ActivitiesMessageActivity();
        } else if (clazz == EnableNotificationDialog.class) {
            return new EnableNotificationDialog();
        } else if (clazz == GroupingMessageActivity.class) {
            return new GroupingMessageActivity();
        } else {
            // The last entry folds into a conditional: NotificationMessageActivity gets an
            // instance and anything else gets null.
            return clazz == NotificationMessageActivity.class?new NotificationMessageActivity():null;
        }
    }

    public ServiceProxy createServiceProxy(Class clazz) {
        // The checks run in the listed order and the first match wins. For a type shared by all
        // nine, such as IService, only the OtherMessageActivity proxy comes back, and reordering
        // the chain changes which proxy that query returns. Callers that want every match use
        // createServiceProxies.
        return clazz.isAssignableFrom(OtherMessageActivity.class)?new ServiceProxy(OtherMessageActivity.class, this, 3, -268435453, false, false, new ArrayList()):(clazz.isAssignableFrom(NotificationHelperActivity.class)?new ServiceProxy(NotificationHelperActivity.class, this, 3, -268435453, false, false, new ArrayList()):(clazz.isAssignableFrom(FansMessageActivity.class)?new ServiceProxy(FansMessageActivity.class, this, 3, -268435453, false, false, new ArrayList()):(clazz.isAssignableFrom(MessageCenterActivity.class)?new ServiceProxy(MessageCenterActivity.class, this, 3, -268435453, false, false, new ArrayList()):(clazz.isAssignableFrom(ProfitMessageActivity.class)?new ServiceProxy(ProfitMessageActivity.class, this, 3, -268435453, false, false, new ArrayList()):(clazz.isAssignableFrom(ActivitiesMessageActivity.class)?new ServiceProxy(ActivitiesMessageActivity.class, this, 3, -268435453, false, false, new ArrayList()):(clazz.isAssignableFrom(EnableNotificationDialog.class)?new ServiceProxy(EnableNotificationDialog.class, this, 3, -268435453, false, false, new ArrayList()):(clazz.isAssignableFrom(GroupingMessageActivity.class)?new ServiceProxy(GroupingMessageActivity.class, this, 3, -268435453, false, false, new ArrayList()):(clazz.isAssignableFrom(NotificationMessageActivity.class)?new ServiceProxy(NotificationMessageActivity.class, this, 3, -268435453, false, false, new ArrayList()):null))))))));
    }

    /**
     * Unlike createServiceProxy, every check runs independently. A shared supertype such as
     * IService collects nine proxies. Passing FansMessageActivity.class collects its own proxy
     * plus one for any listed class that extends it.
     */
    public HashSet<ServiceProxy> createServiceProxies(Class clazz) {
        // Never null; the set stays empty when no listed class is assignable to clazz.
        HashSet proxies = new HashSet();
        if (clazz.isAssignableFrom(OtherMessageActivity.class)) {
            proxies.add(new ServiceProxy(OtherMessageActivity.class, this, 3, -268435453, false, false, new ArrayList()));
        }

        if (clazz.isAssignableFrom(NotificationHelperActivity.class)) {
            proxies.add(new ServiceProxy(NotificationHelperActivity.class, this, 3, -268435453, false, false, new ArrayList()));
        }

        if (clazz.isAssignableFrom(FansMessageActivity.class)) {
            proxies.add(new ServiceProxy(FansMessageActivity.class, this, 3, -268435453, false, false, new ArrayList()));
        }

        if (clazz.isAssignableFrom(MessageCenterActivity.class)) {
            proxies.add(new ServiceProxy(MessageCenterActivity.class, this, 3, -268435453, false, false, new ArrayList()));
        }

        if (clazz.isAssignableFrom(ProfitMessageActivity.class)) {
            proxies.add(new ServiceProxy(ProfitMessageActivity.class, this, 3, -268435453, false, false, new ArrayList()));
        }

        if (clazz.isAssignableFrom(ActivitiesMessageActivity.class)) {
            proxies.add(new ServiceProxy(ActivitiesMessageActivity.class, this, 3, -268435453, false, false, new ArrayList()));
        }

        if (clazz.isAssignableFrom(EnableNotificationDialog.class)) {
            proxies.add(new ServiceProxy(EnableNotificationDialog.class, this, 3, -268435453, false, false, new ArrayList()));
        }

        if (clazz.isAssignableFrom(GroupingMessageActivity.class)) {
            proxies.add(new ServiceProxy(GroupingMessageActivity.class, this, 3, -268435453, false, false, new ArrayList()));
        }

        if (clazz.isAssignableFrom(NotificationMessageActivity.class)) {
            proxies.add(new ServiceProxy(NotificationMessageActivity.class, this, 3, -268435453, false, false, new ArrayList()));
        }

        return proxies;
    }

    public ServiceProxy createFixedServiceProxy(Class clazz) {
        // Identity comparison only: an interface or superclass returns null here even when
        // createServiceProxy would return a proxy for it. The chain stops at the first equal
        // class.
        return clazz == OtherMessageActivity.class?new ServiceProxy(OtherMessageActivity.class, this, 3, -268435453, false, false, new ArrayList()):(clazz == NotificationHelperActivity.class?new ServiceProxy(NotificationHelperActivity.class, this, 3, -268435453, false, false, new ArrayList()):(clazz == FansMessageActivity.class?new ServiceProxy(FansMessageActivity.class, this, 3, -268435453, false, false, new ArrayList()):(clazz == MessageCenterActivity.class?new ServiceProxy(MessageCenterActivity.class, this, 3, -268435453, false, false, new ArrayList()):(clazz == ProfitMessageActivity.class?new ServiceProxy(ProfitMessageActivity.class, this, 3, -268435453, false, false, new ArrayList()):(clazz == ActivitiesMessageActivity.class?new ServiceProxy(ActivitiesMessageActivity.class, this, 3, -268435453, false, false, new ArrayList()):(clazz == EnableNotificationDialog.class?new ServiceProxy(EnableNotificationDialog.class, this, 3, -268435453, false, false, new ArrayList()):(clazz == GroupingMessageActivity.class?new ServiceProxy(GroupingMessageActivity.class, this, 3, -268435453, false, false, new ArrayList()):(clazz == NotificationMessageActivity.class?new ServiceProxy(NotificationMessageActivity.class, this, 3, -268435453, false, false, new ArrayList()):null))))))));
    }
}
