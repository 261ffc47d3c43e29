/*
 * Runtime-retained method annotation holding a single long delay value.
 */
package com.tordenix.ppym.network.mock.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * api mock 延迟时间
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MockDelay {
    // Defaults to -1, so an unset value can be told apart from an explicit zero.
    long value() default -1L;
}
