/*
 * Connects Gson to Retrofit. Whenever Retrofit asks for a converter for a declared type, the
 * factory looks up a Gson TypeAdapter for that type and wraps it in a request-body or reply-body
 * converter. Reply converters also get the listener, so every parsed reply body passes through it.
 * String conversions, used for query, path and header values, go to GsonRequestStringConverter
 * together with the type and annotations, without any Gson lookup.
 */
package com.tordenix.ppym.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converters over Gson: request bodies are written as JSON, reply bodies are parsed by
 * GsonResponseBodyConverter, which shows the raw text to the listener before and after parsing.
 */
public final class GsonConverterFactory extends Converter.Factory {

    /**
     * Only gson is checked here; a null listener is passed on to the reply converters unchanged.
     */
    public static GsonConverterFactory create(Gson gson, ResponseBodyConvertListener listener) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new GsonConverterFactory(gson, listener);
    }

    private final Gson gson;
    private final ResponseBodyConvertListener listener;

    private GsonConverterFactory(Gson gson, ResponseBodyConvertListener listener) {
        this.gson = gson;
        this.listener = listener;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is fetched when Retrofit asks for the converter, so a type Gson cannot
        // handle fails at this point rather than when a reply arrives.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter, listener);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The Gson instance is not passed here, so string conversion does not use its settings.
        return new GsonRequestStringConverter<>(type, annotations);
    }
}
