/*
 * Turns each Retrofit call into an instance of the service method's declared wrapper class. The
 * delegate adapter produces an Observable, and the wrapper class is constructed reflectively
 * around it together with a key built from the request.
 */
package com.tordenix.ppym.network;

import io.reactivex.Observable;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.CallAdapter;

public class RxJava2CallAdapterWrapper implements CallAdapter {
  private CallAdapter<?, ?> delegate;
  private Class<?> rawType;

  public RxJava2CallAdapterWrapper(CallAdapter<?, ?> delegate, Class<?> rawType) {
    this.delegate = delegate;
    this.rawType = rawType;
  }

  @Override
  public Type responseType() {
    return delegate.responseType();
  }

  @Override
  public Object adapt(Call call) {
    Request request = call.request();
    String requestPath = String.valueOf(request.url());
    String method = request.method();
    // The key is the HTTP method directly followed by the full URL with no separator, so a GET and
    // a POST to one URL get different keys.
    String key = method + requestPath;

    Observable<?> observableBeforeWrap = (Observable<?>) delegate.adapt(call);
    return wrap(observableBeforeWrap, key);
  }

  // Builds the declared return type through its (Observable, String) constructor.
  private Object wrap(Observable<?> observableBeforeWrap, String requestPath) {
    try {
      Constructor<?> declaredConstructor = rawType.getDeclaredConstructor(Observable.class, String.class);
      declaredConstructor.setAccessible(true);
      Object newInstance = declaredConstructor.newInstance(observableBeforeWrap, requestPath);
      return newInstance;
    } catch (Throwable throwable) {
      RequestException requestException = new RequestException(throwable);
      requestException.message = throwable.getMessage();
      requestException.code = -1;
      throw requestException;
    }
  }
}
