/*
 * Runtime-retained marker for methods, carrying an optional path string that is empty unless set.
 */
package com.tordenix.ppym.network.mock.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface LocalMock {
    String path() default "";
}
