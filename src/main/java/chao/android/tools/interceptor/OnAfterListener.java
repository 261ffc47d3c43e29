/*
 * Hook that sees each non-Object call on an Interceptor proxy. target may be null, and a returned
 * null becomes defaultValue.
 */
package chao.android.tools.interceptor;

import java.lang.reflect.Method;

/**
 * Called after each intercepted call; its return value is what the call returns. result is the
 * target's result, or null when the target was not invoked.
 */
public interface OnAfterListener<T> {

    Object onAfterInterceptor(T target, Method method, Object[] args, Object result);
}
