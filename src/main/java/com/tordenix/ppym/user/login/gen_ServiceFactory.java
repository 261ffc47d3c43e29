/*
 * Maps nine classes of the login package to ServiceProxy records and new instances for the service
 * pool, found either by interface or by exact class. All four methods list the classes in the same
 * order. createServiceProxy and createServiceProxies test assignability, while
 * createFixedServiceProxy and createInstance test identity. Most entries share one set of proxy
 * arguments, but UserServiceImpl and LoginInterceptor use a different fourth argument, and
 * UserServiceImpl alone passes true as the fifth. A class left out of one method can't be found by
 * that kind of lookup.
 */
package com.tordenix.ppym.user.login;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    /**
     * Every listed class is an IService, since createInstance returns each one as such. So asking
     * for IService here returns only the PhoneLoginActivity proxy. The order of the chain decides
     * which class wins when an interface has several matches, and no match returns null.
     */
    public ServiceProxy createServiceProxy (Class interfaceService) {
        ServiceProxy proxy = null;
        if(interfaceService.isAssignableFrom(PhoneLoginActivity.class)){
            proxy = new ServiceProxy(PhoneLoginActivity.class,this,3,-268435453,false,false,new ArrayList<Object>());
        }
        else if(interfaceService.isAssignableFrom(BindPhoneActivity.class)){
            proxy = new ServiceProxy(BindPhoneActivity.class,this,3,-268435453,false,false,new ArrayList<Object>());
        }
        else if(interfaceService.isAssignableFrom(ForgetPasswordActivity.class)){
            proxy = new ServiceProxy(ForgetPasswordActivity.class,this,3,-268435453,false,false,new ArrayList<Object>());
        }
        else if(interfaceService.isAssignableFrom(UserServiceImpl.class)){
            // UserServiceImpl's arguments differ from the screens' in the fourth and fifth
            // positions. The same pair is repeated in createFixedServiceProxy and
            // createServiceProxies and has to stay identical there.
            proxy = new ServiceProxy(UserServiceImpl.class,this,3,-268435456,true,false,new ArrayList<Object>());
        }
        else if(interfaceService.isAssignableFrom(InvitationCodeActivity.class)){
            proxy = new ServiceProxy(InvitationCodeActivity.class,this,3,-268435453,false,false,new ArrayList<Object>());
        }
        else if(interfaceService.isAssignableFrom(LogOffActivity.class)){
            proxy = new ServiceProxy(LogOffActivity.class,this,3,-268435453,false,false,new ArrayList<Object>());
        }
        else if(interfaceService.isAssignableFrom(LoginInterceptor.class)){
            // LoginInterceptor shares UserServiceImpl's fourth argument but keeps false as the
            // fifth.
            proxy = new ServiceProxy(LoginInterceptor.class,this,3,-268435456,false,false,new ArrayList<Object>());
        }
        else if(interfaceService.isAssignableFrom(LoginEntryActivity.class)){
            proxy = new ServiceProxy(LoginEntryActivity.class,this,3,-268435453,false,false,new ArrayList<Object>());
        }
        else if(interfaceService.isAssignableFrom(InviterRecommendDialog.class)){
            proxy = new ServiceProxy(InviterRecommendDialog.class,this,3,-268435453,false,false,new ArrayList<Object>());
        }
        return proxy;
    }

    /**
     * Exact class comparison with ==: a subclass, or an interface of a listed class, gets null, so
     * callers must pass the concrete class.
     */
    public ServiceProxy createFixedServiceProxy (Class service) {
        ServiceProxy proxy = null;
        if(service== PhoneLoginActivity.class){
            proxy = new ServiceProxy(
                PhoneLoginActivity.class,
                this,
                3,
                -268435453,
                false,
                false,
                new ArrayList<Object>());
        }
        else if(service== BindPhoneActivity.class){
            proxy = new ServiceProxy(
                BindPhoneActivity.class,
                this,
                3,
                -268435453,
                false,
                false,
                new ArrayList<Object>());
        }
        else if(service== ForgetPasswordActivity.class){
            proxy = new ServiceProxy(
                ForgetPasswordActivity.class,
                this,
                3,
                -268435453,
                false,
                false,
                new ArrayList<Object>());
        }
        else if(service== UserServiceImpl.class){
            // Same arguments as the UserServiceImpl entry in createServiceProxy.
            proxy = new ServiceProxy(
                UserServiceImpl.class,
                this,
                3,
                -268435456,
                true,
                false,
                new ArrayList<Object>());
        }
        else if(service== InvitationCodeActivity.class){
            proxy = new ServiceProxy(
                InvitationCodeActivity.class,
                this,
                3,
                -268435453,
                false,
                false,
                new ArrayList<Object>());
        }
        else if(service== LogOffActivity.class){
            proxy = new ServiceProxy(
                LogOffActivity.class,
                this,
                3,
                -268435453,
                false,
                false,
                new ArrayList<Object>());
        }
        else if(service== LoginInterceptor.class){
            // Same arguments as the LoginInterceptor entry in createServiceProxy.
            proxy = new ServiceProxy(
                LoginInterceptor.class,
                this,
                3,
                -268435456,
                false,
                false,
                new ArrayList<Object>());
        }
        else if(service== LoginEntryActivity.class){
            proxy = new ServiceProxy(
                LoginEntryActivity.class,
                this,
                3,
                -268435453,
                false,
                false,
                new ArrayList<Object>());
        }
        else if(service== InviterRecommendDialog.class){
            proxy = new ServiceProxy(
                InviterRecommendDialog.class,
                this,
                3,
                -268435453,
                false,
                false,
                new ArrayList<Object>());
        }
        return proxy;
    }

    /**
     * Creates a new object with the no-argument constructor on every call; a class not listed
     * returns null, which callers must handle.
     */
    public IService createInstance (Class<?> service) {
        if(service== PhoneLoginActivity.class){
            return new PhoneLoginActivity();
        }
        else if(service== BindPhoneActivity.class){
            return new BindPhoneActivity();
        }
        else if(service== ForgetPasswordActivity.class){
            return new ForgetPasswordActivity();
        }
        else if(service== UserServiceImpl.class){
            return new UserServiceImpl();
        }
        else if(service== InvitationCodeActivity.class){
            return new InvitationCodeActivity();
        }
        else if(service== LogOffActivity.class){
            return new LogOffActivity();
        }
        else if(service== LoginInterceptor.class){
            return new LoginInterceptor();
        }
        else if(service== LoginEntryActivity.class){
            return new LoginEntryActivity();
        }
        else if(service== InviterRecommendDialog.class){
            return new InviterRecommendDialog();
        }
        else{
            return null;
        }
    }

    /**
     * Unlike createServiceProxy, every test runs, so an interface matched by several classes
     * yields all of them. For IService a proxy is added for each of the nine classes, and an
     * interface with no match gives an empty set, not null.
     */
    public HashSet<ServiceProxy> createServiceProxies (Class interfaceService) {
        HashSet<ServiceProxy> proxies = new HashSet<ServiceProxy>();
        if(interfaceService.isAssignableFrom(PhoneLoginActivity.class)){
            proxies.add(new ServiceProxy(PhoneLoginActivity.class,this,3,-268435453,false,false,new ArrayList<Object>()));
        }
        if(interfaceService.isAssignableFrom(BindPhoneActivity.class)){
            proxies.add(new ServiceProxy(BindPhoneActivity.class,this,3,-268435453,false,false,new ArrayList<Object>()));
        }
        if(interfaceService.isAssignableFrom(ForgetPasswordActivity.class)){
            proxies.add(new ServiceProxy(ForgetPasswordActivity.class,this,3,-268435453,false,false,new ArrayList<Object>()));
        }
        if(interfaceService.isAssignableFrom(UserServiceImpl.class)){
            // Keeps UserServiceImpl's distinct fourth and fifth arguments, matching the other two
            // proxy methods.
            proxies.add(new ServiceProxy(UserServiceImpl.class,this,3,-268435456,true,false,new ArrayList<Object>()));
        }
        if(interfaceService.isAssignableFrom(InvitationCodeActivity.class)){
            proxies.add(new ServiceProxy(InvitationCodeActivity.class,this,3,-268435453,false,false,new ArrayList<Object>()));
        }
        if(interfaceService.isAssignableFrom(LogOffActivity.class)){
            proxies.add(new ServiceProxy(LogOffActivity.class,this,3,-268435453,false,false,new ArrayList<Object>()));
        }
        if(interfaceService.isAssignableFrom(LoginInterceptor.class)){
            proxies.add(new ServiceProxy(LoginInterceptor.class,this,3,-268435456,false,false,new ArrayList<Object>()));
        }
        if(interfaceService.isAssignableFrom(LoginEntryActivity.class)){
            proxies.add(new ServiceProxy(LoginEntryActivity.class,this,3,-268435453,false,false,new ArrayList<Object>()));
        }
        if(interfaceService.isAssignableFrom(InviterRecommendDialog.class)){
            proxies.add(new ServiceProxy(InviterRecommendDialog.class,this,3,-268435453,false,false,new ArrayList<Object>()));
        }
        return proxies;
    }
}
