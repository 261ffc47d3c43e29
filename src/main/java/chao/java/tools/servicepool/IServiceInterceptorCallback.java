/*
 * These are the two ways an interceptor ends its turn: onContinue may hand on a different method
 * or arguments, while onInterrupt supplies the result itself.
 */
package chao.java.tools.servicepool;

import java.lang.reflect.Method;

public interface IServiceInterceptorCallback {

    /**
     * Passes the call on to the next interceptor, or to the executor after the last one.
     */
    void onContinue(Method method, Object[] args);

    /**
     * Stops the call; result is what the call returns.
     */
    void onInterrupt(Object result);
}
