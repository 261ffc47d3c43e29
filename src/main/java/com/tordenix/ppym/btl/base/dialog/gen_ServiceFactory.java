/*
 * Builds service proxies and instances for DialogActivity, FragmentContainerActivity,
 * ConfirmDialog and InfoDialog for the Spa service pool. The exact lookup compares classes with
 * ==. The other two proxy lookups use isAssignableFrom, so a request for a supertype matches every
 * listed class that extends or implements it. Each call builds new proxy objects. Unknown classes
 * yield null, or an empty set from createServiceProxies.
 */
package com.tordenix.ppym.btl.base.dialog;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public ServiceProxy createFixedServiceProxy(Class clazz) {
        // Only the four concrete classes match here; asking for a supertype such as BaseDialog
        // returns null.
        if (clazz == DialogActivity.class) {
            Class<DialogActivity> service_ = DialogActivity.class;
            ArrayList<String> methods_ = new ArrayList<>();
            // Every proxy gets the same numeric settings and an empty method list, so changing one
            // entry's settings means editing it in all four methods.
            return new ServiceProxy<DialogActivity>(service_,this, 3, -268435453,false,false,methods_);
        } else if (clazz == FragmentContainerActivity.class) {
            Class<FragmentContainerActivity> service_ = FragmentContainerActivity.class;
            ArrayList<String> methods_ = new ArrayList<>();
            return new ServiceProxy<FragmentContainerActivity>(service_,this, 3, -268435453,false,false,methods_);
        } else if (clazz == ConfirmDialog.class) {
            Class<ConfirmDialog> service_ = ConfirmDialog.class;
            ArrayList<String> methods_ = new ArrayList<>();
            return new ServiceProxy<ConfirmDialog>(service_,this, 3, -268435453,false,false,methods_);
        } else if (clazz == InfoDialog.class) {
            Class<InfoDialog> service_ = InfoDialog.class;
            ArrayList<String> methods_ = new ArrayList<>();
            return new ServiceProxy<InfoDialog>(service_,this, 3, -268435453,false,false,methods_);
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> clazz) {
        // Uses each class's no-argument constructor; an unlisted class returns null.
        if (clazz == DialogActivity.class) {
            return new DialogActivity();
        } else if (clazz == FragmentContainerActivity.class) {
            return new FragmentContainerActivity();
        } else if (clazz == ConfirmDialog.class) {
            return new ConfirmDialog();
        } else if (clazz == InfoDialog.class) {
            return new InfoDialog();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class clazz) {
        HashSet<ServiceProxy> proxies_ = new HashSet<>();
        // The checks run independently, so IService adds all four proxies, while InfoDialog adds
        // only its own.
        if (clazz.isAssignableFrom(DialogActivity.class)) {
            Class<DialogActivity> service_ = DialogActivity.class;
            ArrayList<String> methods_ = new ArrayList<>();
            proxies_.add(new ServiceProxy<DialogActivity>(service_,this, 3, -268435453,false,false,methods_));
        }

        if (clazz.isAssignableFrom(FragmentContainerActivity.class)) {
            Class<FragmentContainerActivity> service_ = FragmentContainerActivity.class;
            ArrayList<String> methods_ = new ArrayList<>();
            proxies_.add(new ServiceProxy<FragmentContainerActivity>(service_,this, 3, -268435453,false,false,methods_));
        }

        if (clazz.isAssignableFrom(ConfirmDialog.class)) {
            Class<ConfirmDialog> service_ = ConfirmDialog.class;
            ArrayList<String> methods_ = new ArrayList<>();
            proxies_.add(new ServiceProxy<ConfirmDialog>(service_,this, 3, -268435453,false,false,methods_));
        }

        if (clazz.isAssignableFrom(InfoDialog.class)) {
            Class<InfoDialog> service_ = InfoDialog.class;
            ArrayList<String> methods_ = new ArrayList<>();
            proxies_.add(new ServiceProxy<InfoDialog>(service_,this, 3, -268435453,false,false,methods_));
        }

        return proxies_;
    }

    @Override
    public ServiceProxy createServiceProxy(Class clazz) {
        // The first match wins, in the order DialogActivity, FragmentContainerActivity,
        // ConfirmDialog, InfoDialog; for example, IService returns only the DialogActivity proxy.
        if (clazz.isAssignableFrom(DialogActivity.class)) {
            Class<DialogActivity> service_ = DialogActivity.class;
            ArrayList<String> methods_ = new ArrayList<>();
            return new ServiceProxy<DialogActivity>(service_,this, 3, -268435453,false,false,methods_);
        }

        if (clazz.isAssignableFrom(FragmentContainerActivity.class)) {
            Class<FragmentContainerActivity> service_ = FragmentContainerActivity.class;
            ArrayList<String> methods_ = new ArrayList<>();
            return new ServiceProxy<FragmentContainerActivity>(service_,this, 3, -268435453,false,false,methods_);
        }

        if (clazz.isAssignableFrom(ConfirmDialog.class)) {
            Class<ConfirmDialog> service_ = ConfirmDialog.class;
            ArrayList<String> methods_ = new ArrayList<>();
            return new ServiceProxy<ConfirmDialog>(service_,this, 3, -268435453,false,false,methods_);
        }

        if (clazz.isAssignableFrom(InfoDialog.class)) {
            Class<InfoDialog> service_ = InfoDialog.class;
            ArrayList<String> methods_ = new ArrayList<>();
            return new ServiceProxy<InfoDialog>(service_,this, 3, -268435453,false,false,methods_);
        }

        return null;
    }
}
