/*
 * Lets the service pool find and build the eight bridge executions in this package, each of which
 * is registered under its own @Service path. createFixedServiceProxy and createInstance match the
 * requested class exactly. createServiceProxies and createServiceProxy use isAssignableFrom, so
 * they also answer for interfaces and superclasses of an execution. Each proxy is built from its
 * execution class, this factory and the same fixed arguments, plus an empty list of field names.
 */
package com.tordenix.ppym.thirdparty.executions;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class gen_ServiceFactory implements IServiceFactory{
    
    /**
     * Matches by exact class identity, so only the concrete execution classes hit a branch; an
     * interface or superclass returns null.
     */
    @Override
    public
    ServiceProxy createFixedServiceProxy(Class serviceClass) {
        if (serviceClass == RemoveStorageExecution.class) {
            // Each branch builds a new proxy with its own empty field list and the same fixed
            // arguments as the other branches.
            return new ServiceProxy(RemoveStorageExecution.class, gen_ServiceFactory.this, 3,
            -268435453, false, false, new ArrayList<String>());
        }
		if (serviceClass == MiniProgramExecution.class) {
            return new ServiceProxy(MiniProgramExecution.class, gen_ServiceFactory.this, 3,
            -268435453, false, false, new ArrayList<String>());
        }
		if (serviceClass == OpenTBUrlExecution.class) {
            return new ServiceProxy(OpenTBUrlExecution.class, gen_ServiceFactory.this, 3,
            -268435453, false, false, new ArrayList<String>());
        }
		if (serviceClass == PutStorageExecution.class) {
            return new ServiceProxy(PutStorageExecution.class, gen_ServiceFactory.this, 3,
            -268435453, false, false, new ArrayList<String>());
        }
		if (serviceClass == CustomerServiceExecution.class) {
            return new ServiceProxy(CustomerServiceExecution.class, gen_ServiceFactory.this, 3,
            -268435453, false, false, new ArrayList<String>());
        }
		if (serviceClass == GetStorageExecution.class) {
            return new ServiceProxy(GetStorageExecution.class, gen_ServiceFactory.this, 3,
            -268435453, false, false, new ArrayList<String>());
        }
		if (serviceClass == OpenPddUrlExecution.class) {
            return new ServiceProxy(OpenPddUrlExecution.class, gen_ServiceFactory.this, 3,
            -268435453, false, false, new ArrayList<String>());
        }
		if (serviceClass == FlutterExceptionReportExecution.class) {
            return new ServiceProxy(FlutterExceptionReportExecution.class, gen_ServiceFactory.this, 3,
            -268435453, false, false, new ArrayList<String>());
        }
        // Returned for any class that is not one of the eight executions.
        return null;
    }
    
    /**
     * Builds a fresh execution on an exact class match, or returns null; no instance is kept
     * between calls.
     */
    @Override
    public IService createInstance(Class<?> serviceClass) {
		if(serviceClass == RemoveStorageExecution.class)return new RemoveStorageExecution();
		if(serviceClass == MiniProgramExecution.class)return new MiniProgramExecution();
		if(serviceClass == OpenTBUrlExecution.class)return new OpenTBUrlExecution();
		if(serviceClass == PutStorageExecution.class)return new PutStorageExecution();
		if(serviceClass == CustomerServiceExecution.class)return new CustomerServiceExecution();
		if(serviceClass == GetStorageExecution.class)return new GetStorageExecution();
		if(serviceClass == OpenPddUrlExecution.class)return new OpenPddUrlExecution();
		// Last of the eight checks; because matches are exact, the order of these checks does not
		// change the result.
		if(serviceClass == FlutterExceptionReportExecution.class)return new FlutterExceptionReportExecution();
        return null;
    }
    
    /**
     * Collects one proxy for each execution that the given class can be assigned from, so a broad
     * type gathers several.
     */
    @Override
    public
    HashSet<ServiceProxy> createServiceProxies(Class serviceClass) {
        HashSet<ServiceProxy> serviceProxies =new HashSet<>();
        // For example, IService matches all eight branches and gives eight proxies, while
        // GetStorageExecution matches only its own branch.
        if (serviceClass.isAssignableFrom(RemoveStorageExecution.class)) {
            serviceProxies.add(new ServiceProxy(RemoveStorageExecution.class, gen_ServiceFactory.this, 3,
            -268435453, false, false, new ArrayList<String>()));
        }
		if (serviceClass.isAssignableFrom(MiniProgramExecution.class)) {
            serviceProxies.add(new ServiceProxy(MiniProgramExecution.class, gen_ServiceFactory.this, 3,
            -268435453, false, false, new ArrayList<String>()));
        }
		if (serviceClass.isAssignableFrom(OpenTBUrlExecution.class)) {
            serviceProxies.add(new ServiceProxy(OpenTBUrlExecution.class, gen_ServiceFactory.this, 3,
            -268435453, false, false, new ArrayList<String>()));
        }
		if (serviceClass.isAssignableFrom(PutStorageExecution.class)) {
            serviceProxies.add(new ServiceProxy(PutStorageExecution.class, gen_ServiceFactory.this, 3,
            -268435453, false, false, new ArrayList<String>()));
        }
		if (serviceClass.isAssignableFrom(CustomerServiceExecution.class)) {
            serviceProxies.add(new ServiceProxy(CustomerServiceExecution.class, gen_ServiceFactory.this, 3,
            -268435453, false, false, new ArrayList<String>()));
        }
		if (serviceClass.isAssignableFrom(GetStorageExecution.class)) {
            serviceProxies.add(new ServiceProxy(GetStorageExecution.class, gen_ServiceFactory.this, 3,
            -268435453, false, false, new ArrayList<String>()));
        }
		if (serviceClass.isAssignableFrom(OpenPddUrlExecution.class)) {
            serviceProxies.add(new ServiceProxy(OpenPddUrlExecution.class, gen_ServiceFactory.this, 3,
            -268435453, false, false, new ArrayList<String>()));
        }
		// Every branch is tested here, unlike in createServiceProxy, so a match earlier on does
		// not skip the later checks.
		if (serviceClass.isAssignableFrom(FlutterExceptionReportExecution.class)) {
            serviceProxies.add(new ServiceProxy(FlutterExceptionReportExecution.class, gen_ServiceFactory.this, 3,
            -268435453, false, false, new ArrayList<String>()));
        }
        // An unmatched class gives an empty set, not null.
        return serviceProxies;
    }
    
    /**
     * Returns the proxy of the first matching branch only, so the order of branches decides the
     * answer for broad types.
     */
    @Override
    public
    ServiceProxy createServiceProxy(Class serviceClass) {
        // One list is shared by all branches; only the returned proxy receives it.
        List<String> declaredFields =new ArrayList<String>();
        // This branch is checked first, so asking with IService returns the RemoveStorageExecution
        // proxy even though all eight match.
        if (serviceClass.isAssignableFrom(RemoveStorageExecution.class)) {
            return new ServiceProxy(RemoveStorageExecution.class, gen_ServiceFactory.this, 3,
            -268435453, false, false, declaredFields);
        }
		if (serviceClass.isAssignableFrom(MiniProgramExecution.class)) {
            return new ServiceProxy(MiniProgramExecution.class, gen_ServiceFactory.this, 3,
            -268435453, false, false, declaredFields);
        }
		if (serviceClass.isAssignableFrom(OpenTBUrlExecution.class)) {
            return new ServiceProxy(OpenTBUrlExecution.class, gen_ServiceFactory.this, 3,
            -268435453, false, false, declaredFields);
        }
		if (serviceClass.isAssignableFrom(PutStorageExecution.class)) {
            return new ServiceProxy(PutStorageExecution.class, gen_ServiceFactory.this, 3,
            -268435453, false, false, declaredFields);
        }
		if (serviceClass.isAssignableFrom(CustomerServiceExecution.class)) {
            return new ServiceProxy(CustomerServiceExecution.class, gen_ServiceFactory.this, 3,
            -268435453, false, false, declaredFields);
        }
		if (serviceClass.isAssignableFrom(GetStorageExecution.class)) {
            return new ServiceProxy(GetStorageExecution.class, gen_ServiceFactory.this, 3,
            -268435453, false, false, declaredFields);
        }
		if (serviceClass.isAssignableFrom(OpenPddUrlExecution.class)) {
            return new ServiceProxy(OpenPddUrlExecution.class, gen_ServiceFactory.this, 3,
            -268435453, false, false, declaredFields);
        }
		// This branch is checked last, so it is reached only for a class that matches none of the
		// seven above, such as FlutterExceptionReportExecution itself.
		if (serviceClass.isAssignableFrom(FlutterExceptionReportExecution.class)) {
            return new ServiceProxy(FlutterExceptionReportExecution.class, gen_ServiceFactory.this, 3,
            -268435453, false, false, declaredFields);
        }
        // Null when no execution is assignable to the class.
        return null;
    }
}
