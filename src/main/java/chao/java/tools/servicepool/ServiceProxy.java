/*
 * Holds one class's registration settings and produces its instances: getService returns the
 * class's shared instance when scope is SCOPE_GLOBAL, and otherwise builds a new one through
 * newInstance, which asks the factory first and falls back to reflection. Shared instances live in
 * one static map keyed by class, and equals and hashCode use only the class, so the pool's sets
 * and the dependency walk treat two proxies of one class as one.
 */
package chao.java.tools.servicepool;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One service class with the settings a gen_ServiceFactory took from its annotations. Factories
 * build new proxies on every call, so shared instances are kept per class, not per proxy, and
 * proxies are equal when their classes are.
 */
public class ServiceProxy<T> {

    /**
     * One instance per process, made on first request.
     */
    public static final int SCOPE_GLOBAL = 0xF0000000;

    /**
     * A new instance on every request.
     */
    public static final int SCOPE_DEFAULT = 0xF0000003;

    /**
     * Static and keyed by class, so every proxy of a global class returns the same object.
     */
    private static final Map<Class<?>, Object> sGlobalInstances = new ConcurrentHashMap<>();

    private final Class<T> serviceClass;

    /**
     * Null for the proxies ServicePool.getFixedServiceProxy builds itself; newInstance then uses
     * reflection.
     */
    private final IServiceFactory factory;

    private final int priority;

    private final int scope;

    private final boolean disableIntercept;

    private final boolean lazy;

    private final List<Class<?>> dependencies = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public ServiceProxy(Class<T> serviceClass, IServiceFactory factory, int priority, int scope,
                        boolean disableIntercept, boolean lazy, List<?> dependencies) {
        this.serviceClass = serviceClass;
        this.factory = factory;
        this.priority = priority;
        this.scope = scope;
        this.disableIntercept = disableIntercept;
        this.lazy = lazy;
        // A null list means no dependencies; entries that are not Class objects are dropped.
        if (dependencies != null) {
            for (Object o : dependencies) {
                if (o instanceof Class) {
                    this.dependencies.add((Class<?>) o);
                }
            }
        }
    }

    public Class<T> getServiceClass() {
        return serviceClass;
    }

    public int getPriority() {
        return priority;
    }

    public int getScope() {
        return scope;
    }

    public boolean isDisableIntercept() {
        return disableIntercept;
    }

    public boolean isLazy() {
        return lazy;
    }

    public List<Class<?>> getDependencies() {
        return dependencies;
    }

    /**
     * The shared instance for SCOPE_GLOBAL, else a new one.
     */
    @SuppressWarnings("unchecked")
    public T getService() {
        // Every scope other than SCOPE_GLOBAL, not only SCOPE_DEFAULT, gives a new instance.
        if (scope != SCOPE_GLOBAL) {
            return newInstance();
        }
        Object instance = sGlobalInstances.get(serviceClass);
        if (instance == null) {
            // One lock for all classes: a constructor may ask the pool for another shared service
            // on the same thread, which the reentrant lock allows.
            synchronized (sGlobalInstances) {
                // Checked again under the lock, because another thread may have created and stored
                // the instance since the unlocked read.
                instance = sGlobalInstances.get(serviceClass);
                if (instance == null) {
                    instance = newInstance();
                    // Null is not stored, since ConcurrentHashMap rejects null values.
                    if (instance != null) {
                        sGlobalInstances.put(serviceClass, instance);
                    }
                }
            }
        }
        return (T) instance;
    }

    @SuppressWarnings("unchecked")
    private T newInstance() {
        Object instance = factory == null ? null : factory.createInstance(serviceClass);
        if (instance == null) {
            // A class no factory can build (registered by path only) is built through its no-arg
            // constructor.
            try {
                Constructor<T> constructor = serviceClass.getDeclaredConstructor();
                // setAccessible lets a private or package-private no-arg constructor be used.
                constructor.setAccessible(true);
                instance = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                // A missing constructor, or an exception thrown inside it, surfaces here as
                // IllegalStateException with the cause attached.
                throw new IllegalStateException("cannot create service " + serviceClass.getName(), e);
            }
        }
        return (T) instance;
    }

    @Override
    public boolean equals(Object o) {
        // Class identity only; priority and scope are ignored, so two factories' proxies for one
        // class are equal.
        return o instanceof ServiceProxy && ((ServiceProxy<?>) o).serviceClass == serviceClass;
    }

    @Override
    public int hashCode() {
        return serviceClass.hashCode();
    }

    @Override
    public String toString() {
        return "ServiceProxy(" + serviceClass.getName() + ", priority=" + priority + ")";
    }
}
