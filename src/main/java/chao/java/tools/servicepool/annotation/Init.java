/*
 * Kept at run time and allowed only on classes.
 */
package chao.java.tools.servicepool.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an IInitService that the pool runs at start-up, highest priority first, after the classes
 * it depends on. A lazy one is not run at start-up.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Init {

    boolean lazy() default false;

    /**
     * Default 3, the same as Service.priority.
     */
    int priority() default 3;

    /**
     * DefaultDependencyManager ignores listed classes that are missing from the start-up list
     * rather than running them.
     */
    Class<?>[] dependencies() default {};
}
