/*
 * Builds service proxies and instances for four fixed classes: the interceptor, the build-info
 * execution, FlutterServiceImpl and PpymFlutterBoostActivity. The proxy arguments are repeated in
 * three methods and must stay identical in each when changed. Unknown classes give null, or an
 * empty set from createServiceProxies.
 */
package com.tordenix.ppym.flutterplugin;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        // Matches by exact class only, so asking for an interface or superclass returns null here.
        ServiceProxy proxy = null;
        if (serviceClass == FlutterServiceInterceptor.class) {
            // Priority 5 matches @Service(priority = 5) on the interceptor; the other three
            // entries use 3.
            proxy = new ServiceProxy<>(FlutterServiceInterceptor.class, this, 5,-268435456,false,false,new ArrayList<>());
        }else if (serviceClass == BuildExecution.class) {
            proxy = new ServiceProxy<>(BuildExecution.class, this, 3,-268435453,false,false,new ArrayList<>());
        }else if (serviceClass == FlutterServiceImpl.class) {
            proxy = new ServiceProxy<>(FlutterServiceImpl.class, this, 3,-268435456,true,false,new ArrayList<>());
        }else if (serviceClass == PpymFlutterBoostActivity.class) {
            proxy = new ServiceProxy<>(PpymFlutterBoostActivity.class, this, 3,-268435453,false,false,new ArrayList<>());
        }
        return proxy;
    }

    @Override
    public IService createInstance(Class<?> serviceClass) {
        // Every returned class must be an IService to compile as this return type, so all four
        // qualify when looking up by IService.
        if (serviceClass == FlutterServiceInterceptor.class) {
            return new FlutterServiceInterceptor();
        } else if (serviceClass == BuildExecution.class) {
            return new BuildExecution();
        } else if (serviceClass == FlutterServiceImpl.class) {
            return new FlutterServiceImpl();
        } else if (serviceClass == PpymFlutterBoostActivity.class) {
            return new PpymFlutterBoostActivity();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceClass) {
		// Matches any requested type the class can be assigned to; asking for IService.class
		// therefore adds all four proxies, each a new instance.
		HashSet<ServiceProxy> proxyHashSet = new HashSet<>();
        if (serviceClass.isAssignableFrom(FlutterServiceInterceptor.class) ) {
			proxyHashSet.add(new ServiceProxy<>(FlutterServiceInterceptor.class, this, 5,-268435456,false,false,new ArrayList<>()));
		}
        if (serviceClass.isAssignableFrom(BuildExecution.class) ) {
			proxyHashSet.add(new ServiceProxy<>(BuildExecution.class, this, 3,-268435453,false,false,new ArrayList<>()));
		}
        if (serviceClass.isAssignableFrom(FlutterServiceImpl.class) ) {
			proxyHashSet.add(new ServiceProxy<>(FlutterServiceImpl.class, this, 3,-268435456,true,false,new ArrayList<>()));
		}
        if (serviceClass.isAssignableFrom(PpymFlutterBoostActivity.class) ) {
			proxyHashSet.add(new ServiceProxy<>(PpymFlutterBoostActivity.class, this, 3,-268435453,false,false,new ArrayList<>()));
		}
		return proxyHashSet;
    }

    @Override
    public ServiceProxy createServiceProxy(Class serviceClass) {
        // Checks in fixed order and returns the first match, so a request for IService.class
        // yields the interceptor proxy.
        if (serviceClass.isAssignableFrom(FlutterServiceInterceptor.class)) {
            return new ServiceProxy<>(FlutterServiceInterceptor.class, this, 5,-268435456,false,false,new ArrayList<>());
		}
        if (serviceClass.isAssignableFrom(BuildExecution.class)) {
            return new ServiceProxy<>(BuildExecution.class, this, 3,-268435453,false,false,new ArrayList<>());
		}
        if (serviceClass.isAssignableFrom(FlutterServiceImpl.class)) {
            return new ServiceProxy<>(FlutterServiceImpl.class, this, 3,-268435456,true,false,new ArrayList<>());
		}
        if (serviceClass.isAssignableFrom(PpymFlutterBoostActivity.class)) {
            return new ServiceProxy<>(PpymFlutterBoostActivity.class, this, 3,-268435453,false,false,new ArrayList<>());
		}
        return null;
    }
}
