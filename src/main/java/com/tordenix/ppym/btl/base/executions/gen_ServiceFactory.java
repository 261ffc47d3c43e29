/*
 * Supplies the service pool with instances and ServiceProxy descriptors for four execution
 * classes: NetworkExecution, AppExecution, DialogExecution and ToastExecution. createInstance and
 * createFixedServiceProxy match only the exact class object. createServiceProxies and
 * createServiceProxy match any requested type that the execution class can be assigned to, such as
 * IService. Every proxy is built with the same constant arguments and an empty dependency list,
 * and this factory is passed as its creator.
 */
package com.tordenix.ppym.btl.base.executions;

/**
 * Each method checks the four classes in the same fixed order: Network, App, Dialog, Toast.
 */
public class gen_ServiceFactory implements chao.java.tools.servicepool.IServiceFactory{

    /**
     * Compares class identity with ==, so a subclass or interface of an execution class gets null
     * here, not an instance.
     */
    @Override
    public chao.java.tools.servicepool.IService createInstance(java.lang.Class<?> serviceClass) {
            if(serviceClass == com.tordenix.ppym.btl.base.executions.NetworkExecution.class)return new com.tordenix.ppym.btl.base.executions.NetworkExecution();
            if(serviceClass == com.tordenix.ppym.btl.base.executions.AppExecution.class)return new com.tordenix.ppym.btl.base.executions.AppExecution();
            if(serviceClass == com.tordenix.ppym.btl.base.executions.DialogExecution.class)return new com.tordenix.ppym.btl.base.executions.DialogExecution();
            if(serviceClass == com.tordenix.ppym.btl.base.executions.ToastExecution.class)return new com.tordenix.ppym.btl.base.executions.ToastExecution();
		    // Reached for any class not among the four, so callers must handle null.
		    return null;
		
    }


	/**
	 * Returns a descriptor only for the exact class requested; any other class, including a
	 * supertype, yields null.
	 */
	@Override
	public chao.java.tools.servicepool.ServiceProxy createFixedServiceProxy(java.lang.Class serviceClass) {
				    if(serviceClass == com.tordenix.ppym.btl.base.executions.NetworkExecution.class){
						// The list is created empty and passed on unchanged, so none of these
						// services declares a dependency.
						java.util.ArrayList<java.lang.Class> dependencies = new java.util.ArrayList<>();
                        
						return new chao.java.tools.servicepool.ServiceProxy(
								com.tordenix.ppym.btl.base.executions.NetworkExecution.class,
								this,
								3,
								-268435453,
								false,
								false,
								dependencies
						);
						
					}
				    if(serviceClass == com.tordenix.ppym.btl.base.executions.AppExecution.class){
						java.util.ArrayList<java.lang.Class> dependencies = new java.util.ArrayList<>();
                        
						return new chao.java.tools.servicepool.ServiceProxy(
								com.tordenix.ppym.btl.base.executions.AppExecution.class,
								this,
								3,
								-268435453,
								false,
								false,
								dependencies
						);
						
					}
				    if(serviceClass == com.tordenix.ppym.btl.base.executions.DialogExecution.class){
						java.util.ArrayList<java.lang.Class> dependencies = new java.util.ArrayList<>();
                        
						return new chao.java.tools.servicepool.ServiceProxy(
								com.tordenix.ppym.btl.base.executions.DialogExecution.class,
								this,
								3,
								-268435453,
								false,
								false,
								dependencies
						);
						
					}
				    if(serviceClass == com.tordenix.ppym.btl.base.executions.ToastExecution.class){
						java.util.ArrayList<java.lang.Class> dependencies = new java.util.ArrayList<>();
                        
						return new chao.java.tools.servicepool.ServiceProxy(
								com.tordenix.ppym.btl.base.executions.ToastExecution.class,
								this,
								3,
								-268435453,
								false,
								false,
								dependencies
						);
						
					}
					// Null for any class that is not one of the four.
					return null;
				
    }



	/**
	 * Collects one proxy for every execution class assignable to the requested type. For example,
	 * IService.class matches all four and gives a set of four proxies, DialogExecution.class gives
	 * one, and an unrelated type gives an empty set rather than null.
	 */
	@Override
	public java.util.HashSet<chao.java.tools.servicepool.ServiceProxy> createServiceProxies(java.lang.Class serviceClass) {
		// The result is a new set on each call, so callers can change it without affecting later
		// calls.
		java.util.HashSet<chao.java.tools.servicepool.ServiceProxy> proxies = new java.util.HashSet<>();
				
				// isAssignableFrom is called on the requested type, so it is true when the
				// requested type is the execution class itself or one of its supertypes or
				// interfaces.
				if(serviceClass.isAssignableFrom(com.tordenix.ppym.btl.base.executions.NetworkExecution.class)){
						java.util.ArrayList<java.lang.Class> dependencies = new java.util.ArrayList<>();
                        
						chao.java.tools.servicepool.ServiceProxy proxy = new chao.java.tools.servicepool.ServiceProxy(
								com.tordenix.ppym.btl.base.executions.NetworkExecution.class,
								this,
								3,
								-268435453,
								false,
								false,
								dependencies
						);
						// The four checks are independent ifs, so several proxies can be added for
						// one request.
						proxies.add(proxy);
				}
			
				if(serviceClass.isAssignableFrom(com.tordenix.ppym.btl.base.executions.AppExecution.class)){
						java.util.ArrayList<java.lang.Class> dependencies = new java.util.ArrayList<>();
                        
						chao.java.tools.servicepool.ServiceProxy proxy = new chao.java.tools.servicepool.ServiceProxy(
								com.tordenix.ppym.btl.base.executions.AppExecution.class,
								this,
								3,
								-268435453,
								false,
								false,
								dependencies
						);
						proxies.add(proxy);
				}
			
				if(serviceClass.isAssignableFrom(com.tordenix.ppym.btl.base.executions.DialogExecution.class)){
						java.util.ArrayList<java.lang.Class> dependencies = new java.util.ArrayList<>();
                        
						chao.java.tools.servicepool.ServiceProxy proxy = new chao.java.tools.servicepool.ServiceProxy(
								com.tordenix.ppym.btl.base.executions.DialogExecution.class,
								this,
								3,
								-268435453,
								false,
								false,
								dependencies
						);
						proxies.add(proxy);
				}
			
				if(serviceClass.isAssignableFrom(com.tordenix.ppym.btl.base.executions.ToastExecution.class)){
						java.util.ArrayList<java.lang.Class> dependencies = new java.util.ArrayList<>();
                        
						chao.java.tools.servicepool.ServiceProxy proxy = new chao.java.tools.servicepool.ServiceProxy(
								com.tordenix.ppym.btl.base.executions.ToastExecution.class,
								this,
								3,
								-268435453,
								false,
								false,
								dependencies
						);
						proxies.add(proxy);
				}
			
		// Empty when nothing matched.
		return proxies;
	}

	/**
	 * Like createServiceProxies, but returns as soon as one class matches. For example, asking for
	 * IService.class returns the NetworkExecution proxy, because it is checked first and the rest
	 * are never reached.
	 */
	@Override
    public chao.java.tools.servicepool.ServiceProxy createServiceProxy(java.lang.Class serviceClass){
				
				// Matching works the same as in createServiceProxies: the requested type must be
				// the class itself or a supertype of it.
				if(serviceClass.isAssignableFrom(com.tordenix.ppym.btl.base.executions.NetworkExecution.class)){
						java.util.ArrayList<java.lang.Class> dependencies = new java.util.ArrayList<>();
                        
						return new chao.java.tools.servicepool.ServiceProxy(
								com.tordenix.ppym.btl.base.executions.NetworkExecution.class,
								this,
								3,
								-268435453,
								false,
								false,
								dependencies
						);
						
				}
			
				if(serviceClass.isAssignableFrom(com.tordenix.ppym.btl.base.executions.AppExecution.class)){
						java.util.ArrayList<java.lang.Class> dependencies = new java.util.ArrayList<>();
                        
						return new chao.java.tools.servicepool.ServiceProxy(
								com.tordenix.ppym.btl.base.executions.AppExecution.class,
								this,
								3,
								-268435453,
								false,
								false,
								dependencies
						);
						
				}
			
				if(serviceClass.isAssignableFrom(com.tordenix.ppym.btl.base.executions.DialogExecution.class)){
						java.util.ArrayList<java.lang.Class> dependencies = new java.util.ArrayList<>();
                        
						return new chao.java.tools.servicepool.ServiceProxy(
								com.tordenix.ppym.btl.base.executions.DialogExecution.class,
								this,
								3,
								-268435453,
								false,
								false,
								dependencies
						);
						
				}
			
				if(serviceClass.isAssignableFrom(com.tordenix.ppym.btl.base.executions.ToastExecution.class)){
						java.util.ArrayList<java.lang.Class> dependencies = new java.util.ArrayList<>();
                        
						return new chao.java.tools.servicepool.ServiceProxy(
								com.tordenix.ppym.btl.base.executions.ToastExecution.class,
								this,
								3,
								-268435453,
								false,
								false,
								dependencies
						);
						
				}
			
		// Null when no execution class is assignable to the requested type.
		return null;
	}

}
