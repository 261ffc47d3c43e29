/*
 * Builds service proxies and instances for six classes of this package, testing them in the same
 * fixed order in all four methods. Each class gets identical proxy arguments wherever its proxy is
 * built. SplashActivity, ClearTaskActivity and MainActivity share one argument set, and the other
 * three share another. Exact-class lookups use ==, while the two type lookups use
 * isAssignableFrom, so a requested interface or superclass matches every listed class below it.
 * Every call builds new objects.
 */
package com.tordenix.ppyl.main;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        if (serviceClass == SplashActivity.class) {
            return new ServiceProxy<SplashActivity>(SplashActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        if (serviceClass == ContextServiceImpl.class) {
            return new ServiceProxy<ContextServiceImpl>(ContextServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<>());
        }
        if (serviceClass == PrivacyInterceptor.class) {
            return new ServiceProxy<PrivacyInterceptor>(PrivacyInterceptor.class, this, 3, -268435456, true, false, new ArrayList<>());
        }
        if (serviceClass == GlobalActivityLifecycleCallback.class) {
            return new ServiceProxy<GlobalActivityLifecycleCallback>(GlobalActivityLifecycleCallback.class, this, 3, -268435456, true, false, new ArrayList<>());
        }
        if (serviceClass == ClearTaskActivity.class) {
            return new ServiceProxy<ClearTaskActivity>(ClearTaskActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        if (serviceClass == MainActivity.class) {
            return new ServiceProxy<MainActivity>(MainActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        // Returns null for any class that is not among the six.
        return null;
    }

    @Override
    public IService createInstance(Class<?> serviceClass) {
        if (serviceClass == SplashActivity.class) {
            return new SplashActivity();
        }
        if (serviceClass == ContextServiceImpl.class) {
            return new ContextServiceImpl();
        }
        if (serviceClass == PrivacyInterceptor.class) {
            return new PrivacyInterceptor();
        }
        if (serviceClass == GlobalActivityLifecycleCallback.class) {
            return new GlobalActivityLifecycleCallback();
        }
        if (serviceClass == ClearTaskActivity.class) {
            return new ClearTaskActivity();
        }
        if (serviceClass == MainActivity.class) {
            return new MainActivity();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceClass) {
        HashSet<ServiceProxy> result = new HashSet<>();
        // isAssignableFrom is called on the requested type, so a match means the listed class is
        // that type or one of its subtypes.
        if (serviceClass.isAssignableFrom(SplashActivity.class)) {
            result.add(new ServiceProxy<SplashActivity>(SplashActivity.class, this, 3, -268435453, false, false, new ArrayList<>()));
        }
        if (serviceClass.isAssignableFrom(ContextServiceImpl.class)) {
            result.add(new ServiceProxy<ContextServiceImpl>(ContextServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<>()));
        }
        if (serviceClass.isAssignableFrom(PrivacyInterceptor.class)) {
            result.add(new ServiceProxy<PrivacyInterceptor>(PrivacyInterceptor.class, this, 3, -268435456, true, false, new ArrayList<>()));
        }
        if (serviceClass.isAssignableFrom(GlobalActivityLifecycleCallback.class)) {
            result.add(new ServiceProxy<GlobalActivityLifecycleCallback>(GlobalActivityLifecycleCallback.class, this, 3, -268435456, true, false, new ArrayList<>()));
        }
        if (serviceClass.isAssignableFrom(ClearTaskActivity.class)) {
            result.add(new ServiceProxy<ClearTaskActivity>(ClearTaskActivity.class, this, 3, -268435453, false, false, new ArrayList<>()));
        }
        if (serviceClass.isAssignableFrom(MainActivity.class)) {
            result.add(new ServiceProxy<MainActivity>(MainActivity.class, this, 3, -268435453, false, false, new ArrayList<>()));
        }
        return result;
    }

    @Override
    public ServiceProxy createServiceProxy(Class serviceClass) {
        if (serviceClass.isAssignableFrom(SplashActivity.class)) {
            return new ServiceProxy<SplashActivity>(SplashActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        if (serviceClass.isAssignableFrom(ContextServiceImpl.class)) {
            return new ServiceProxy<ContextServiceImpl>(ContextServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<>());
        }
        if (serviceClass.isAssignableFrom(PrivacyInterceptor.class)) {
            return new ServiceProxy<PrivacyInterceptor>(PrivacyInterceptor.class, this, 3, -268435456, true, false, new ArrayList<>());
        }
        if (serviceClass.isAssignableFrom(GlobalActivityLifecycleCallback.class)) {
            return new ServiceProxy<GlobalActivityLifecycleCallback>(GlobalActivityLifecycleCallback.class, this, 3, -268435456, true, false, new ArrayList<>());
        }
        if (serviceClass.isAssignableFrom(ClearTaskActivity.class)) {
            return new ServiceProxy<ClearTaskActivity>(ClearTaskActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        if (serviceClass.isAssignableFrom(MainActivity.class)) {
            return new ServiceProxy<MainActivity>(MainActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        // Returns null when no listed class is assignable to the requested type.
        return null;
    }
}
