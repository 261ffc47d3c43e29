/*
 * Runtime-retained field annotation describing a value by type, literal, length bounds, numeric
 * bounds and accuracy; every member has a default, so a bare annotation is legal.
 */
package com.tordenix.ppym.network.mock.annotation;

import com.tordenix.ppym.network.mock.ValueType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface MockValue {

    ValueType valueType() default ValueType.undefined;

    // The default is the marker text "[{undefined}]", paired with the undefined value type.
    String value() default "[{undefined}]";

    int length() default -1;

    int minLength() default -1;

    int maxLength() default Integer.MAX_VALUE;

    int minValue() default 0;

    int maxValue() default 100;

    int accuracy() default 2;
}
