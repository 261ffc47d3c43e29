/*
 * Maps a requested Class to one of twenty-one fixed implementation classes, either by describing
 * it as a ServiceProxy or by constructing it directly. createFixedServiceProxy and createInstance
 * compare the argument by identity, so they answer only for the exact implementation class.
 * createServiceProxies and createServiceProxy test Class.isAssignableFrom, so an interface or
 * superclass can match several implementations. createServiceProxies collects every match, while
 * createServiceProxy stops at the first one in listed order. Every proxy built here receives this
 * factory as its second constructor argument, and all four methods pass the same argument values
 * per class, so the lists must be edited together.
 */
package com.tordenix.ppym.services.serviceapi;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import com.tordenix.ppyl.BuildServiceImpl;
import com.tordenix.ppyl.main.ContextServiceImpl;
import com.tordenix.ppyl.main.GlobalActivityLifecycleCallback;
import com.tordenix.ppyl.main.serviceimpl.UrlServiceImpl;
import com.tordenix.ppyl.trade.TradeServiceImpl;
import com.tordenix.ppym.WebServiceImpl;
import com.tordenix.ppym.appversion.AppVersionServiceImpl;
import com.tordenix.ppym.base.services.FlutterToolsServiceImpl;
import com.tordenix.ppym.media.DownloadServiceImpl;
import com.tordenix.ppym.misc.CrashLogImpl;
import com.tordenix.ppym.misc.serviceimpl.InnerPathToExternalPathServiceImpl;
import com.tordenix.ppym.misc.serviceimpl.RouteBuilderTempStorageServiceImpl;
import com.tordenix.ppym.misc.serviceimpl.RouteServiceImpl;
import com.tordenix.ppym.share.ShareServiceImpl;
import com.tordenix.ppym.thirdparty.bugly.CrashUploadServiceImpl;
import com.tordenix.ppym.thirdparty.oaid.DeviceIDServiceImpl;
import com.tordenix.ppym.thirdparty.oss.AliOssServiceImpl;
import com.tordenix.ppym.thirdparty.push.PushManagerServiceImpl;
import com.tordenix.ppym.thirdparty.qiyu.QiyuManager;
import com.tordenix.ppym.user.login.UserServiceImpl;
import com.tordenix.ppym.user.login.shanyan.ShanYanServiceImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Declares no fields, so no call depends on an earlier one and nothing built here is cached; each
 * call returns freshly created proxies or instances.
 */
public class gen_ServiceFactory implements IServiceFactory {
    /**
     * Resolves only the exact implementation class, because == never matches a subclass or an
     * interface. Passing an interface such as IService returns null even though every listed class
     * implements it. A null argument also returns null, since no comparison is true and nothing is
     * dereferenced. Each call creates a new proxy, so two calls with the same class give two
     * distinct objects.
     */
    @Override
    public ServiceProxy createFixedServiceProxy(Class c) {
        // Order of these branches does not change the result, since the listed classes are
        // distinct and at most one identity test can be true.
        if (c == ShareServiceImpl.class) {
            Class targetClass = ShareServiceImpl.class;
            // A new empty list is made for each proxy and is never filled in this class, so no two
            // proxies share one list instance.
            List<Class> interfaceClasses = new ArrayList<Class>();

            // The third argument is 3 in every branch of every method and the sixth is always
            // false. The fourth is either -268435453 or -268435456, and the fifth varies per
            // class. These values are passed through unchanged and carry no explanation here.
            return new ServiceProxy<>(targetClass, this, 3, -268435453, false, false, interfaceClasses);
        }
        if (c == WebServiceImpl.class) {
            Class targetClass = WebServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            // WebServiceImpl and ShareServiceImpl differ only in the fourth argument; both pass
            // false as the fifth.
            return new ServiceProxy<>(targetClass, this, 3, -268435456, false, false, interfaceClasses);
        }
        if (c == AppVersionServiceImpl.class) {
            Class targetClass = AppVersionServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            // AppVersionServiceImpl has the same fourth value as WebServiceImpl, but true as the
            // fifth argument.
            return new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses);
        }
        if (c == TradeServiceImpl.class) {
            Class targetClass = TradeServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            // TradeServiceImpl is one of only two classes, with AliOssServiceImpl, that pair
            // -268435453 with true; the other five using -268435453 pass false.
            return new ServiceProxy<>(targetClass, this, 3, -268435453, true, false, interfaceClasses);
        }
        if (c == InnerPathToExternalPathServiceImpl.class) {
            Class targetClass = InnerPathToExternalPathServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            return new ServiceProxy<>(targetClass, this, 3, -268435456, false, false, interfaceClasses);
        }
        if (c == CrashLogImpl.class) {
            Class targetClass = CrashLogImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            // CrashLogImpl and FlutterToolsServiceImpl pass identical values, matching
            // ShareServiceImpl.
            return new ServiceProxy<>(targetClass, this, 3, -268435453, false, false, interfaceClasses);
        }
        if (c == FlutterToolsServiceImpl.class) {
            Class targetClass = FlutterToolsServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            return new ServiceProxy<>(targetClass, this, 3, -268435453, false, false, interfaceClasses);
        }
        if (c == ContextServiceImpl.class) {
            Class targetClass = ContextServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            // ContextServiceImpl uses the most common combination, -268435456 with true, which
            // thirteen of the twenty-one classes share in some form; eleven use exactly this pair.
            return new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses);
        }
        if (c == QiyuManager.class) {
            Class targetClass = QiyuManager.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            return new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses);
        }
        if (c == GlobalActivityLifecycleCallback.class) {
            Class targetClass = GlobalActivityLifecycleCallback.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            // GlobalActivityLifecycleCallback is matched by identity like the others, even though
            // its name does not follow the ServiceImpl pattern.
            return new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses);
        }
        if (c == RouteBuilderTempStorageServiceImpl.class) {
            Class targetClass = RouteBuilderTempStorageServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            return new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses);
        }
        if (c == UrlServiceImpl.class) {
            Class targetClass = UrlServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            return new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses);
        }
        if (c == CrashUploadServiceImpl.class) {
            Class targetClass = CrashUploadServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            return new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses);
        }
        if (c == RouteServiceImpl.class) {
            Class targetClass = RouteServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            return new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses);
        }
        if (c == DeviceIDServiceImpl.class) {
            Class targetClass = DeviceIDServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            // DeviceIDServiceImpl uses -268435453 with false, the same pair as ShanYanServiceImpl
            // further down.
            return new ServiceProxy<>(targetClass, this, 3, -268435453, false, false, interfaceClasses);
        }
        if (c == AliOssServiceImpl.class) {
            Class targetClass = AliOssServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            // AliOssServiceImpl is the second class pairing -268435453 with true, matching
            // TradeServiceImpl.
            return new ServiceProxy<>(targetClass, this, 3, -268435453, true, false, interfaceClasses);
        }
        if (c == PushManagerServiceImpl.class) {
            Class targetClass = PushManagerServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            return new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses);
        }
        if (c == BuildServiceImpl.class) {
            Class targetClass = BuildServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            return new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses);
        }
        if (c == DownloadServiceImpl.class) {
            Class targetClass = DownloadServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            // DownloadServiceImpl uses -268435456 with false, the same as WebServiceImpl and
            // InnerPathToExternalPathServiceImpl.
            return new ServiceProxy<>(targetClass, this, 3, -268435456, false, false, interfaceClasses);
        }
        if (c == ShanYanServiceImpl.class) {
            Class targetClass = ShanYanServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            return new ServiceProxy<>(targetClass, this, 3, -268435453, false, false, interfaceClasses);
        }
        if (c == UserServiceImpl.class) {
            Class targetClass = UserServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            // UserServiceImpl is the last branch; in createServiceProxy, where order matters, it
            // is the last candidate.
            return new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses);
        }
        // Reached for any class outside the twenty-one listed, including subclasses of them, so
        // callers must handle null.
        return null;
    }

    /**
     * Builds a new instance of the exact class through its no-argument constructor; no instance is
     * reused. Each listed class must implement IService for these returns to compile. A class that
     * is only assignable, such as an interface, is not resolved and yields null.
     */
    @Override
    public IService createInstance(Class<?> aClass) {
        if (aClass == ShareServiceImpl.class) {
            // A new object on every call; any single-instance behaviour depends on the caller
            // keeping the result.
            return new ShareServiceImpl();
        }
        if (aClass == WebServiceImpl.class) {
            return new WebServiceImpl();
        }
        if (aClass == AppVersionServiceImpl.class) {
            return new AppVersionServiceImpl();
        }
        if (aClass == TradeServiceImpl.class) {
            return new TradeServiceImpl();
        }
        if (aClass == InnerPathToExternalPathServiceImpl.class) {
            return new InnerPathToExternalPathServiceImpl();
        }
        if (aClass == CrashLogImpl.class) {
            return new CrashLogImpl();
        }
        if (aClass == FlutterToolsServiceImpl.class) {
            return new FlutterToolsServiceImpl();
        }
        if (aClass == ContextServiceImpl.class) {
            return new ContextServiceImpl();
        }
        if (aClass == QiyuManager.class) {
            // QiyuManager is built the same way as the ServiceImpl classes, with no constructor
            // arguments.
            return new QiyuManager();
        }
        if (aClass == GlobalActivityLifecycleCallback.class) {
            // No Context or other dependency is passed in, so this class and every other one here
            // must be constructible without arguments.
            return new GlobalActivityLifecycleCallback();
        }
        if (aClass == RouteBuilderTempStorageServiceImpl.class) {
            return new RouteBuilderTempStorageServiceImpl();
        }
        if (aClass == UrlServiceImpl.class) {
            return new UrlServiceImpl();
        }
        if (aClass == CrashUploadServiceImpl.class) {
            return new CrashUploadServiceImpl();
        }
        if (aClass == RouteServiceImpl.class) {
            return new RouteServiceImpl();
        }
        if (aClass == DeviceIDServiceImpl.class) {
            return new DeviceIDServiceImpl();
        }
        if (aClass == AliOssServiceImpl.class) {
            return new AliOssServiceImpl();
        }
        if (aClass == PushManagerServiceImpl.class) {
            return new PushManagerServiceImpl();
        }
        if (aClass == BuildServiceImpl.class) {
            // BuildServiceImpl comes from a different package root than most listed classes but is
            // resolved the same way.
            return new BuildServiceImpl();
        }
        if (aClass == DownloadServiceImpl.class) {
            return new DownloadServiceImpl();
        }
        if (aClass == ShanYanServiceImpl.class) {
            return new ShanYanServiceImpl();
        }
        if (aClass == UserServiceImpl.class) {
            // A branch added to the proxy methods without a matching branch here would let a proxy
            // be created for a class this method cannot build.
            return new UserServiceImpl();
        }
        // Null for unknown classes and for a null argument alike, since identity checks never
        // throw.
        return null;
    }

    /**
     * Collects a proxy for every listed class that c is assignable from, so a broad type returns
     * many entries. For example, passing Object.class matches all twenty-one branches and yields
     * twenty-one proxies. Passing an exact implementation class matches its own branch plus any
     * other listed class that extends it.
     */
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class c) {
        // A new set per call, returned empty rather than null when nothing matches.
        HashSet<ServiceProxy> retHashSet = new HashSet<ServiceProxy>();
        
        // No branch returns early, so every later test still runs and all matches are gathered. A
        // null c throws NullPointerException here, because isAssignableFrom is called on it.
        if (c.isAssignableFrom(ShareServiceImpl.class)) {
            Class targetClass = ShareServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            // The constructor arguments match the ShareServiceImpl branch of
            // createFixedServiceProxy, so an exact lookup and an assignable lookup describe the
            // class identically.
            retHashSet.add(new ServiceProxy<>(targetClass, this, 3, -268435453, false, false, interfaceClasses));
        }
        if (c.isAssignableFrom(WebServiceImpl.class)) {
            Class targetClass = WebServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            retHashSet.add(new ServiceProxy<>(targetClass, this, 3, -268435456, false, false, interfaceClasses));
        }
        if (c.isAssignableFrom(AppVersionServiceImpl.class)) {
            Class targetClass = AppVersionServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            retHashSet.add(new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses));
        }
        if (c.isAssignableFrom(TradeServiceImpl.class)) {
            Class targetClass = TradeServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            // TradeServiceImpl again uses -268435453 with true, the same as in the other three
            // methods.
            retHashSet.add(new ServiceProxy<>(targetClass, this, 3, -268435453, true, false, interfaceClasses));
        }
        if (c.isAssignableFrom(InnerPathToExternalPathServiceImpl.class)) {
            Class targetClass = InnerPathToExternalPathServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            retHashSet.add(new ServiceProxy<>(targetClass, this, 3, -268435456, false, false, interfaceClasses));
        }
        if (c.isAssignableFrom(CrashLogImpl.class)) {
            Class targetClass = CrashLogImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            retHashSet.add(new ServiceProxy<>(targetClass, this, 3, -268435453, false, false, interfaceClasses));
        }
        if (c.isAssignableFrom(FlutterToolsServiceImpl.class)) {
            Class targetClass = FlutterToolsServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            retHashSet.add(new ServiceProxy<>(targetClass, this, 3, -268435453, false, false, interfaceClasses));
        }
        if (c.isAssignableFrom(ContextServiceImpl.class)) {
            Class targetClass = ContextServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            retHashSet.add(new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses));
        }
        // QiyuManager is included whenever c is an interface or superclass it shares with other
        // classes, alongside them in the same set.
        if (c.isAssignableFrom(QiyuManager.class)) {
            Class targetClass = QiyuManager.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            retHashSet.add(new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses));
        }
        if (c.isAssignableFrom(GlobalActivityLifecycleCallback.class)) {
            Class targetClass = GlobalActivityLifecycleCallback.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            retHashSet.add(new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses));
        }
        if (c.isAssignableFrom(RouteBuilderTempStorageServiceImpl.class)) {
            Class targetClass = RouteBuilderTempStorageServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            // Each added proxy is a new object built from a fresh list, so entries do not share
            // state with proxies from earlier calls.
            retHashSet.add(new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses));
        }
        if (c.isAssignableFrom(UrlServiceImpl.class)) {
            Class targetClass = UrlServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            retHashSet.add(new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses));
        }
        if (c.isAssignableFrom(CrashUploadServiceImpl.class)) {
            Class targetClass = CrashUploadServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            retHashSet.add(new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses));
        }
        if (c.isAssignableFrom(RouteServiceImpl.class)) {
            Class targetClass = RouteServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            retHashSet.add(new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses));
        }
        if (c.isAssignableFrom(DeviceIDServiceImpl.class)) {
            Class targetClass = DeviceIDServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            retHashSet.add(new ServiceProxy<>(targetClass, this, 3, -268435453, false, false, interfaceClasses));
        }
        if (c.isAssignableFrom(AliOssServiceImpl.class)) {
            Class targetClass = AliOssServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            // AliOssServiceImpl keeps the same argument pair here as in every other method.
            retHashSet.add(new ServiceProxy<>(targetClass, this, 3, -268435453, true, false, interfaceClasses));
        }
        if (c.isAssignableFrom(PushManagerServiceImpl.class)) {
            Class targetClass = PushManagerServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            retHashSet.add(new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses));
        }
        if (c.isAssignableFrom(BuildServiceImpl.class)) {
            Class targetClass = BuildServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            retHashSet.add(new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses));
        }
        if (c.isAssignableFrom(DownloadServiceImpl.class)) {
            Class targetClass = DownloadServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            retHashSet.add(new ServiceProxy<>(targetClass, this, 3, -268435456, false, false, interfaceClasses));
        }
        if (c.isAssignableFrom(ShanYanServiceImpl.class)) {
            Class targetClass = ShanYanServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            // ShanYanServiceImpl keeps -268435453 with false, matching its branches in the other
            // methods.
            retHashSet.add(new ServiceProxy<>(targetClass, this, 3, -268435453, false, false, interfaceClasses));
        }
        if (c.isAssignableFrom(UserServiceImpl.class)) {
            Class targetClass = UserServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            retHashSet.add(new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses));
        }
        // The set reflects the membership tests only; the iteration order of a HashSet does not
        // follow the branch order above.
        return retHashSet;
    }

    /**
     * Returns a proxy for the first listed class that c is assignable from, testing in the order
     * written. For example, Object.class matches ShareServiceImpl first, so that proxy is returned
     * and the other twenty are never considered. If two listed classes share an interface, only
     * the earlier one is reachable through this method; createServiceProxies returns both.
     */
    @Override
    public ServiceProxy createServiceProxy(Class c) {
        // Unlike the identity checks, branch order decides the result here, so moving a branch can
        // change which implementation a caller receives. A null c throws NullPointerException on
        // this first test.
        if (c.isAssignableFrom(ShareServiceImpl.class)) {
            Class targetClass = ShareServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            return new ServiceProxy<>(targetClass, this, 3, -268435453, false, false, interfaceClasses);
        }
        if (c.isAssignableFrom(WebServiceImpl.class)) {
            Class targetClass = WebServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            return new ServiceProxy<>(targetClass, this, 3, -268435456, false, false, interfaceClasses);
        }
        if (c.isAssignableFrom(AppVersionServiceImpl.class)) {
            Class targetClass = AppVersionServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            return new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses);
        }
        if (c.isAssignableFrom(TradeServiceImpl.class)) {
            Class targetClass = TradeServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            return new ServiceProxy<>(targetClass, this, 3, -268435453, true, false, interfaceClasses);
        }
        if (c.isAssignableFrom(InnerPathToExternalPathServiceImpl.class)) {
            Class targetClass = InnerPathToExternalPathServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            return new ServiceProxy<>(targetClass, this, 3, -268435456, false, false, interfaceClasses);
        }
        if (c.isAssignableFrom(CrashLogImpl.class)) {
            Class targetClass = CrashLogImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            return new ServiceProxy<>(targetClass, this, 3, -268435453, false, false, interfaceClasses);
        }
        if (c.isAssignableFrom(FlutterToolsServiceImpl.class)) {
            Class targetClass = FlutterToolsServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            return new ServiceProxy<>(targetClass, this, 3, -268435453, false, false, interfaceClasses);
        }
        if (c.isAssignableFrom(ContextServiceImpl.class)) {
            Class targetClass = ContextServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            return new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses);
        }
        if (c.isAssignableFrom(QiyuManager.class)) {
            Class targetClass = QiyuManager.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            return new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses);
        }
        // GlobalActivityLifecycleCallback is reached only if c is not assignable from any of the
        // nine classes tested before it.
        if (c.isAssignableFrom(GlobalActivityLifecycleCallback.class)) {
            Class targetClass = GlobalActivityLifecycleCallback.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            return new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses);
        }
        if (c.isAssignableFrom(RouteBuilderTempStorageServiceImpl.class)) {
            Class targetClass = RouteBuilderTempStorageServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            return new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses);
        }
        if (c.isAssignableFrom(UrlServiceImpl.class)) {
            Class targetClass = UrlServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            return new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses);
        }
        if (c.isAssignableFrom(CrashUploadServiceImpl.class)) {
            Class targetClass = CrashUploadServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            return new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses);
        }
        if (c.isAssignableFrom(RouteServiceImpl.class)) {
            Class targetClass = RouteServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            return new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses);
        }
        if (c.isAssignableFrom(DeviceIDServiceImpl.class)) {
            Class targetClass = DeviceIDServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            return new ServiceProxy<>(targetClass, this, 3, -268435453, false, false, interfaceClasses);
        }
        if (c.isAssignableFrom(AliOssServiceImpl.class)) {
            Class targetClass = AliOssServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            // Same arguments as the AliOssServiceImpl branch in createFixedServiceProxy.
            return new ServiceProxy<>(targetClass, this, 3, -268435453, true, false, interfaceClasses);
        }
        if (c.isAssignableFrom(PushManagerServiceImpl.class)) {
            Class targetClass = PushManagerServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            return new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses);
        }
        if (c.isAssignableFrom(BuildServiceImpl.class)) {
            Class targetClass = BuildServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            return new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses);
        }
        if (c.isAssignableFrom(DownloadServiceImpl.class)) {
            Class targetClass = DownloadServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            return new ServiceProxy<>(targetClass, this, 3, -268435456, false, false, interfaceClasses);
        }
        // ShanYanServiceImpl precedes UserServiceImpl, so a type both satisfy resolves to
        // ShanYanServiceImpl here.
        if (c.isAssignableFrom(ShanYanServiceImpl.class)) {
            Class targetClass = ShanYanServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            return new ServiceProxy<>(targetClass, this, 3, -268435453, false, false, interfaceClasses);
        }
        if (c.isAssignableFrom(UserServiceImpl.class)) {
            Class targetClass = UserServiceImpl.class;
            List<Class> interfaceClasses = new ArrayList<Class>();

            // Last candidate in the search; UserServiceImpl is returned only when no earlier class
            // matched.
            return new ServiceProxy<>(targetClass, this, 3, -268435456, true, false, interfaceClasses);
        }
        // Null means c is assignable from none of the twenty-one classes; a null c never reaches
        // this line because the first test throws.
        return null;
    }
}
