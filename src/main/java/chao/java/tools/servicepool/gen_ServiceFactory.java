/*
 * Maps a fixed list of sixteen service classes to service proxies and to new service instances.
 * All four methods walk that list in the same order. createFixedServiceProxy matches a class
 * exactly. createServiceProxy and createServiceProxies match any listed class that is the given
 * type or a subtype of it. createInstance builds the matched class with its no-argument
 * constructor. The factory holds no fields, so each call returns new objects and calls may come in
 * any order.
 */
package chao.java.tools.servicepool;

import chao.android.tools.router.RouterServiceInterceptor;
import chao.android.tools.servicepool.AndroidLogger;
import chao.android.tools.servicepool.AndroidNoOpInstantiator;
import chao.android.tools.servicepool.init.DefaultDependencyManager;
import chao.java.tools.servicepool.gen.InitServiceManagerInstance;
import chao.java.tools.servicepool.gen.PathServicesInstance;
import chao.java.tools.servicepool.gen.ServiceFactoriesInstance;

import com.tordenix.ppyl.chat.ChatInit;
import com.tordenix.ppym.btl.base.BtlBaseInit;
import com.tordenix.ppym.flutterplugin.FlutterServiceInterceptor;
import com.tordenix.ppym.misc.MiscInit;
import com.tordenix.ppym.thirdparty.ThirdPartyInit;
import com.tordenix.ppym.thirdparty.huawei.agc.RemoteConfigServiceImpl;
import com.tordenix.ppym.thirdparty.release.ThirdPartyReleaseInit;
import com.tordenix.ppym.user.UserInit;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Each proxy this factory builds is handed the factory itself as its second argument. For a given
 * class, the proxy arguments are the same in all three proxy methods. If one row is edited without
 * the others, exact lookups and assignable lookups return differently configured proxies for the
 * same class.
 */
public class gen_ServiceFactory implements IServiceFactory {

    /**
     * Matches by class identity with ==, so an interface, a superclass or a subclass of a listed
     * type finds nothing here. A null argument equals no listed class and falls through to null
     * without throwing.
     */
    @SuppressWarnings("unchecked")
    @Override
    public ServiceProxy createFixedServiceProxy(Class c) {

        // Only this entry and ThirdPartyInit pass 5 as the third argument. Every other entry
        // passes 3, except Logger, which passes 0.
        if (c == FlutterServiceInterceptor.class) {
            return new ServiceProxy<>(FlutterServiceInterceptor.class, this, 5, -268435456, false, false, new ArrayList<Class<?>>());
        }

        if (c == ThirdPartyInit.class) {
            return new ServiceProxy<>(ThirdPartyInit.class, this, 5, -268435453, false, false, new ArrayList<Class<?>>());
        }

        if (c == MiscInit.class) {
            // MiscInit, RemoteConfigServiceImpl and AndroidLogger are the only entries whose first
            // boolean is true. Every other entry passes false in both boolean positions.
            return new ServiceProxy<>(MiscInit.class, this, 3, -268435453, true, false, new ArrayList<Class<?>>());
        }

        if (c == ThirdPartyReleaseInit.class) {
            return new ServiceProxy<>(ThirdPartyReleaseInit.class, this, 3, -268435453, false, false, new ArrayList<Class<?>>());
        }

        if (c == RemoteConfigServiceImpl.class) {
            return new ServiceProxy<>(RemoteConfigServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<Class<?>>());
        }

        if (c == RouterServiceInterceptor.class) {
            return new ServiceProxy<>(RouterServiceInterceptor.class, this, 3, -268435456, false, false, new ArrayList<Class<?>>());
        }

        if (c == BtlBaseInit.class) {
            return new ServiceProxy<>(BtlBaseInit.class, this, 3, -268435456, false, false, new ArrayList<Class<?>>());
        }

        if (c == DefaultDependencyManager.class) {
            return new ServiceProxy<>(DefaultDependencyManager.class, this, 3, -268435456, false, false, new ArrayList<Class<?>>());
        }

        if (c == AndroidLogger.class) {
            return new ServiceProxy<>(AndroidLogger.class, this, 3, -268435453, true, false, new ArrayList<Class<?>>());
        }

        if (c == AndroidNoOpInstantiator.class) {
            return new ServiceProxy<>(AndroidNoOpInstantiator.class, this, 3, -268435453, false, false, new ArrayList<Class<?>>());
        }

        if (c == ChatInit.class) {
            return new ServiceProxy<>(ChatInit.class, this, 3, -268435453, false, false, new ArrayList<Class<?>>());
        }

        if (c == UserInit.class) {
            return new ServiceProxy<>(UserInit.class, this, 3, -268435453, false, false, new ArrayList<Class<?>>());
        }

        // The three entries from here on are service-pool classes. They are registered in the same
        // way as the app's own services.
        if (c == ServiceFactoriesInstance.class) {
            return new ServiceProxy<>(ServiceFactoriesInstance.class, this, 3, -268435453, false, false, new ArrayList<Class<?>>());
        }

        if (c == InitServiceManagerInstance.class) {
            return new ServiceProxy<>(InitServiceManagerInstance.class, this, 3, -268435453, false, false, new ArrayList<Class<?>>());
        }

        if (c == PathServicesInstance.class) {
            return new ServiceProxy<>(PathServicesInstance.class, this, 3, -268435453, false, false, new ArrayList<Class<?>>());
        }

        // Logger comes last in every method. In createServiceProxy, that means any earlier listed
        // subtype of the requested type is returned before it.
        if (c == Logger.class) {
            return new ServiceProxy<>(Logger.class, this, 0, -268435453, false, false, new ArrayList<Class<?>>());
        }

        // Null means the class is not in this factory's list, and the caller must handle that.
        return null;

    }

    /**
     * Returns a new object on every call, with no caching, so any sharing of instances has to
     * happen outside this method. Each branch compiles only because the class is a subtype of
     * IService. Matching is exact, as in createFixedServiceProxy, so asking for an interface
     * returns null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public IService createInstance(Class<?> c) {

        // Each service is built through its public no-argument constructor. An exception thrown by
        // a constructor passes straight to the caller.
        if (c == FlutterServiceInterceptor.class) {
            return new FlutterServiceInterceptor();
        }

        if (c == ThirdPartyInit.class) {
            return new ThirdPartyInit();
        }

        if (c == MiscInit.class) {
            return new MiscInit();
        }

        if (c == ThirdPartyReleaseInit.class) {
            return new ThirdPartyReleaseInit();
        }

        if (c == RemoteConfigServiceImpl.class) {
            return new RemoteConfigServiceImpl();
        }

        if (c == RouterServiceInterceptor.class) {
            return new RouterServiceInterceptor();
        }

        if (c == BtlBaseInit.class) {
            return new BtlBaseInit();
        }

        if (c == DefaultDependencyManager.class) {
            return new DefaultDependencyManager();
        }

        if (c == AndroidLogger.class) {
            return new AndroidLogger();
        }

        if (c == AndroidNoOpInstantiator.class) {
            return new AndroidNoOpInstantiator();
        }

        if (c == ChatInit.class) {
            return new ChatInit();
        }

        if (c == UserInit.class) {
            return new UserInit();
        }

        if (c == ServiceFactoriesInstance.class) {
            return new ServiceFactoriesInstance();
        }

        if (c == InitServiceManagerInstance.class) {
            return new InitServiceManagerInstance();
        }

        if (c == PathServicesInstance.class) {
            return new PathServicesInstance();
        }

        // Logger is built directly here even though the AndroidLogger entry appears earlier.
        // Matching is by identity, so Logger.class only ever yields a Logger.
        if (c == Logger.class) {
            return new Logger();
        }

        // Unknown or null classes end here and return null.
        return null;

    }

    /**
     * Collects a proxy for every listed class that can be assigned to c, not just the first one.
     * For example, IService.class matches all sixteen entries, because createInstance shows each
     * one is an IService. A listed concrete class usually matches only itself, plus any listed
     * subclasses.
     */
    @SuppressWarnings("unchecked")
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class c) {

        // A new set is built on each call, so callers may change it freely. If nothing matches,
        // the set is returned empty rather than null.
        HashSet<ServiceProxy> hs = new HashSet<>();

        // c.isAssignableFrom(X) is true when X equals c or extends or implements it. The tests are
        // separate ifs, so one call can add several proxies. A null c throws NullPointerException
        // at this first test.
        if (c.isAssignableFrom(FlutterServiceInterceptor.class)) {
            hs.add(new ServiceProxy<>(FlutterServiceInterceptor.class, this, 5, -268435456, false, false, new ArrayList<Class<?>>()));
        }

        if (c.isAssignableFrom(ThirdPartyInit.class)) {
            hs.add(new ServiceProxy<>(ThirdPartyInit.class, this, 5, -268435453, false, false, new ArrayList<Class<?>>()));
        }

        if (c.isAssignableFrom(MiscInit.class)) {
            hs.add(new ServiceProxy<>(MiscInit.class, this, 3, -268435453, true, false, new ArrayList<Class<?>>()));
        }

        if (c.isAssignableFrom(ThirdPartyReleaseInit.class)) {
            hs.add(new ServiceProxy<>(ThirdPartyReleaseInit.class, this, 3, -268435453, false, false, new ArrayList<Class<?>>()));
        }

        if (c.isAssignableFrom(RemoteConfigServiceImpl.class)) {
            hs.add(new ServiceProxy<>(RemoteConfigServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<Class<?>>()));
        }

        if (c.isAssignableFrom(RouterServiceInterceptor.class)) {
            hs.add(new ServiceProxy<>(RouterServiceInterceptor.class, this, 3, -268435456, false, false, new ArrayList<Class<?>>()));
        }

        if (c.isAssignableFrom(BtlBaseInit.class)) {
            hs.add(new ServiceProxy<>(BtlBaseInit.class, this, 3, -268435456, false, false, new ArrayList<Class<?>>()));
        }

        if (c.isAssignableFrom(DefaultDependencyManager.class)) {
            hs.add(new ServiceProxy<>(DefaultDependencyManager.class, this, 3, -268435456, false, false, new ArrayList<Class<?>>()));
        }

        if (c.isAssignableFrom(AndroidLogger.class)) {
            hs.add(new ServiceProxy<>(AndroidLogger.class, this, 3, -268435453, true, false, new ArrayList<Class<?>>()));
        }

        if (c.isAssignableFrom(AndroidNoOpInstantiator.class)) {
            hs.add(new ServiceProxy<>(AndroidNoOpInstantiator.class, this, 3, -268435453, false, false, new ArrayList<Class<?>>()));
        }

        if (c.isAssignableFrom(ChatInit.class)) {
            hs.add(new ServiceProxy<>(ChatInit.class, this, 3, -268435453, false, false, new ArrayList<Class<?>>()));
        }

        if (c.isAssignableFrom(UserInit.class)) {
            hs.add(new ServiceProxy<>(UserInit.class, this, 3, -268435453, false, false, new ArrayList<Class<?>>()));
        }

        if (c.isAssignableFrom(ServiceFactoriesInstance.class)) {
            hs.add(new ServiceProxy<>(ServiceFactoriesInstance.class, this, 3, -268435453, false, false, new ArrayList<Class<?>>()));
        }

        if (c.isAssignableFrom(InitServiceManagerInstance.class)) {
            hs.add(new ServiceProxy<>(InitServiceManagerInstance.class, this, 3, -268435453, false, false, new ArrayList<Class<?>>()));
        }

        if (c.isAssignableFrom(PathServicesInstance.class)) {
            hs.add(new ServiceProxy<>(PathServicesInstance.class, this, 3, -268435453, false, false, new ArrayList<Class<?>>()));
        }

        // With Object.class or IService.class, this last test also passes, so the set then holds
        // sixteen proxies.
        if (c.isAssignableFrom(Logger.class)) {
            hs.add(new ServiceProxy<>(Logger.class, this, 0, -268435453, false, false, new ArrayList<Class<?>>()));
        }

        // Each proxy gets its own new ArrayList as the last argument, so no two proxies share that
        // list.
        return hs;

    }

    /**
     * Returns only the first listed class assignable to c, so list order decides the result. For
     * IService.class, the first test already passes and the FlutterServiceInterceptor proxy comes
     * back. Moving an entry earlier can change which implementation a supertype lookup returns.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ServiceProxy createServiceProxy(Class c) {

        // A null c throws NullPointerException here, unlike createFixedServiceProxy, which returns
        // null.
        if (c.isAssignableFrom(FlutterServiceInterceptor.class)) {
            return new ServiceProxy<>(FlutterServiceInterceptor.class, this, 5, -268435456, false, false, new ArrayList<Class<?>>());
        }

        if (c.isAssignableFrom(ThirdPartyInit.class)) {
            return new ServiceProxy<>(ThirdPartyInit.class, this, 5, -268435453, false, false, new ArrayList<Class<?>>());
        }

        if (c.isAssignableFrom(MiscInit.class)) {
            return new ServiceProxy<>(MiscInit.class, this, 3, -268435453, true, false, new ArrayList<Class<?>>());
        }

        if (c.isAssignableFrom(ThirdPartyReleaseInit.class)) {
            return new ServiceProxy<>(ThirdPartyReleaseInit.class, this, 3, -268435453, false, false, new ArrayList<Class<?>>());
        }

        if (c.isAssignableFrom(RemoteConfigServiceImpl.class)) {
            return new ServiceProxy<>(RemoteConfigServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<Class<?>>());
        }

        if (c.isAssignableFrom(RouterServiceInterceptor.class)) {
            return new ServiceProxy<>(RouterServiceInterceptor.class, this, 3, -268435456, false, false, new ArrayList<Class<?>>());
        }

        if (c.isAssignableFrom(BtlBaseInit.class)) {
            return new ServiceProxy<>(BtlBaseInit.class, this, 3, -268435456, false, false, new ArrayList<Class<?>>());
        }

        if (c.isAssignableFrom(DefaultDependencyManager.class)) {
            return new ServiceProxy<>(DefaultDependencyManager.class, this, 3, -268435456, false, false, new ArrayList<Class<?>>());
        }

        if (c.isAssignableFrom(AndroidLogger.class)) {
            return new ServiceProxy<>(AndroidLogger.class, this, 3, -268435453, true, false, new ArrayList<Class<?>>());
        }

        if (c.isAssignableFrom(AndroidNoOpInstantiator.class)) {
            return new ServiceProxy<>(AndroidNoOpInstantiator.class, this, 3, -268435453, false, false, new ArrayList<Class<?>>());
        }

        if (c.isAssignableFrom(ChatInit.class)) {
            return new ServiceProxy<>(ChatInit.class, this, 3, -268435453, false, false, new ArrayList<Class<?>>());
        }

        if (c.isAssignableFrom(UserInit.class)) {
            return new ServiceProxy<>(UserInit.class, this, 3, -268435453, false, false, new ArrayList<Class<?>>());
        }

        if (c.isAssignableFrom(ServiceFactoriesInstance.class)) {
            return new ServiceProxy<>(ServiceFactoriesInstance.class, this, 3, -268435453, false, false, new ArrayList<Class<?>>());
        }

        if (c.isAssignableFrom(InitServiceManagerInstance.class)) {
            return new ServiceProxy<>(InitServiceManagerInstance.class, this, 3, -268435453, false, false, new ArrayList<Class<?>>());
        }

        if (c.isAssignableFrom(PathServicesInstance.class)) {
            return new ServiceProxy<>(PathServicesInstance.class, this, 3, -268435453, false, false, new ArrayList<Class<?>>());
        }

        // Only reached when no earlier listed class is assignable to c, for example when c is
        // Logger.class itself.
        if (c.isAssignableFrom(Logger.class)) {
            return new ServiceProxy<>(Logger.class, this, 0, -268435453, false, false, new ArrayList<Class<?>>());
        }

        // No listed class is assignable to c, so there is no proxy to return.
        return null;

    }

}
