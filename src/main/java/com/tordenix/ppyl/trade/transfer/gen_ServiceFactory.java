/*
 * Builds service-pool proxies and instances for TransferRecordsActivity and TransferActivity,
 * always checking them in that order. The fixed-proxy and instance methods match only the exact
 * class. The proxy methods instead accept any requested type the activity can be assigned to. Each
 * proxy is built with the same fixed arguments and an empty lifecycle-annotation list. Unknown
 * classes give null, or an empty set from createServiceProxies.
 */
package com.tordenix.ppyl.trade.transfer;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
	@Override
	public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        // Identity comparison, so a superclass or interface such as IService does not match here
        // and the method returns null.
        if (serviceClass==TransferRecordsActivity.class){
            Class instanceClass = TransferRecordsActivity.class;

            ArrayList<Class<? extends Annotation>> lifeCycleAnnotations = new ArrayList<>();

            // Both activities share identical proxy arguments, and each call creates a new proxy
            // and a new empty annotation list.
            return new  ServiceProxy(instanceClass,this, 3,-268435453, false, false, lifeCycleAnnotations);

        }
        else if (serviceClass==TransferActivity.class){
            Class instanceClass = TransferActivity.class;

            ArrayList<Class<? extends Annotation>> lifeCycleAnnotations = new ArrayList<>();

            return new  ServiceProxy(instanceClass,this, 3,-268435453, false, false, lifeCycleAnnotations);

        }
        return null;
	}

	@Override
	public IService createInstance(Class<?> instanceClass) {
        if (instanceClass==TransferRecordsActivity.class){
            return new TransferRecordsActivity();

        }
        else if (instanceClass==TransferActivity.class){
            return new TransferActivity();

        }
        return null;
	}

	@Override
	public HashSet<ServiceProxy> createServiceProxies(Class serviceClass) {
		// Each call gets a fresh set, and a requested type matching neither activity returns it
		// empty.
		HashSet<ServiceProxy> proxies = new HashSet<>();
		// This tests whether the requested type is a supertype of the activity. Because both
		// checks are independent ifs, asking for IService.class adds two proxies.
		if (serviceClass.isAssignableFrom(TransferRecordsActivity.class)){
            Class instanceClass = TransferRecordsActivity.class;

            ArrayList<Class<? extends Annotation>> lifeCycleAnnotations = new ArrayList<>();

            ServiceProxy proxy = new  ServiceProxy(instanceClass,this, 3,-268435453, false, false, lifeCycleAnnotations);
			proxies.add(proxy);
        }
        if (serviceClass.isAssignableFrom(TransferActivity.class)){
            Class instanceClass = TransferActivity.class;

            ArrayList<Class<? extends Annotation>> lifeCycleAnnotations = new ArrayList<>();

            ServiceProxy proxy = new  ServiceProxy(instanceClass,this, 3,-268435453, false, false, lifeCycleAnnotations);
			proxies.add(proxy);
        }
		return proxies;
	}

	@Override
	public ServiceProxy createServiceProxy(Class serviceClass) {
		// The else-if returns only the first match, so asking for IService.class yields the
		// TransferRecordsActivity proxy and never reaches TransferActivity.
		if (serviceClass.isAssignableFrom(TransferRecordsActivity.class)){
            Class instanceClass = TransferRecordsActivity.class;

            ArrayList<Class<? extends Annotation>> lifeCycleAnnotations = new ArrayList<>();

            return new  ServiceProxy(instanceClass,this, 3,-268435453, false, false, lifeCycleAnnotations);

        }
        else if (serviceClass.isAssignableFrom(TransferActivity.class)){
            Class instanceClass = TransferActivity.class;

            ArrayList<Class<? extends Annotation>> lifeCycleAnnotations = new ArrayList<>();

            return new  ServiceProxy(instanceClass,this, 3,-268435453, false, false, lifeCycleAnnotations);

        }
        return null;
	}
}
