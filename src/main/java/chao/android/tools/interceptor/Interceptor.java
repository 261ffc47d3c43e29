/*
 * Builds a proxy whose calls pass to a wrapped target and then through an optional after-listener.
 * Configure it with of, interfaces, intercepted and after, then call newInstance. The handler
 * reads intercepted and afterListener at each call, so changing them later also changes proxies
 * already made.
 */
package chao.android.tools.interceptor;

import chao.java.tools.servicepool.NoOpInterceptor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Builds a dynamic proxy around a target (which may be null). Each call goes to the target unless
 * the proxy is intercepted; then the after-listener, when set, decides the return value.
 */
public class Interceptor<T> {

    private final T target;

    private Class<?>[] interfaces = new Class<?>[0];

    private boolean intercepted;

    private OnAfterListener<T> afterListener;

    private Interceptor(T target) {
        this.target = target;
    }

    public static <T> Interceptor<T> of(T target) {
        return new Interceptor<>(target);
    }

    public Interceptor<T> interfaces(Class<?>... interfaces) {
        this.interfaces = interfaces;
        return this;
    }

    /**
     * When true, calls never reach the target.
     */
    public Interceptor<T> intercepted(boolean intercepted) {
        this.intercepted = intercepted;
        return this;
    }

    public Interceptor<T> after(OnAfterListener<T> afterListener) {
        this.afterListener = afterListener;
        return this;
    }

    @SuppressWarnings("unchecked")
    public T newInstance() {
        // Proxy interfaces must be visible from the loader, so the first interface's loader is
        // used.
        ClassLoader loader = interfaces.length > 0 ? interfaces[0].getClassLoader() : Interceptor.class.getClassLoader();
        return (T) Proxy.newProxyInstance(loader, interfaces, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return NoOpInterceptor.invoke(proxy, method, args);
            }
            Object result = null;
            // When intercepted or without a target, the target is skipped and the listener sees a
            // null result.
            if (!intercepted && target != null) {
                try {
                    result = method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflection wrapper so callers see the target's own exception.
                    throw e.getTargetException();
                }
            }
            if (afterListener != null) {
                result = afterListener.onAfterInterceptor(target, method, args, result);
            }
            // A null result is replaced via defaultValue, because a proxy returning null from a
            // method with a primitive return type throws NullPointerException.
            return result != null ? result : NoOpInterceptor.defaultValue(method.getReturnType());
        });
    }
}
