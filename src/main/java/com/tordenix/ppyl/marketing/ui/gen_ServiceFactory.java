/*
 * Supplies the service pool with a proxy descriptor and instances for SingleImageDialog, and for
 * no other class. createFixedServiceProxy and createInstance match only the exact class.
 * createServiceProxies and createServiceProxy also match any class to which SingleImageDialog can
 * be assigned. Every proxy is built with the same arguments and holds a reference to this factory.
 */
package com.tordenix.ppyl.marketing.ui;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class gen_ServiceFactory implements IServiceFactory
{
    @Override
    public ServiceProxy createFixedServiceProxy(Class aClass)
    {
        // This is an identity comparison, so a subclass or a supertype of SingleImageDialog falls
        // through to null.
        if (aClass == SingleImageDialog.class)
        {
            Class serviceClass = SingleImageDialog.class;
            List<String> serviceTags = new ArrayList<String>();

            return new ServiceProxy(
                serviceClass,
                this,
                3,
                -268435453,
                false,
                false,
                serviceTags
            );
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> aClass)
    {
        if (aClass == SingleImageDialog.class)
        {
            return new SingleImageDialog();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class aClass)
    {
        HashSet<ServiceProxy> serviceProxies = new HashSet<ServiceProxy>();
        // This is true for SingleImageDialog itself and for any of its supertypes or interfaces,
        // so a lookup by IService.class or Object.class also matches. With no match, the returned
        // set is empty, never null.
        if (aClass.isAssignableFrom(SingleImageDialog.class))
        {
            Class serviceClass = SingleImageDialog.class;
            // A fresh, empty tag list is built for each proxy, so proxies share no tag list.
            List<String> serviceTags = new ArrayList<String>();

            serviceProxies.add(new ServiceProxy(
                serviceClass,
                this,
                3,
                -268435453,
                false,
                false,
                serviceTags
            ));
        }
        return serviceProxies;
    }

    @Override
    public ServiceProxy createServiceProxy(Class aClass)
    {
        if (aClass.isAssignableFrom(SingleImageDialog.class))
        {
            Class serviceClass = SingleImageDialog.class;
            List<String> serviceTags = new ArrayList<String>();

            return new ServiceProxy(
                serviceClass,
                this,
                3,
                -268435453,
                false,
                false,
                serviceTags
            );
        }
        return null;
    }
}
