/*
 * Maps the two service classes of this package, PrivacyActivity and XYHomeFragment, to their
 * service-pool proxies and creates instances of them, with one if-branch per class. Every proxy is
 * built with the same arguments and an empty list of fixed services.
 */
package com.tordenix.ppyl.main.home;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public ServiceProxy createFixedServiceProxy(Class cls){
        if(cls == PrivacyActivity.class){
            Class serviceClass = PrivacyActivity.class;
            Class<?>[] fixedServices = new Class[]{  };
            return new ServiceProxy<>(serviceClass, this, 3, -268435453, false, false, new ArrayList<>(Arrays.asList(fixedServices)));
        }

        if(cls == XYHomeFragment.class){
            Class serviceClass = XYHomeFragment.class;
            Class<?>[] fixedServices = new Class[]{  };
            return new ServiceProxy<>(serviceClass, this, 3, -268435453, false, false, new ArrayList<>(Arrays.asList(fixedServices)));
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> c){
        if(c == PrivacyActivity.class){
            return new PrivacyActivity();
        }

        if(c == XYHomeFragment.class){
            return new XYHomeFragment();
        }
        return null;
    }

    @Override
    public ServiceProxy createServiceProxy(Class cls){
        if(cls.isAssignableFrom(PrivacyActivity.class)){
            Class serviceClass = PrivacyActivity.class;
            Class<?>[] fixedServices = new Class[]{  };
            return new ServiceProxy<>(serviceClass, this, 3, -268435453, false, false, new ArrayList<>(Arrays.asList(fixedServices)));
        }

        if(cls.isAssignableFrom(XYHomeFragment.class)){
            Class serviceClass = XYHomeFragment.class;
            Class<?>[] fixedServices = new Class[]{  };
            return new ServiceProxy<>(serviceClass, this, 3, -268435453, false, false, new ArrayList<>(Arrays.asList(fixedServices)));
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class cls){
        HashSet<ServiceProxy> serviceProxies = new HashSet<>();
        if(cls.isAssignableFrom(PrivacyActivity.class)){
            Class serviceClass = PrivacyActivity.class;
            Class<?>[] fixedServices = new Class[]{  };
            serviceProxies.add(new ServiceProxy<>(serviceClass, this, 3, -268435453, false, false, new ArrayList<>(Arrays.asList(fixedServices))));
        }

        if(cls.isAssignableFrom(XYHomeFragment.class)){
            Class serviceClass = XYHomeFragment.class;
            Class<?>[] fixedServices = new Class[]{  };
            serviceProxies.add(new ServiceProxy<>(serviceClass, this, 3, -268435453, false, false, new ArrayList<>(Arrays.asList(fixedServices))));
        }
        return serviceProxies;
    }
}
