/*
 * An implementation receives the target class, its instance, the invoked method and its arguments,
 * and reports its decision through the callback rather than a return value.
 */
package chao.java.tools.servicepool;

import java.lang.reflect.Method;

/**
 * Sits in front of method calls on intercepted services. Interceptors run by priority, highest
 * first; each one either passes the call on or stops it.
 */
public interface IServiceInterceptor {

    void intercept(Class<? extends IService> clazz, IService executor, Method method, Object[] args,
                   IServiceInterceptorCallback callback);
}
