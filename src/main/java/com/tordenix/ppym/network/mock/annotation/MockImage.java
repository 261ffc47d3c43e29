/*
 * Runtime-retained method annotation with one string value, empty unless the annotated method
 * supplies one.
 */
package com.tordenix.ppym.network.mock.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MockImage {
    
    String value() default "";
}
