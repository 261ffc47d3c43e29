/*
 * Resolves this package's service classes for the service pool. createInstance builds an object
 * through each class's no-argument constructor. The three proxy methods wrap a class in a
 * ServiceProxy that refers back to this factory: createFixedServiceProxy needs the exact class,
 * createServiceProxy accepts a supertype and returns the first match, and createServiceProxies
 * returns a proxy for every match. All four methods list the same sixteen classes with the same
 * constructor arguments per class, so a class added to one method must be added to all of them to
 * be found the same way by each lookup.
 */
package com.tordenix.ppym.user.mine;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    /**
     * Matches by identity (==), so only the exact class hits. VerifyPhoneActivity.class yields its
     * proxy, but IService.class, an interface none of the entries equals, yields null.
     */
    @Override
    public ServiceProxy createFixedServiceProxy(Class aClass) {
        // One empty relations list is made per call and handed to whichever proxy is returned; no
        // branch adds anything to it.
        ArrayList<Class> relations = new ArrayList<>();
        // Each branch passes the class itself, this factory and fixed values; every activity and
        // the fragment share the same values.
        if (aClass == MemberUpgradeLessonActivity.class) {
            return new ServiceProxy<>(MemberUpgradeLessonActivity.class, this, 3, -268435453, false, false, relations);
        }
        if (aClass == MsgSettingActivity.class) {
            return new ServiceProxy<>(MsgSettingActivity.class, this, 3, -268435453, false, false, relations);
        }
        if (aClass == AboutUsActivity.class) {
            return new ServiceProxy<>(AboutUsActivity.class, this, 3, -268435453, false, false, relations);
        }
        if (aClass == ChangePhoneActivity.class) {
            return new ServiceProxy<>(ChangePhoneActivity.class, this, 3, -268435453, false, false, relations);
        }
        // The two interceptor entries differ from the others only in the fourth argument, and the
        // same value is repeated for them in the other two proxy methods.
        if (aClass == VerifyPhoneInterceptor.class) {
            return new ServiceProxy<>(VerifyPhoneInterceptor.class, this, 3, -268435456, false, false, relations);
        }
        if (aClass == SettingsActivity.class) {
            return new ServiceProxy<>(SettingsActivity.class, this, 3, -268435453, false, false, relations);
        }
        if (aClass == ChangePasswordActivity.class) {
            return new ServiceProxy<>(ChangePasswordActivity.class, this, 3, -268435453, false, false, relations);
        }
        if (aClass == MineFragment.class) {
            return new ServiceProxy<>(MineFragment.class, this, 3, -268435453, false, false, relations);
        }
        if (aClass == PrivacySettingActivity.class) {
            return new ServiceProxy<>(PrivacySettingActivity.class, this, 3, -268435453, false, false, relations);
        }
        if (aClass == PersonalInfoActivity.class) {
            return new ServiceProxy<>(PersonalInfoActivity.class, this, 3, -268435453, false, false, relations);
        }
        if (aClass == RealNameAuthActivity.class) {
            return new ServiceProxy<>(RealNameAuthActivity.class, this, 3, -268435453, false, false, relations);
        }
        if (aClass == BindCashAccountActivity.class) {
            return new ServiceProxy<>(BindCashAccountActivity.class, this, 3, -268435453, false, false, relations);
        }
        if (aClass == ChangeNicknameActivity.class) {
            return new ServiceProxy<>(ChangeNicknameActivity.class, this, 3, -268435453, false, false, relations);
        }
        if (aClass == MemberCenterActivity.class) {
            return new ServiceProxy<>(MemberCenterActivity.class, this, 3, -268435453, false, false, relations);
        }
        if (aClass == RealNameAuthInterceptor.class) {
            return new ServiceProxy<>(RealNameAuthInterceptor.class, this, 3, -268435456, false, false, relations);
        }
        if (aClass == VerifyPhoneActivity.class) {
            return new ServiceProxy<>(VerifyPhoneActivity.class, this, 3, -268435453, false, false, relations);
        }
        // Any class not listed above gets null.
        return null;
    }

    /**
     * Builds a new object on every call with plain new and the no-argument constructor; nothing is
     * cached here, so any reuse has to happen in the caller.
     */
    @Override
    public IService createInstance(Class<?> aClass) {
        if (aClass == MemberUpgradeLessonActivity.class) {
            return new MemberUpgradeLessonActivity();
        }
        if (aClass == MsgSettingActivity.class) {
            return new MsgSettingActivity();
        }
        if (aClass == AboutUsActivity.class) {
            return new AboutUsActivity();
        }
        if (aClass == ChangePhoneActivity.class) {
            return new ChangePhoneActivity();
        }
        // The interceptor is built the same way as the screens; the entries follow the same order
        // as in the proxy methods.
        if (aClass == VerifyPhoneInterceptor.class) {
            return new VerifyPhoneInterceptor();
        }
        if (aClass == SettingsActivity.class) {
            return new SettingsActivity();
        }
        if (aClass == ChangePasswordActivity.class) {
            return new ChangePasswordActivity();
        }
        if (aClass == MineFragment.class) {
            return new MineFragment();
        }
        if (aClass == PrivacySettingActivity.class) {
            return new PrivacySettingActivity();
        }
        if (aClass == PersonalInfoActivity.class) {
            return new PersonalInfoActivity();
        }
        if (aClass == RealNameAuthActivity.class) {
            return new RealNameAuthActivity();
        }
        if (aClass == BindCashAccountActivity.class) {
            return new BindCashAccountActivity();
        }
        if (aClass == ChangeNicknameActivity.class) {
            return new ChangeNicknameActivity();
        }
        if (aClass == MemberCenterActivity.class) {
            return new MemberCenterActivity();
        }
        if (aClass == RealNameAuthInterceptor.class) {
            return new RealNameAuthInterceptor();
        }
        if (aClass == VerifyPhoneActivity.class) {
            return new VerifyPhoneActivity();
        }
        // As in createFixedServiceProxy, identity is required, so an interface or superclass query
        // returns null here.
        return null;
    }

    /**
     * aClass.isAssignableFrom(X) is true when X is aClass itself, a subclass or an implementation
     * of it, so the argument acts as a supertype and every listed class under it is included. For
     * example, Object.class matches all sixteen entries, and RouteInterceptor.class includes
     * VerifyPhoneInterceptor.
     */
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class aClass) {
        // Returned even when nothing matches, so the result is an empty set rather than null.
        HashSet<ServiceProxy> serviceProxies = new HashSet<>();
        // Unlike the single-proxy methods, each added proxy gets its own new relations list, so no
        // two proxies in the set share one.
        ArrayList<Class> relations;
        // The checks are separate ifs with no early return, so one query can add several proxies.
        if (aClass.isAssignableFrom(MemberUpgradeLessonActivity.class)) {
            relations = new ArrayList<>();
            serviceProxies.add(new ServiceProxy<>(MemberUpgradeLessonActivity.class, this, 3, -268435453, false, false, relations));
        }
        if (aClass.isAssignableFrom(MsgSettingActivity.class)) {
            relations = new ArrayList<>();
            serviceProxies.add(new ServiceProxy<>(MsgSettingActivity.class, this, 3, -268435453, false, false, relations));
        }
        if (aClass.isAssignableFrom(AboutUsActivity.class)) {
            relations = new ArrayList<>();
            serviceProxies.add(new ServiceProxy<>(AboutUsActivity.class, this, 3, -268435453, false, false, relations));
        }
        if (aClass.isAssignableFrom(ChangePhoneActivity.class)) {
            relations = new ArrayList<>();
            serviceProxies.add(new ServiceProxy<>(ChangePhoneActivity.class, this, 3, -268435453, false, false, relations));
        }
        // VerifyPhoneInterceptor implements RouteInterceptor, so a RouteInterceptor query adds
        // this proxy.
        if (aClass.isAssignableFrom(VerifyPhoneInterceptor.class)) {
            relations = new ArrayList<>();
            serviceProxies.add(new ServiceProxy<>(VerifyPhoneInterceptor.class, this, 3, -268435456, false, false, relations));
        }
        if (aClass.isAssignableFrom(SettingsActivity.class)) {
            relations = new ArrayList<>();
            serviceProxies.add(new ServiceProxy<>(SettingsActivity.class, this, 3, -268435453, false, false, relations));
        }
        if (aClass.isAssignableFrom(ChangePasswordActivity.class)) {
            relations = new ArrayList<>();
            serviceProxies.add(new ServiceProxy<>(ChangePasswordActivity.class, this, 3, -268435453, false, false, relations));
        }
        if (aClass.isAssignableFrom(MineFragment.class)) {
            relations = new ArrayList<>();
            serviceProxies.add(new ServiceProxy<>(MineFragment.class, this, 3, -268435453, false, false, relations));
        }
        if (aClass.isAssignableFrom(PrivacySettingActivity.class)) {
            relations = new ArrayList<>();
            serviceProxies.add(new ServiceProxy<>(PrivacySettingActivity.class, this, 3, -268435453, false, false, relations));
        }
        if (aClass.isAssignableFrom(PersonalInfoActivity.class)) {
            relations = new ArrayList<>();
            serviceProxies.add(new ServiceProxy<>(PersonalInfoActivity.class, this, 3, -268435453, false, false, relations));
        }
        if (aClass.isAssignableFrom(RealNameAuthActivity.class)) {
            relations = new ArrayList<>();
            serviceProxies.add(new ServiceProxy<>(RealNameAuthActivity.class, this, 3, -268435453, false, false, relations));
        }
        if (aClass.isAssignableFrom(BindCashAccountActivity.class)) {
            relations = new ArrayList<>();
            serviceProxies.add(new ServiceProxy<>(BindCashAccountActivity.class, this, 3, -268435453, false, false, relations));
        }
        if (aClass.isAssignableFrom(ChangeNicknameActivity.class)) {
            relations = new ArrayList<>();
            serviceProxies.add(new ServiceProxy<>(ChangeNicknameActivity.class, this, 3, -268435453, false, false, relations));
        }
        if (aClass.isAssignableFrom(MemberCenterActivity.class)) {
            relations = new ArrayList<>();
            serviceProxies.add(new ServiceProxy<>(MemberCenterActivity.class, this, 3, -268435453, false, false, relations));
        }
        if (aClass.isAssignableFrom(RealNameAuthInterceptor.class)) {
            relations = new ArrayList<>();
            serviceProxies.add(new ServiceProxy<>(RealNameAuthInterceptor.class, this, 3, -268435456, false, false, relations));
        }
        if (aClass.isAssignableFrom(VerifyPhoneActivity.class)) {
            relations = new ArrayList<>();
            serviceProxies.add(new ServiceProxy<>(VerifyPhoneActivity.class, this, 3, -268435453, false, false, relations));
        }
        // HashSet iteration order does not follow the order of the checks above, so callers get
        // the matching proxies in no defined order.
        return serviceProxies;
    }

    /**
     * Uses the same supertype test as createServiceProxies but returns on the first match in
     * listing order, so when several classes qualify only the earliest is returned. Object.class,
     * for instance, yields MemberUpgradeLessonActivity's proxy, the first entry, and reordering
     * the entries changes which class a broad query resolves to.
     */
    @Override
    public ServiceProxy createServiceProxy(Class aClass) {
        // Shared by whichever branch returns; as in createFixedServiceProxy, it is left empty.
        ArrayList<Class> relations = new ArrayList<>();
        if (aClass.isAssignableFrom(MemberUpgradeLessonActivity.class)) {
            return new ServiceProxy<>(MemberUpgradeLessonActivity.class, this, 3, -268435453, false, false, relations);
        }
        if (aClass.isAssignableFrom(MsgSettingActivity.class)) {
            return new ServiceProxy<>(MsgSettingActivity.class, this, 3, -268435453, false, false, relations);
        }
        if (aClass.isAssignableFrom(AboutUsActivity.class)) {
            return new ServiceProxy<>(AboutUsActivity.class, this, 3, -268435453, false, false, relations);
        }
        if (aClass.isAssignableFrom(ChangePhoneActivity.class)) {
            return new ServiceProxy<>(ChangePhoneActivity.class, this, 3, -268435453, false, false, relations);
        }
        if (aClass.isAssignableFrom(VerifyPhoneInterceptor.class)) {
            return new ServiceProxy<>(VerifyPhoneInterceptor.class, this, 3, -268435456, false, false, relations);
        }
        if (aClass.isAssignableFrom(SettingsActivity.class)) {
            return new ServiceProxy<>(SettingsActivity.class, this, 3, -268435453, false, false, relations);
        }
        if (aClass.isAssignableFrom(ChangePasswordActivity.class)) {
            return new ServiceProxy<>(ChangePasswordActivity.class, this, 3, -268435453, false, false, relations);
        }
        if (aClass.isAssignableFrom(MineFragment.class)) {
            return new ServiceProxy<>(MineFragment.class, this, 3, -268435453, false, false, relations);
        }
        if (aClass.isAssignableFrom(PrivacySettingActivity.class)) {
            return new ServiceProxy<>(PrivacySettingActivity.class, this, 3, -268435453, false, false, relations);
        }
        if (aClass.isAssignableFrom(PersonalInfoActivity.class)) {
            return new ServiceProxy<>(PersonalInfoActivity.class, this, 3, -268435453, false, false, relations);
        }
        if (aClass.isAssignableFrom(RealNameAuthActivity.class)) {
            return new ServiceProxy<>(RealNameAuthActivity.class, this, 3, -268435453, false, false, relations);
        }
        if (aClass.isAssignableFrom(BindCashAccountActivity.class)) {
            return new ServiceProxy<>(BindCashAccountActivity.class, this, 3, -268435453, false, false, relations);
        }
        if (aClass.isAssignableFrom(ChangeNicknameActivity.class)) {
            return new ServiceProxy<>(ChangeNicknameActivity.class, this, 3, -268435453, false, false, relations);
        }
        if (aClass.isAssignableFrom(MemberCenterActivity.class)) {
            return new ServiceProxy<>(MemberCenterActivity.class, this, 3, -268435453, false, false, relations);
        }
        if (aClass.isAssignableFrom(RealNameAuthInterceptor.class)) {
            return new ServiceProxy<>(RealNameAuthInterceptor.class, this, 3, -268435456, false, false, relations);
        }
        // Listed last, so a broad query reaches this entry only when no earlier class is
        // assignable to it.
        if (aClass.isAssignableFrom(VerifyPhoneActivity.class)) {
            return new ServiceProxy<>(VerifyPhoneActivity.class, this, 3, -268435453, false, false, relations);
        }
        // Null when no listed class is assignable to the requested type.
        return null;
    }

}
