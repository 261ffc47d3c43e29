/*
 * RxJava Observer that splits a request's events into onSuccess, onFailed and
 * onError(RequestException). Each emitted item counts as success, and a FailRequestException
 * delivers its data to onFailed. Any other error is mapped by RequestInnerExceptionHandler and
 * offered to the global RequestExceptionHandler first.
 */
package com.tordenix.ppym.network;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class RequestObserver<T> implements Observer<T> {

    public abstract void onSuccess(T t);

    public abstract void onFailed(T t);

    public abstract void onError(RequestException throwable);

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof FailRequestException) {
            this.onFailed((T) ((FailRequestException) e).getData());
            return;
        }
        RequestException requestException = RequestInnerExceptionHandler.handleException(e);
        RequestExceptionHandler handler = RequestServer.getRequestExceptionHandler();
        if (handler != null) {
            boolean handled = handler.handleException(requestException);
            // Set before onError runs so implementations can check handled and skip their own
            // reporting.
            requestException.handled = handled;
        }
        onError(requestException);
        requestException.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
