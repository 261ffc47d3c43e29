/*
 * Abstract base for API servers: a subclass supplies baseUrl, extra interceptors and a proxy, and
 * get(...) returns a Retrofit implementation of an annotated interface. Implementations are cached
 * per instance by interface name. The OkHttpClient, mock paths and local mocks are static, so
 * every RequestServer subclass shares them. Responses are parsed by Gson, with this object passed
 * as the ResponseBodyConvertListener. With the mock service on, cacheMockMethod records which
 * paths go to the mock server or get a local canned body, and the mock interceptor acts on those
 * records.
 */
package com.tordenix.ppym.network;

import android.net.Uri;
import android.text.TextUtils;

import chao.java.tools.servicepool.Sp;

import com.google.gson.Gson;
import com.tordenix.ppym.network.mock.LocalMocks;
import com.tordenix.ppym.network.mock.MockService;
import com.tordenix.ppym.network.mock.annotation.LocalMock;
import com.tordenix.ppym.network.mock.annotation.Mock;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public abstract class RequestServer implements ResponseBodyConvertListener {
    private final HashMap<String, Object> cache = new HashMap<>();
    private Gson gson;
    private static OkHttpClient okHttpClient;

    private static Map<String, String> mockPaths;
    private static LocalMocks localMocks;

    protected RequestServerService service;
    private static RequestExceptionHandler requestExceptionHandler;

    private MockService mockService;

    public static void setGlobalRequestExceptionHandler(RequestExceptionHandler handler) {
        requestExceptionHandler = handler;
    }

    public static RequestExceptionHandler getRequestExceptionHandler() {
        return requestExceptionHandler;
    }

    {
        // Runs before any subclass constructor body, so service, gson and mockService are ready
        // when subclass code calls get(...).
        service = Sp.getService(RequestServerService.class);
        gson = new Gson();
        mockService = Sp.getService(MockService.class);
    }

    public <Interface> Interface get(Class<Interface> service) {
        // A missing entry casts to null and triggers creation; the key is the interface's full
        // name.
        Object o = service.cast(cache.get(service.getName()));
        if (o == null) {
            o = create(service);
            cache.put(service.getName(), o);
        }
        return service.cast(o);
    }

    private <Interface> Interface create(Class<Interface> service) {
        // A new Retrofit is built for each interface, all sharing one OkHttpClient and this
        // instance's Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(getHttpClient())
                .addConverterFactory(GsonConverterFactory.create(gson, this))
                .addCallAdapterFactory(RxJava2CallAdapterFactoryWrapper.create())
                .build();
        // Registers mock paths before the implementation exists, so the interceptor already knows
        // them on the first call.
        cacheMockMethod(service);
        return retrofit.create(service);
    }

    protected abstract String baseUrl();

    /**
     * Lazy: the first caller's setupExtraInterceptors and setupProxy shape the client that every
     * instance then reuses, whatever their own overrides return.
     */
    protected OkHttpClient getHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = createClient();
        }
        return okHttpClient;
    }

    protected abstract void setupExtraInterceptors(OkHttpClient.Builder builder);

    protected abstract Proxy setupProxy();

    private OkHttpClient createClient() {
        File httpCacheDirectory = new File(service.getContext().getCacheDir(), "responses");
        int cacheSize = 10 * 1024 * 1024; // 10 MiB
        // Disk cache in the responses folder of the app cache directory, capped at 10,485,760
        // bytes.
        Cache cache = new Cache(httpCacheDirectory, cacheSize);

        OkHttpClient.Builder b = new OkHttpClient.Builder();
        // A network interceptor, so it rewrites Cache-Control on responses before the cache stores
        // them.
        b.cache(cache)
                .addNetworkInterceptor(getNetWorkInterceptor());

        // Checked once when the client is built; turning mocks on later does not add the
        // interceptor.
        if (mockService.mockOn()) {
            b.addInterceptor(getMockInterceptor());
        }

        if (service.isAlpha()) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // Being added after the cache-header interceptor, it sits nearer the network and logs
            // responses before their Cache-Control is rewritten.
            b.addNetworkInterceptor(loggingInterceptor);
        }

        setupExtraInterceptors(b);
        b.proxy(setupProxy());

        b.connectTimeout(30L, TimeUnit.SECONDS);
        return b.build();
    }

    private Interceptor getMockInterceptor() {
        return chain -> {
            Request request = chain.request();
            HttpUrl url = request.url();
            // The original path is the key for both lookups, taken before any redirect.
            String pathKey = url.uri().getPath();
            if (mockPaths.get(pathKey) != null) {
                // 将请求重定向到 mock 服务地址，mock 服务的路径前缀拼在原路径之前
                Uri uri = Uri.parse(mockService.baseUrl());
                String host = uri.getHost();
                String scheme = uri.getScheme();
                List<String> paths = new ArrayList<>(uri.getPathSegments());
                paths.addAll(url.pathSegments());
                // requireNonNull throws NullPointerException when the mock base URL lacks a host
                // or scheme.
                HttpUrl.Builder builder = url.newBuilder()
                        .host(Objects.requireNonNull(host))
                        .scheme(Objects.requireNonNull(scheme));
                // Uri.getPort returns -1 when the mock URL names no port, so no port is set here.
                if (uri.getPort() > 0) {
                    builder.port(uri.getPort());
                }
                int i = 0;
                for (; i < url.pathSegments().size(); i++) {
                    builder.setEncodedPathSegment(i, paths.get(i));
                }
                for (; i < paths.size(); i++) {
                    builder.addEncodedPathSegment(paths.get(i));
                }
                HttpUrl newUrl = builder.build();
                request = request.newBuilder().url(newUrl).build();
            }
            Response response;
            // Local mocks take priority: a canned 200 response is returned without calling
            // chain.proceed, so neither the network nor any later interceptor runs.
            if (localMocks != null && localMocks.contains(pathKey)) {
                try {
                    response = new Response.Builder()
                            .request(request)
                            .protocol(Protocol.HTTP_2)
                            .code(200)
                            .message("200 OK by mock.")
                            .body(localMocks.response(pathKey))
                            .build();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    // If the canned body cannot be produced, a bodyless 404 is returned instead of
                    // the exception.
                    response = new Response.Builder()
                            .request(request)
                            .protocol(Protocol.HTTP_2)
                            .code(404)
                            .message("mock error.")
                            .build();
                }
            } else {
                response = chain.proceed(request);
            }
            return response;
        };
    }

    public Interceptor getNetWorkInterceptor() {
        return chain -> {
            try {
                Request request = chain.request();
                Response response = chain.proceed(request);
                // Online responses get max-age=0, so a cached copy is stale at once; offline ones
                // carry max-stale of 60*60*24*7 = 604,800 seconds, seven days.
                if (RequestUtil.isNetWorkAvailable()) {
                    int maxAge = 0;
                    response = response.newBuilder()
                            .header("Cache-Control", "public, max-age=" + maxAge)
                            .removeHeader("Pragma")
                            .build();
                } else {
                    int maxStale = 60 * 60 * 24 * 7;
                    response = response.newBuilder()
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                            .removeHeader("Pragma")
                            .build();
                }
                return response;
            } catch (Exception e) {
                // Any failure, including IOExceptions from proceed, is rethrown as a new
                // IOException carrying only the message, so the original type and cause are
                // dropped.
                throw new IOException(e.getMessage());
            }
        };
    }

    protected <T> void cacheMockMethod(final Class<T> service) {
        if (!mockService.mockOn()) {
            return;
        }
        if (service == null || !service.isInterface()) {
            return;
        }

        if (localMocks == null) {
            localMocks = new LocalMocks();
        }

        // Works on a copy of the current map so the published map is not changed in place.
        Map<String, String> tempMockPaths = mockPaths == null ? new HashMap<>() : new HashMap<>(mockPaths);
        String basePath = Objects.requireNonNull(HttpUrl.parse(baseUrl())).uri().getPath();
        Method[] methods = service.getMethods();

        List<Method> mockMethods = new ArrayList<>();
        for (Method method : methods) {
            Mock mockAnnotation = method.getAnnotation(Mock.class);
            if (mockAnnotation != null) {
                mockMethods.add(method);
            }
            LocalMock annotation = method.getAnnotation(LocalMock.class);
            if (annotation != null) {
                String path = annotation.path();
                // An empty path falls back to the method's POST, GET, PUT or DELETE value; with
                // none of these it stays empty and becomes the base path below.
                if (TextUtils.isEmpty(path)) {
                    Annotation[] annotations = method.getAnnotations();
                    for (Annotation requestAnnotation : annotations) {
                        if (requestAnnotation instanceof POST) {
                            path = ((POST) requestAnnotation).value();
                        } else if (requestAnnotation instanceof GET) {
                            path = ((GET) requestAnnotation).value();
                        } else if (requestAnnotation instanceof PUT) {
                            path = ((PUT) requestAnnotation).value();
                        } else if (requestAnnotation instanceof DELETE) {
                            path = ((DELETE) requestAnnotation).value();
                        }
                    }
                }
                Type genericReturnType = method.getGenericReturnType();
                // The return type has to be parameterized, such as Observable<X>, or this cast
                // throws ClassCastException.
                ParameterizedType parameterizedType = (ParameterizedType) genericReturnType;
                Type type = parameterizedType.getActualTypeArguments()[0];
                Class<?> dataClass = null;
                Type dataType = null;
                // Observable<User> gives dataClass User and no dataType; Observable<Result<User>>
                // gives Result and User; any other type argument leaves both null.
                if (type instanceof Class<?>) {
                    dataClass = (Class<?>) type;
                } else if (type instanceof ParameterizedType) {
                    ParameterizedType pt = (ParameterizedType) type;
                    dataClass = (Class<?>) pt.getRawType();
                    dataType = pt.getActualTypeArguments()[0];
                }
                // The base URL's path is put before a relative path so it matches URI paths: with
                // base path "/", "user/info" becomes "/user/info".
                if (!path.startsWith("/")) {
                    path = basePath + path;
                }
                localMocks.add(path, dataClass, dataType);
            }
        }

        for (Method method : mockMethods) {
            Annotation[] annotations = method.getAnnotations();
            String value = null;
            for (Annotation annotation : annotations) {
                if (annotation instanceof POST) {
                    value = ((POST) annotation).value();
                } else if (annotation instanceof GET) {
                    value = ((GET) annotation).value();
                } else if (annotation instanceof PUT) {
                    value = ((PUT) annotation).value();
                } else if (annotation instanceof DELETE) {
                    value = ((DELETE) annotation).value();
                }
                // value keeps its last match across annotations, so it may be put again; that is
                // harmless because the prefixed value already starts with "/" and maps to itself.
                if (value != null) {
                    if (!value.startsWith("/")) {
                        value = basePath + value;
                    }
                    tempMockPaths.put(value, value);
                }
            }
        }
        // Merges into the static map on each call; the interceptor only checks whether a key is
        // present.
        mockPaths = Collections.unmodifiableMap(tempMockPaths);
    }
}
