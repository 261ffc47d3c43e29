/*
 * Maps a fixed set of ten router interceptor and route classes to new instances and to
 * ServiceProxy descriptors for the service pool. createInstance builds an object by exact class
 * identity, while the three proxy methods wrap the same classes in ServiceProxy objects that are
 * each handed this factory. The lookups match in different ways: createInstance and
 * createFixedServiceProxy need the exact class, createServiceProxy takes the first listed class
 * assignable to the requested type, and createServiceProxies gathers every assignable one. No
 * state is kept between calls, and each call constructs fresh objects.
 */
package chao.android.tools.router;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import com.tordenix.ppyl.commodity.executions.CommodityDetailInterceptor;
import com.tordenix.ppyl.main.PrivacyInterceptor;
import com.tordenix.ppyl.main.executions.ReplaceH5BaseUrlInterceptor;
import com.tordenix.ppyl.marketing.MarketingRouteInterceptor;
import com.tordenix.ppym.user.auth.TbAuthInterceptor;
import com.tordenix.ppym.user.login.LoginInterceptor;
import com.tordenix.ppym.user.mine.RealNameAuthInterceptor;
import com.tordenix.ppym.user.mine.VerifyPhoneInterceptor;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 此类中的代码由工具自动生成，请勿手动修改！
 */
public class gen_ServiceFactory implements IServiceFactory {

    /**
     * Returns a new instance only when type is exactly one of the listed classes, compared with
     * ==, so a subclass or an implemented interface yields null. A null type fails every check and
     * also ends as null.
     */
    @Override
    public IService createInstance(Class<?> type) {
        if (type == TbAuthInterceptor.class) {
            return new TbAuthInterceptor();
        }
        if (type == ReplaceH5BaseUrlInterceptor.class) {
            return new ReplaceH5BaseUrlInterceptor();
        }
        if (type == PrivacyInterceptor.class) {
            return new PrivacyInterceptor();
        }
        // RouterServiceInterceptor and RouteManager have no import, so they belong to this same
        // package.
        if (type == RouterServiceInterceptor.class) {
            return new RouterServiceInterceptor();
        }
        if (type == RouteManager.class) {
            return new RouteManager();
        }
        if (type == MarketingRouteInterceptor.class) {
            return new MarketingRouteInterceptor();
        }
        if (type == VerifyPhoneInterceptor.class) {
            return new VerifyPhoneInterceptor();
        }
        if (type == CommodityDetailInterceptor.class) {
            return new CommodityDetailInterceptor();
        }
        if (type == LoginInterceptor.class) {
            return new LoginInterceptor();
        }
        if (type == RealNameAuthInterceptor.class) {
            return new RealNameAuthInterceptor();
        }
        // Unlisted types end here, including supertypes such as IService.
        return null;
    }

    /**
     * Matches with type.isAssignableFrom, so asking for an interface or superclass succeeds, and
     * the order of the checks decides which class wins. For example, with Object.class every test
     * is true, and the TbAuthInterceptor proxy is returned before the other nine are reached. A
     * null type throws NullPointerException on the first test.
     */
    @Override
    public ServiceProxy createServiceProxy(Class type) {
        if (type.isAssignableFrom(TbAuthInterceptor.class)) {
            // The first three classes pass true as the fifth argument and the rest pass false.
            // Each proxy gets its own new empty ArrayList, so no two proxies share a list.
            return new ServiceProxy(TbAuthInterceptor.class, this, 3, -268435456, true, false, new ArrayList<Class<? extends IService>>());
        }
        if (type.isAssignableFrom(ReplaceH5BaseUrlInterceptor.class)) {
            return new ServiceProxy(ReplaceH5BaseUrlInterceptor.class, this, 3, -268435456, true, false, new ArrayList<Class<? extends IService>>());
        }
        if (type.isAssignableFrom(PrivacyInterceptor.class)) {
            return new ServiceProxy(PrivacyInterceptor.class, this, 3, -268435456, true, false, new ArrayList<Class<? extends IService>>());
        }
        if (type.isAssignableFrom(RouterServiceInterceptor.class)) {
            return new ServiceProxy(RouterServiceInterceptor.class, this, 3, -268435456, false, false, new ArrayList<Class<? extends IService>>());
        }
        if (type.isAssignableFrom(RouteManager.class)) {
            return new ServiceProxy(RouteManager.class, this, 3, -268435456, false, false, new ArrayList<Class<? extends IService>>());
        }
        if (type.isAssignableFrom(MarketingRouteInterceptor.class)) {
            // MarketingRouteInterceptor is the one class given -268435453 instead of -268435456 as
            // the fourth argument. That value repeats in all three proxy methods, so a change must
            // be made in each of them.
            return new ServiceProxy(MarketingRouteInterceptor.class, this, 3, -268435453, false, false, new ArrayList<Class<? extends IService>>());
        }
        if (type.isAssignableFrom(VerifyPhoneInterceptor.class)) {
            return new ServiceProxy(VerifyPhoneInterceptor.class, this, 3, -268435456, false, false, new ArrayList<Class<? extends IService>>());
        }
        if (type.isAssignableFrom(CommodityDetailInterceptor.class)) {
            return new ServiceProxy(CommodityDetailInterceptor.class, this, 3, -268435456, false, false, new ArrayList<Class<? extends IService>>());
        }
        if (type.isAssignableFrom(LoginInterceptor.class)) {
            return new ServiceProxy(LoginInterceptor.class, this, 3, -268435456, false, false, new ArrayList<Class<? extends IService>>());
        }
        if (type.isAssignableFrom(RealNameAuthInterceptor.class)) {
            return new ServiceProxy(RealNameAuthInterceptor.class, this, 3, -268435456, false, false, new ArrayList<Class<? extends IService>>());
        }
        // Reached only when none of the ten classes is assignable to type.
        return null;
    }

    /**
     * Unlike createServiceProxy, this method tests every class instead of stopping at the first
     * match. Object.class therefore adds ten proxies, and an unrelated type leaves the set empty
     * rather than returning null.
     */
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class type) {
        // A new set is built on every call, so a caller changing it does not affect later results.
        HashSet<ServiceProxy> sets = new HashSet<>();
        if (type.isAssignableFrom(TbAuthInterceptor.class)) {
            sets.add(new ServiceProxy(TbAuthInterceptor.class, this, 3, -268435456, true, false, new ArrayList<Class<? extends IService>>()));
        }
        if (type.isAssignableFrom(ReplaceH5BaseUrlInterceptor.class)) {
            sets.add(new ServiceProxy(ReplaceH5BaseUrlInterceptor.class, this, 3, -268435456, true, false, new ArrayList<Class<? extends IService>>()));
        }
        if (type.isAssignableFrom(PrivacyInterceptor.class)) {
            sets.add(new ServiceProxy(PrivacyInterceptor.class, this, 3, -268435456, true, false, new ArrayList<Class<? extends IService>>()));
        }
        if (type.isAssignableFrom(RouterServiceInterceptor.class)) {
            sets.add(new ServiceProxy(RouterServiceInterceptor.class, this, 3, -268435456, false, false, new ArrayList<Class<? extends IService>>()));
        }
        if (type.isAssignableFrom(RouteManager.class)) {
            sets.add(new ServiceProxy(RouteManager.class, this, 3, -268435456, false, false, new ArrayList<Class<? extends IService>>()));
        }
        if (type.isAssignableFrom(MarketingRouteInterceptor.class)) {
            sets.add(new ServiceProxy(MarketingRouteInterceptor.class, this, 3, -268435453, false, false, new ArrayList<Class<? extends IService>>()));
        }
        if (type.isAssignableFrom(VerifyPhoneInterceptor.class)) {
            sets.add(new ServiceProxy(VerifyPhoneInterceptor.class, this, 3, -268435456, false, false, new ArrayList<Class<? extends IService>>()));
        }
        if (type.isAssignableFrom(CommodityDetailInterceptor.class)) {
            sets.add(new ServiceProxy(CommodityDetailInterceptor.class, this, 3, -268435456, false, false, new ArrayList<Class<? extends IService>>()));
        }
        if (type.isAssignableFrom(LoginInterceptor.class)) {
            sets.add(new ServiceProxy(LoginInterceptor.class, this, 3, -268435456, false, false, new ArrayList<Class<? extends IService>>()));
        }
        if (type.isAssignableFrom(RealNameAuthInterceptor.class)) {
            sets.add(new ServiceProxy(RealNameAuthInterceptor.class, this, 3, -268435456, false, false, new ArrayList<Class<? extends IService>>()));
        }
        return sets;
    }

    /**
     * Uses the same exact-identity rule as createInstance but wraps the class in a ServiceProxy
     * with the same arguments the other proxy methods use. The class list is repeated in all four
     * methods, so adding or removing a class means editing each one.
     */
    @Override
    public ServiceProxy createFixedServiceProxy(Class type) {
        if (type == TbAuthInterceptor.class) {
            return new ServiceProxy(TbAuthInterceptor.class, this, 3, -268435456, true, false, new ArrayList<Class<? extends IService>>());
        }
        if (type == ReplaceH5BaseUrlInterceptor.class) {
            return new ServiceProxy(ReplaceH5BaseUrlInterceptor.class, this, 3, -268435456, true, false, new ArrayList<Class<? extends IService>>());
        }
        if (type == PrivacyInterceptor.class) {
            return new ServiceProxy(PrivacyInterceptor.class, this, 3, -268435456, true, false, new ArrayList<Class<? extends IService>>());
        }
        if (type == RouterServiceInterceptor.class) {
            return new ServiceProxy(RouterServiceInterceptor.class, this, 3, -268435456, false, false, new ArrayList<Class<? extends IService>>());
        }
        if (type == RouteManager.class) {
            return new ServiceProxy(RouteManager.class, this, 3, -268435456, false, false, new ArrayList<Class<? extends IService>>());
        }
        if (type == MarketingRouteInterceptor.class) {
            return new ServiceProxy(MarketingRouteInterceptor.class, this, 3, -268435453, false, false, new ArrayList<Class<? extends IService>>());
        }
        if (type == VerifyPhoneInterceptor.class) {
            return new ServiceProxy(VerifyPhoneInterceptor.class, this, 3, -268435456, false, false, new ArrayList<Class<? extends IService>>());
        }
        if (type == CommodityDetailInterceptor.class) {
            return new ServiceProxy(CommodityDetailInterceptor.class, this, 3, -268435456, false, false, new ArrayList<Class<? extends IService>>());
        }
        if (type == LoginInterceptor.class) {
            return new ServiceProxy(LoginInterceptor.class, this, 3, -268435456, false, false, new ArrayList<Class<? extends IService>>());
        }
        if (type == RealNameAuthInterceptor.class) {
            return new ServiceProxy(RealNameAuthInterceptor.class, this, 3, -268435456, false, false, new ArrayList<Class<? extends IService>>());
        }
        // Reached for any type not listed exactly, including the interfaces these classes
        // implement.
        return null;
    }
}
