/*
 * Adapts Retrofit service methods whose return type is a custom wrapper class. It asks the stock
 * RxJava2 factory for an Observable adapter over the same element type. It then hands that adapter
 * and the wrapper's raw class to RxJava2CallAdapterWrapper, which builds the wrapper for each
 * call.
 */
package com.tordenix.ppym.network;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RxJava2CallAdapterFactoryWrapper extends CallAdapter.Factory {
    public static RxJava2CallAdapterFactoryWrapper create() {
        return new RxJava2CallAdapterFactoryWrapper();
    }

    private RxJava2CallAdapterFactory delegate;

    private RxJava2CallAdapterFactoryWrapper() {
        delegate = RxJava2CallAdapterFactory.create();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // The declared return type must be parameterized, otherwise this cast fails; its first
        // type argument becomes the Observable's element type.
        Type observableType = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) returnType);
        Class<?> rawType = CallAdapter.Factory.getRawType(returnType);
        Type callType = new ParameterizedTypeImpl(new Type[]{observableType}, null, Observable.class);
        /**
         *  delegate callAdapter from Retrofit
         */
        CallAdapter<?, ?> callAdapter = delegate.get(callType, annotations, retrofit);

        /**
         * wrap delegate callAdapter with RxJava2CallAdapterWrapper
         */
        return new RxJava2CallAdapterWrapper(callAdapter, rawType);
    }
}
