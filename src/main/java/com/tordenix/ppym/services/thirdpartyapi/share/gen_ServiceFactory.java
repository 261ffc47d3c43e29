/*
 * Creates the two share services, UMManager and MUMConstantServiceImpl, and describes them to the
 * service pool, returning null or an empty set for any other class. createInstance and
 * createFixedServiceProxy need an exact class. createServiceProxy and createServiceProxies also
 * match supertypes and interfaces. A type shared by both, such as IService, can therefore match
 * twice: the set then holds both proxies, while the single lookup returns only UMManager's.
 */
package com.tordenix.ppym.services.thirdpartyapi.share;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import com.tordenix.ppym.thirdparty.umeng.MUMConstantServiceImpl;
import com.tordenix.ppym.thirdparty.umeng.UMManager;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 此类为自动生成，不要修改
 */
public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public IService createInstance(Class<?> serviceClass) {
        // Exact comparisons, checked one after the other, and any class other than these two gets
        // null.
        if (serviceClass == UMManager.class) {
           return new UMManager();
        }
        if (serviceClass == MUMConstantServiceImpl.class) {
           return new MUMConstantServiceImpl();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class parentClass) {
        HashSet<ServiceProxy> proxies = new HashSet<>();
        // Checked for UMManager first and then, by reusing the same variable, for
        // MUMConstantServiceImpl, so a parent type common to both, like IService, puts two proxies
        // in the set.
        boolean isImplParent = parentClass.isAssignableFrom(UMManager.class);
        if (isImplParent) {
            Class<? extends IService> service=UMManager.class;
            ArrayList<Class> implServiceClasses=new ArrayList<>();
            // The fourth argument differs between the two services, -268435453 here and -268435456
            // for the constant service, and each value is repeated unchanged in the other proxy
            // methods.
            final ServiceProxy proxy = new ServiceProxy(service, this, 3, -268435453, false, false, implServiceClasses);
            proxies.add(proxy);
        }
        isImplParent = parentClass.isAssignableFrom(MUMConstantServiceImpl.class);
        if (isImplParent) {
            Class<? extends IService> service=MUMConstantServiceImpl.class;
            ArrayList<Class> implServiceClasses=new ArrayList<>();
            final ServiceProxy proxy = new ServiceProxy(service, this, 3, -268435456, false, false, implServiceClasses);
            proxies.add(proxy);
        }
        return proxies;
    }

    @Override
    public ServiceProxy createServiceProxy(Class serviceClass) {
       // The first match wins: a type both classes share, such as IService, returns the UMManager
       // proxy, and the constant service is reached only for types that match it alone.
       if (serviceClass.isAssignableFrom(UMManager.class)) {
            Class<? extends IService> service=UMManager.class;
            ArrayList<Class> implServiceClasses=new ArrayList<>();
            final ServiceProxy proxy = new ServiceProxy(service, this, 3, -268435453, false, false, implServiceClasses);
            return proxy;
        }
       if (serviceClass.isAssignableFrom(MUMConstantServiceImpl.class)) {
            Class<? extends IService> service=MUMConstantServiceImpl.class;
            ArrayList<Class> implServiceClasses=new ArrayList<>();
            final ServiceProxy proxy = new ServiceProxy(service, this, 3, -268435456, false, false, implServiceClasses);
            return proxy;
        }
        return null;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        ServiceProxy serviceProxy;
        // Only the two exact classes match here, and interfaces return null.
        if (serviceClass==UMManager.class){
            ArrayList<Class> implServices=new ArrayList<>();
            serviceProxy = new ServiceProxy(UMManager.class, this, 3, -268435453, false, false,implServices);
            return serviceProxy;
        }
        if (serviceClass==MUMConstantServiceImpl.class){
            ArrayList<Class> implServices=new ArrayList<>();
            serviceProxy = new ServiceProxy(MUMConstantServiceImpl.class, this, 3, -268435456, false, false,implServices);
            return serviceProxy;
        }
        return null;
    }
}
