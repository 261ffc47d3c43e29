/*
 * Resolves types to implementations through per-package generated factories and caches each step:
 * factories by package, sorted proxy lists by requested type, do-nothing instances by interface.
 * getService takes the first proxy of getServiceProxies and lets its scope decide on reuse; the
 * path methods map a path to a class and build it through getFixedServiceProxy. A lookup that
 * finds nothing for an interface yields a NoOp whose methods return null or zero, and several
 * callers here rely on that.
 */
package chao.java.tools.servicepool;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The service pool. A type is looked up in the gen_ServiceFactory of its own package, which lists
 * the services of that package and the implementations of the interfaces declared there; the
 * framework's own types resolve through chao.java.tools.servicepool.gen_ServiceFactory.
 */
public class ServicePool {

    /**
     * Every generated factory class has this simple name; only the package part varies.
     */
    private static final String FACTORY_NAME = "gen_ServiceFactory";

    /**
     * Marks a package already found to have no factory, because ConcurrentHashMap cannot store
     * null values; without it every miss would repeat the class load.
     */
    private static final Object NO_FACTORY = new Object();

    private static final Map<String, Object> sFactories = new ConcurrentHashMap<>();

    /**
     * Cached even when empty, so a type with no implementation is searched for only once.
     */
    private static final Map<Class<?>, List<ServiceProxy>> sProxies = new ConcurrentHashMap<>();

    /**
     * One do-nothing instance per interface, reused on every request.
     */
    private static final Map<Class<?>, Object> sNoOps = new ConcurrentHashMap<>();

    /**
     * Shared counter passed to NoOpInstantiator.make so each generated class gets a distinct
     * number.
     */
    private static final AtomicInteger sNoOpClassCount = new AtomicInteger();

    private static volatile List<IServiceFactory> sAllFactories;

    /**
     * Per-thread flag set while getAllFactories is building the list, to stop it from re-entering
     * itself on the same thread.
     */
    private static final ThreadLocal<Boolean> sLoadingFactories = new ThreadLocal<Boolean>() {
        @Override
        protected Boolean initialValue() {
            return false;
        }
    };

    private static volatile IPathServices sPathServices;

    /**
     * Highest priority first; equal priorities in class-name order, so the choice is stable.
     */
    private static final Comparator<ServiceProxy> PRIORITY_ORDER = new Comparator<ServiceProxy>() {
        @Override
        public int compare(ServiceProxy a, ServiceProxy b) {
            if (a.getPriority() != b.getPriority()) {
                // Compares instead of subtracting priorities, which could overflow for far-apart
                // ints; e.g. priority 5 sorts before 3.
                return a.getPriority() > b.getPriority() ? -1 : 1;
            }
            // Equal priorities fall back to the class name, "a.X" before "a.Y", so the winner does
            // not depend on factory order.
            return a.getServiceClass().getName().compareTo(b.getServiceClass().getName());
        }
    };

    /**
     * The highest-priority implementation of serviceClass, honouring its scope. A type nothing
     * implements gets a do-nothing instance (see getNoOpService).
     */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> serviceClass) {
        ServiceProxy proxy = getServiceProxy(serviceClass);
        if (proxy != null) {
            return (T) proxy.getService();
        }
        // For an interface this is never null, so chained calls on the result do not fail; a
        // concrete class without a no-arg constructor can still give null.
        return getNoOpService(serviceClass);
    }

    /**
     * Every implementation of serviceClass, highest priority first.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> getServices(Class<T> serviceClass) {
        List<T> services = new ArrayList<>();
        for (ServiceProxy proxy : getServiceProxies(serviceClass)) {
            Object service = proxy.getService();
            if (service != null) {
                services.add((T) service);
            }
        }
        return services;
    }

    /**
     * The proxy getService would use, or null when nothing implements serviceClass.
     */
    public static ServiceProxy getServiceProxy(Class<?> serviceClass) {
        List<ServiceProxy> proxies = getServiceProxies(serviceClass);
        return proxies.isEmpty() ? null : proxies.get(0);
    }

    public static List<ServiceProxy> getServiceProxies(Class<?> serviceClass) {
        List<ServiceProxy> proxies = sProxies.get(serviceClass);
        if (proxies != null) {
            return proxies;
        }
        // LinkedHashSet drops proxies of the same class returned by more than one factory, keeping
        // the first; ServiceProxy equality is by class.
        Set<ServiceProxy> found = new LinkedHashSet<>();
        IServiceFactory factory = getFactory(packageName(serviceClass));
        if (factory != null) {
            // Only the type's own package factory is asked when it exists, since that factory
            // lists the implementations of its interfaces.
            found.addAll(factory.createServiceProxies(serviceClass));
        } else {
            // A package without a factory of its own: ask every factory.
            for (IServiceFactory f : getAllFactories()) {
                found.addAll(f.createServiceProxies(serviceClass));
            }
        }
        proxies = new ArrayList<>(found);
        Collections.sort(proxies, PRIORITY_ORDER);
        proxies = Collections.unmodifiableList(proxies);
        sProxies.put(serviceClass, proxies);
        return proxies;
    }

    /**
     * The proxy of exactly serviceClass: from its own package's factory, else from any factory,
     * else one that builds it through its no-arg constructor (new instance each time).
     */
    @SuppressWarnings("unchecked")
    public static ServiceProxy getFixedServiceProxy(Class<?> serviceClass) {
        IServiceFactory own = getFactory(packageName(serviceClass));
        // A factory's proxy for exactly this class keeps its annotated priority and scope; the
        // class's own package is tried first.
        ServiceProxy proxy = own == null ? null : own.createFixedServiceProxy(serviceClass);
        if (proxy == null) {
            for (IServiceFactory f : getAllFactories()) {
                proxy = f.createFixedServiceProxy(serviceClass);
                if (proxy != null) {
                    break;
                }
            }
        }
        if (proxy == null) {
            // Last resort with priority 3, SCOPE_DEFAULT and no factory, so
            // ServiceProxy.newInstance builds the class reflectively through its no-arg
            // constructor.
            proxy = new ServiceProxy(serviceClass, null, 3, ServiceProxy.SCOPE_DEFAULT, false, false, null);
        }
        return proxy;
    }

    /**
     * The class registered under path (a leading "/" is added when missing), or null.
     */
    public static Class<?> getPathServiceClass(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        if (!path.startsWith("/")) {
            path = "/" + path;
        }
        // With no IPathServices implementation this is a NoOp whose getServiceClassName returns
        // null, so every path then resolves to null.
        String className = getPathServices().getServiceClassName(path);
        return className == null ? null : loadClass(className);
    }

    /**
     * An instance of the service registered under path, per its scope, or null.
     */
    public static Object getService(String path) {
        Class<?> serviceClass = getPathServiceClass(path);
        if (serviceClass == null) {
            return null;
        }
        // Uses the fixed proxy of exactly this class, not the highest-priority implementation of
        // it.
        return getFixedServiceProxy(serviceClass).getService();
    }

    /**
     * Runs the non-lazy init services through the dependency manager.
     */
    public static void initServices() {
        // If nothing implements IInitServiceManager this is a NoOp: getInitServiceNames returns
        // null and isLazy returns false, hence the null check below.
        IInitServiceManager initServiceManager = getService(IInitServiceManager.class);
        List<ServiceProxy> initServices = new ArrayList<>();
        List<String> names = initServiceManager.getInitServiceNames();
        for (String name : names == null ? Collections.<String>emptyList() : names) {
            if (initServiceManager.isLazy(name)) {
                continue;
            }
            // A class that cannot be loaded is skipped; loading it here does not run its static
            // initializers.
            Class<?> initClass = loadClass(name);
            if (initClass != null) {
                initServices.add(getFixedServiceProxy(initClass));
            }
        }
        getService(IDependencyManager.class).initServices(initServices);
    }

    /**
     * A do-nothing instance of an interface nothing implements: a class made by the pool's
     * NoOpInstantiator, or a java.lang.reflect.Proxy where classes cannot be made at run time.
     * A concrete class is built through its no-arg constructor instead (null when it has none).
     */
    @SuppressWarnings("unchecked")
    public static <T> T getNoOpService(Class<T> serviceClass) {
        if (!serviceClass.isInterface()) {
            try {
                return serviceClass.getDeclaredConstructor().newInstance();
            } catch (Throwable e) {
                return null;
            }
        }
        Object noOp = sNoOps.get(serviceClass);
        if (noOp == null) {
            noOp = makeNoOp(serviceClass);
            sNoOps.put(serviceClass, noOp);
        }
        return (T) noOp;
    }

    private static Object makeNoOp(Class<?> serviceClass) {
        ServiceProxy instantiatorProxy = serviceClass == NoOpInstantiator.class
                ? null : getServiceProxy(NoOpInstantiator.class);
        if (instantiatorProxy != null) {
            try {
                NoOpInstantiator instantiator = (NoOpInstantiator) instantiatorProxy.getService();
                // The generated class calls Object's no-arg constructor, the only super
                // constructor certain to exist for an interface implementation.
                Class<?> noOpClass = instantiator.make(serviceClass, Object.class.getConstructor(),
                        new Object[0], sNoOpClassCount);
                // A generated class that does not implement serviceClass is discarded and the
                // Proxy path is used.
                if (serviceClass.isAssignableFrom(noOpClass)) {
                    // The cast makes null a single NoOpConstructorArg argument; uncast, varargs
                    // would take null as the whole argument array and pass no argument.
                    return noOpClass.getConstructor(NoOpConstructorArg.class).newInstance((Object) null);
                }
            } catch (Throwable ignored) {
                // No class can be made here (e.g. no runtime class definition): use a Proxy.
            }
        }
        InvocationHandler handler = (proxy, method, args) -> NoOpInterceptor.invoke(proxy, method, args);
        return Proxy.newProxyInstance(serviceClass.getClassLoader(),
                new Class<?>[]{serviceClass, NoOpInstance.class, IService.class}, handler);
    }

    private static IPathServices getPathServices() {
        if (sPathServices == null) {
            sPathServices = getService(IPathServices.class);
        }
        return sPathServices;
    }

    private static List<IServiceFactory> getAllFactories() {
        if (sAllFactories == null) {
            if (sLoadingFactories.get()) {
                // The list itself is being looked up (its factory is missing): nothing to ask.
                return Collections.emptyList();
            }
            // Set before the getService call below, since that call reaches getAllFactories again
            // when the IServiceFactories package has no factory; the finally clears it even if a
            // lookup throws.
            sLoadingFactories.set(true);
            try {
                List<IServiceFactory> factories = new ArrayList<>();
                // With no IServiceFactories implementation this is a NoOp returning null names, so
                // the list ends up empty and stays cached.
                List<String> names = getService(IServiceFactories.class).getServiceFactoryNames();
                if (names != null) {
                    for (String name : names) {
                        // Only the package part of each name is used, e.g.
                        // "a.b.gen_ServiceFactory" gives "a.b"; getFactory then loads that
                        // package's gen_ServiceFactory.
                        IServiceFactory factory = getFactory(name.substring(0, name.lastIndexOf('.')));
                        if (factory != null) {
                            factories.add(factory);
                        }
                    }
                }
                sAllFactories = factories;
            } finally {
                sLoadingFactories.set(false);
            }
        }
        return sAllFactories;
    }

    private static IServiceFactory getFactory(String packageName) {
        Object factory = sFactories.get(packageName);
        if (factory == null) {
            factory = NO_FACTORY;
            // The default package has no prefix, so the class name is just gen_ServiceFactory.
            Class<?> factoryClass = loadClass(packageName.isEmpty() ? FACTORY_NAME : packageName + "." + FACTORY_NAME);
            if (factoryClass != null && IServiceFactory.class.isAssignableFrom(factoryClass)) {
                try {
                    factory = factoryClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException ignored) {
                    // Left as NO_FACTORY.
                }
            }
            sFactories.put(packageName, factory);
        }
        return factory == NO_FACTORY ? null : (IServiceFactory) factory;
    }

    private static String packageName(Class<?> c) {
        String name = c.getName();
        int dot = name.lastIndexOf('.');
        // E.g. "a.b.C" gives "a.b", a nested "a.b.C$D" also gives "a.b", and a name without a dot
        // gives "".
        return dot < 0 ? "" : name.substring(0, dot);
    }

    private static Class<?> loadClass(String name) {
        try {
            // initialize=false loads the class without running static initializers; a missing or
            // unlinkable class returns null instead of throwing.
            return Class.forName(name, false, ServicePool.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
}
