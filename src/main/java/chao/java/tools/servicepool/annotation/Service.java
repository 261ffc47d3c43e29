/*
 * Runtime retention lets code read these values by reflection. The defaults match ServicePool's
 * fallback proxy, which also uses priority 3 and SCOPE_DEFAULT, so an unannotated class built by
 * path behaves like one annotated with defaults.
 */
package chao.java.tools.servicepool.annotation;

import chao.java.tools.servicepool.ServiceProxy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a service class (or, as a plain marker, a field holding one). The gen_ServiceFactory
 * classes carry these values as ServiceProxy arguments; BaseExecution reads path at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface Service {

    /**
     * Registers the class under this path (a leading "/" is added when missing).
     */
    String path() default "";

    /**
     * Among several implementations of one type the highest priority wins.
     */
    int priority() default 3;

    /**
     * ServiceProxy.SCOPE_GLOBAL (one shared instance) or ServiceProxy.SCOPE_DEFAULT (a new
     * instance on every request).
     */
    int scope() default ServiceProxy.SCOPE_DEFAULT;

    // Default false; carried in ServiceProxy as isDisableIntercept.
    boolean disableIntercept() default false;
}
