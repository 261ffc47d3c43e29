/*
 * Maps ten implementation classes into the service pool: createInstance builds one by exact class,
 * and the three proxy methods wrap a class in a ServiceProxy carrying this factory and fixed
 * per-class arguments. The lookups differ in matching: createServiceProxy tests each class with
 * isAssignableFrom in written order and returns the first hit, createServiceProxies collects every
 * hit, and createFixedServiceProxy accepts only the exact class. Every class is returned as
 * IService by createInstance, so asking for IService matches all ten. Unknown types give null, or
 * an empty set from createServiceProxies.
 */
package com.tordenix.ppym.services.thirdpartyapi;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import com.tordenix.ppyl.wxapi.thirdparty.gaode.LocationServerImpl;
import com.tordenix.ppym.thirdparty.alibc.AlibcServiceImpl;
import com.tordenix.ppym.thirdparty.bga.SwipeBackServiceImpl;
import com.tordenix.ppym.thirdparty.jdunion.JDServiceImpl;
import com.tordenix.ppym.thirdparty.pay.PayServiceImpl;
import com.tordenix.ppym.thirdparty.shortcutbadger.ShortcutBadgerServiceImpl;
import com.tordenix.ppym.thirdparty.statusbar.StatusBarServiceImpl;
import com.tordenix.ppym.thirdparty.wx.WXServiceImpl;
import com.tordenix.ppym.user.auth.PddServiceImpl;
import com.tordenix.ppym.user.auth.ThirdPartyAuthHelperServiceImpl;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    /**
     * Each branch compares Class identity, so only the ten listed classes are built; a subclass,
     * an interface or a null argument falls through to null.
     */
    @Override
    public IService createInstance(Class<?> tClass) {
    	// Builds a new object on every call; this method keeps no cache of instances.
    	if (tClass == AlibcServiceImpl.class) {
		return new AlibcServiceImpl();
    } else if (tClass == LocationServerImpl.class) {
		return new LocationServerImpl();
    } else if (tClass == JDServiceImpl.class) {
		return new JDServiceImpl();
    } else if (tClass == PayServiceImpl.class) {
		// Each class is created with its no-argument constructor, so each must keep one for this
		// factory to compile.
		return new PayServiceImpl();
    } else if (tClass == SwipeBackServiceImpl.class) {
		return new SwipeBackServiceImpl();
    } else if (tClass == StatusBarServiceImpl.class) {
		return new StatusBarServiceImpl();
    } else if (tClass == WXServiceImpl.class) {
		return new WXServiceImpl();
    } else if (tClass == ShortcutBadgerServiceImpl.class) {
		return new ShortcutBadgerServiceImpl();
    } else if (tClass == PddServiceImpl.class) {
		return new PddServiceImpl();
    } else if (tClass == ThirdPartyAuthHelperServiceImpl.class) {
		return new ThirdPartyAuthHelperServiceImpl();
    } else {
		// An unregistered class comes back as null instead of raising an exception.
		return null;
	}
	}

    /**
     * Branch order decides the result when a requested type fits several classes: for
     * IService.class the first test already succeeds, so the AlibcServiceImpl proxy is returned
     * and none of the other nine.
     */
    @Override
    public ServiceProxy createServiceProxy(Class anInterface) {
        // isAssignableFrom is true when anInterface is the class itself or any of its supertypes.
        if (anInterface.isAssignableFrom(AlibcServiceImpl.class)) {
            Class tClass = AlibcServiceImpl.class;
            // injectInfos is a new empty raw ArrayList in every branch of every proxy method; no
            // entries are supplied for any class.
            ArrayList injectInfos = new ArrayList<>();
        // AlibcServiceImpl uses -268435456 and true; the same values are repeated for it in
        // createServiceProxies and createFixedServiceProxy, so a change here needs the same change
        // in both.
        return new ServiceProxy(tClass, this, 3, -268435456, true, false, injectInfos);
    } else if (anInterface.isAssignableFrom(LocationServerImpl.class)) {
            Class tClass = LocationServerImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        // LocationServerImpl, JDServiceImpl and SwipeBackServiceImpl are the only classes given
        // -268435453, each with false; every other class gets -268435456.
        return new ServiceProxy(tClass, this, 3, -268435453, false, false, injectInfos);
    } else if (anInterface.isAssignableFrom(JDServiceImpl.class)) {
            Class tClass = JDServiceImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        return new ServiceProxy(tClass, this, 3, -268435453, false, false, injectInfos);
    } else if (anInterface.isAssignableFrom(PayServiceImpl.class)) {
            Class tClass = PayServiceImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        return new ServiceProxy(tClass, this, 3, -268435456, true, false, injectInfos);
    } else if (anInterface.isAssignableFrom(SwipeBackServiceImpl.class)) {
            Class tClass = SwipeBackServiceImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        return new ServiceProxy(tClass, this, 3, -268435453, false, false, injectInfos);
    } else if (anInterface.isAssignableFrom(StatusBarServiceImpl.class)) {
            Class tClass = StatusBarServiceImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        return new ServiceProxy(tClass, this, 3, -268435456, true, false, injectInfos);
    } else if (anInterface.isAssignableFrom(WXServiceImpl.class)) {
            Class tClass = WXServiceImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        return new ServiceProxy(tClass, this, 3, -268435456, true, false, injectInfos);
    } else if (anInterface.isAssignableFrom(ShortcutBadgerServiceImpl.class)) {
            Class tClass = ShortcutBadgerServiceImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        return new ServiceProxy(tClass, this, 3, -268435456, true, false, injectInfos);
    } else if (anInterface.isAssignableFrom(PddServiceImpl.class)) {
            Class tClass = PddServiceImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        // PddServiceImpl and ThirdPartyAuthHelperServiceImpl pair -268435456 with a false fifth
        // argument, unlike the five other classes that pair it with true.
        return new ServiceProxy(tClass, this, 3, -268435456, false, false, injectInfos);
    } else if (anInterface.isAssignableFrom(ThirdPartyAuthHelperServiceImpl.class)) {
            Class tClass = ThirdPartyAuthHelperServiceImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        return new ServiceProxy(tClass, this, 3, -268435456, false, false, injectInfos);
    } else {
        // A type that no class is assignable to, such as an unrelated interface, returns null.
        return null;
    }
}

    /**
     * Unlike createServiceProxy, every if here runs independently, so a type shared by several
     * classes adds one proxy per matching class, ten for IService.class.
     */
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class anInterface) {
        // Starts empty, so a type with no match returns an empty set rather than null.
        HashSet<ServiceProxy> serviceProxies = new HashSet<>();
        if (anInterface.isAssignableFrom(AlibcServiceImpl.class)) {
            Class tClass = AlibcServiceImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        serviceProxies.add(new ServiceProxy(tClass, this, 3, -268435456, true, false, injectInfos));
    }if (anInterface.isAssignableFrom(LocationServerImpl.class)) {
            Class tClass = LocationServerImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        // Each ServiceProxy added here is a new object, separate from the one createServiceProxy
        // builds for the same class.
        serviceProxies.add(new ServiceProxy(tClass, this, 3, -268435453, false, false, injectInfos));
    }if (anInterface.isAssignableFrom(JDServiceImpl.class)) {
            Class tClass = JDServiceImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        serviceProxies.add(new ServiceProxy(tClass, this, 3, -268435453, false, false, injectInfos));
    }if (anInterface.isAssignableFrom(PayServiceImpl.class)) {
            Class tClass = PayServiceImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        serviceProxies.add(new ServiceProxy(tClass, this, 3, -268435456, true, false, injectInfos));
    }if (anInterface.isAssignableFrom(SwipeBackServiceImpl.class)) {
            Class tClass = SwipeBackServiceImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        serviceProxies.add(new ServiceProxy(tClass, this, 3, -268435453, false, false, injectInfos));
    }if (anInterface.isAssignableFrom(StatusBarServiceImpl.class)) {
            Class tClass = StatusBarServiceImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        serviceProxies.add(new ServiceProxy(tClass, this, 3, -268435456, true, false, injectInfos));
    }if (anInterface.isAssignableFrom(WXServiceImpl.class)) {
            Class tClass = WXServiceImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        serviceProxies.add(new ServiceProxy(tClass, this, 3, -268435456, true, false, injectInfos));
    }if (anInterface.isAssignableFrom(ShortcutBadgerServiceImpl.class)) {
            Class tClass = ShortcutBadgerServiceImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        serviceProxies.add(new ServiceProxy(tClass, this, 3, -268435456, true, false, injectInfos));
    }if (anInterface.isAssignableFrom(PddServiceImpl.class)) {
            Class tClass = PddServiceImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        serviceProxies.add(new ServiceProxy(tClass, this, 3, -268435456, false, false, injectInfos));
    }if (anInterface.isAssignableFrom(ThirdPartyAuthHelperServiceImpl.class)) {
            Class tClass = ThirdPartyAuthHelperServiceImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        // The set holds only the proxies added during this call; nothing is kept between calls.
        serviceProxies.add(new ServiceProxy(tClass, this, 3, -268435456, false, false, injectInfos));
    }        return serviceProxies;
}

    /**
     * Exact matching accepts only a concrete implementation class; passing IService or a service
     * interface returns null here, even though createServiceProxy would match it.
     */
    @Override
    public ServiceProxy createFixedServiceProxy(Class anInterface) {
        // Branch order does not matter here, because at most one class can equal anInterface.
        if (anInterface == AlibcServiceImpl.class) {
            Class tClass = AlibcServiceImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        return new ServiceProxy(tClass, this, 3, -268435456, true, false, injectInfos);
    } else if (anInterface == LocationServerImpl.class) {
            Class tClass = LocationServerImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        return new ServiceProxy(tClass, this, 3, -268435453, false, false, injectInfos);
    } else if (anInterface == JDServiceImpl.class) {
            Class tClass = JDServiceImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        return new ServiceProxy(tClass, this, 3, -268435453, false, false, injectInfos);
    } else if (anInterface == PayServiceImpl.class) {
            Class tClass = PayServiceImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        return new ServiceProxy(tClass, this, 3, -268435456, true, false, injectInfos);
    } else if (anInterface == SwipeBackServiceImpl.class) {
            Class tClass = SwipeBackServiceImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        return new ServiceProxy(tClass, this, 3, -268435453, false, false, injectInfos);
    } else if (anInterface == StatusBarServiceImpl.class) {
            Class tClass = StatusBarServiceImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        return new ServiceProxy(tClass, this, 3, -268435456, true, false, injectInfos);
    } else if (anInterface == WXServiceImpl.class) {
            Class tClass = WXServiceImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        return new ServiceProxy(tClass, this, 3, -268435456, true, false, injectInfos);
    } else if (anInterface == ShortcutBadgerServiceImpl.class) {
            Class tClass = ShortcutBadgerServiceImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        return new ServiceProxy(tClass, this, 3, -268435456, true, false, injectInfos);
    } else if (anInterface == PddServiceImpl.class) {
            Class tClass = PddServiceImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        return new ServiceProxy(tClass, this, 3, -268435456, false, false, injectInfos);
    } else if (anInterface == ThirdPartyAuthHelperServiceImpl.class) {
            Class tClass = ThirdPartyAuthHelperServiceImpl.class;
            ArrayList injectInfos = new ArrayList<>();
        return new ServiceProxy(tClass, this, 3, -268435456, false, false, injectInfos);
    } else {
        // Also reached for null, since == against a class literal is false for null; the other two
        // proxy methods would instead throw NullPointerException on null when calling
        // isAssignableFrom.
        return null;
    }
}
}
