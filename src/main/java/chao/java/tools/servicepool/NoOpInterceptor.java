/*
 * Byte Buddy routes every method of a generated NoOp class to intercept, which shares invoke with
 * the Proxy fallback, so both kinds answer alike: identity-based toString, hashCode and equals,
 * and defaultValue for everything else.
 */
package chao.java.tools.servicepool;

import java.lang.reflect.Method;

import net.bytebuddy.implementation.bind.annotation.AllArguments;
import net.bytebuddy.implementation.bind.annotation.IgnoreForBinding;
import net.bytebuddy.implementation.bind.annotation.Origin;
import net.bytebuddy.implementation.bind.annotation.RuntimeType;
import net.bytebuddy.implementation.bind.annotation.This;

/**
 * Target of every method of a NoOp: does nothing and returns the default value of the method's
 * return type (null, 0, false).
 */
public class NoOpInterceptor {

    @RuntimeType
    public static Object intercept(@This Object self, @Origin Method method, @AllArguments Object[] args) {
        return invoke(self, method, args);
    }

    /**
     * The same answers for a java.lang.reflect.Proxy.
     */
    @IgnoreForBinding
    public static Object invoke(Object self, Method method, Object[] args) {
        // Only the no-argument forms are treated as Object's methods; an overload such as
        // toString(int) falls through to the default value.
        if (method.getParameterTypes().length == 0) {
            if ("toString".equals(method.getName())) {
                return "NoOp(" + method.getDeclaringClass().getName() + ")@" + Integer.toHexString(System.identityHashCode(self));
            }
            if ("hashCode".equals(method.getName())) {
                return System.identityHashCode(self);
            }
        }
        if ("equals".equals(method.getName()) && method.getParameterTypes().length == 1
                && method.getParameterTypes()[0] == Object.class) {
            // A NoOp equals only itself, matching the identity hash code above.
            return args != null && args[0] == self;
        }
        return defaultValue(method.getReturnType());
    }

    /**
     * Boxed zero of a primitive type: a null would fail to unbox.
     */
    @IgnoreForBinding
    public static Object defaultValue(Class<?> type) {
        // void must yield null, and every reference type, including the boxed ones, gets null too.
        if (!type.isPrimitive() || type == void.class) {
            return null;
        }
        if (type == boolean.class) {
            return false;
        }
        if (type == char.class) {
            return '\0';
        }
        if (type == byte.class) {
            return (byte) 0;
        }
        if (type == short.class) {
            return (short) 0;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0f;
        }
        // Only double is left here, since the seven other primitives returned above.
        return 0d;
    }
}
