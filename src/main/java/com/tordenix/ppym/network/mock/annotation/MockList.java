/*
 * Runtime-retained annotation for fields, giving a size range for a list.
 */
package com.tordenix.ppym.network.mock.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface MockList {

    // Unless overridden, the range runs from 0 to 20.
    int minSize() default 0;
    int maxSize() default 20;
}
