/*
 * Converts request values to strings for Retrofit by calling toString() on them, so a null value
 * throws NullPointerException.
 */
package com.tordenix.ppym.network;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;

public class GsonRequestStringConverter<T> implements Converter<T, String> {
    public GsonRequestStringConverter(Type type, Annotation[] annotations) {
    }

    @Override
    public String convert(T value) throws IOException {
        return value.toString();
    }
}
