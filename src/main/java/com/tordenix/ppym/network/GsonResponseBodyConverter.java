/*
 * Turns an HTTP response body into a T. It reads the whole body as text, hands that text to the
 * optional listener, and parses it with the Gson TypeAdapter. It then reports the parsed result to
 * the listener and closes the body whatever happens.
 */
package com.tordenix.ppym.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private static final Charset UTF_8 = StandardCharsets.UTF_8;

    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private final ResponseBodyConvertListener convertListener;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, ResponseBodyConvertListener convertListener) {
        this.adapter = adapter;
        this.gson = gson;
        this.convertListener = convertListener;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        T ret;
        try {
            // The body is read into one string so the same text can go to the listener and then be
            // parsed, because a body can be consumed only once.
            String msg = value.string();
            if (convertListener != null) {
                convertListener.onResponseBodyBeforeConvert(msg);
            }
            MediaType contentType = value.contentType();
            // The charset comes from the Content-Type header and falls back to UTF-8 when the
            // header or its charset parameter is absent.
            Charset charset = contentType != null ? contentType.charset(UTF_8) : UTF_8;
            InputStream inputStream = new ByteArrayInputStream(msg.getBytes());
            Reader reader = new InputStreamReader(inputStream, charset);
            JsonReader jsonReader = gson.newJsonReader(reader);
            ret = adapter.read(jsonReader);

            // Skipped when parsing throws, so the listener only hears about successful
            // conversions.
            if (convertListener != null) {
                convertListener.onResponseBodyAfterConvert(msg, ret);
            }
        } finally {
            value.close();
        }
        return ret;
    }
}
