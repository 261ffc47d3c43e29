/*
 * Wraps an RxJava request so callers get results through a Callback, either directly or through a
 * RequestView's LiveData. Both paths first build options from optionsBuilder, if set, and let
 * optionsHandler cancel the request. The lifecycle-bound path keys its state by mRequestKey. The
 * view's LiveData holds the latest callback, and addRequest and removeRequest bracket the request.
 * A single observer per LiveData turns each posted ObservableResult into callback calls.
 */
package com.tordenix.ppym.network;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class RequestObservableCall<T, Options extends RequestOptions> {
    private static final String TAG = RequestObservableCall.class.getName();

    private final Observable<T> mObservable;
    private final String mRequestKey;
    private RequestOptions.RequestOptionsHandler<Options> optionsHandler;
    /**
     * Nothing in this class assigns it; while it is null no options are built and optionsHandler
     * is not consulted.
     */
    protected RequestOptions.Builder<T, Options> optionsBuilder;

    public RequestObservableCall(Observable<T> mObservable, String key, RequestOptions.RequestOptionsHandler<Options> optionsHandler) {
        this.mObservable = mObservable;
        this.mRequestKey = key;
        this.optionsHandler = optionsHandler;
    }

    public abstract RequestOptions.Builder<T, Options> options();

    /**
     * Delivers straight from RequestObserver on the main thread, with no lifecycle binding and no
     * onComplete; errors the global handler marked handled never reach onError.
     */
    public void callback(Callback<T> callback) {
        Options options = null;
        if (optionsBuilder != null) {
            options = optionsBuilder.build();
            if (optionsHandler.handleOptions(options)) return;
        }

        mObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<T>() {
                    @Override
                    public void onSuccess(T t) {
                        callback.onSuccess(t);
                    }

                    @Override
                    public void onFailed(T t) {
                        callback.onFailed(t);
                    }

                    @Override
                    public void onError(RequestException e) {
                        if (!e.handled) {
                            callback.onError(e, e.getMessage());
                        }
                    }
                });
    }

    public void callback(RequestView requestView, Callback<T> requestCallback) {
        callback(requestView, requestCallback, Lifecycle.Event.ON_DESTROY);
    }

    public void callback(RequestView requestView, Callback<T> requestCallback, Lifecycle.Event event) {
        // Without a view there is nowhere to keep the result, so the request is not sent.
        if (requestView == null) {
            return;
        }
        Options tempOptions = null;
        if (optionsBuilder != null) {
            tempOptions = optionsBuilder.build();
            if (optionsBuilder != null && optionsHandler.handleOptions(tempOptions)) return;
        }
        final RequestOptions options = tempOptions;
        LifecycleOwner lifecycleOwner = requestView.getLifecycleOwner();
        ObservableLiveData<ObservableResult<?>> liveData = requestView.getOrCreateLiveData(mRequestKey);
        // Replaces any earlier callback for this key, so a result is delivered to the most recent
        // caller.
        liveData.setCallback(requestCallback);
        requestView.addRequest(mRequestKey, options);
        // Runs on the io scheduler, delivers on the main thread, and is tied to lifecycleOwner and
        // event through RxLifecycleUtil; the two-argument overload passes ON_DESTROY.
        mObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(lifecycleOwner, event))
                .subscribe(new RequestObserver<T>() {

            @Override
            public void onSuccess(T t) {
                try {
                    ObservableResult<T> result = new ObservableResult<>();
                    result.value = t;
                    result.success = true;
                    // setValue has to run on the main thread, which observeOn provides; LiveData
                    // keeps the value until the owner is active.
                    liveData.setValue(result);
                } finally {
                    // In finally so the request leaves the view even if setValue throws; onFailed
                    // and onError do the same.
                    requestView.removeRequest(mRequestKey);
                }

            }

            @Override
            public void onFailed(T t) {
                try {
                    ObservableResult<T> result = new ObservableResult<>();
                    result.value = t;
                    result.success = false;
                    liveData.setValue(result);
                } finally {
                    requestView.removeRequest(mRequestKey);
                }
            }

            @Override
            public void onError(RequestException e) {
                try {
                    // A handled error posts nothing, so the callback gets neither onError nor
                    // onComplete.
                    if (!e.handled) {
                        ObservableResult<T> result = new ObservableResult<>();
                        result.value = null;
                        result.success = false;
                        result.errMsg = e.getMessage();
                        result.throwable = e;
                        liveData.setValue(result);
                    }
                } finally {
                    requestView.removeRequest(mRequestKey);
                }
            }
        });

        // One observer per LiveData: later calls with the same key only swap the callback, which
        // avoids duplicate deliveries.
        if (liveData.hasObservers()) {
            return;
        }
        liveData.observe(lifecycleOwner, (ObservableResult<?> result) -> {
            if (result == null) {
                Log.e(TAG, "Illegal state: result == null?????");
                return;
            }
            if (liveData.getCallback() == null) {
                return;
            }
            Callback callback = liveData.getCallback();
            try {
                // Errors are checked first because error results also have success false;
                // exceptions thrown by onSuccess or onFailed are rerouted to onError with their
                // own message.
                if (result.getThrowable() != null) {
                    callback.onError(result.getThrowable(), result.getErrMsg());
                } else if (result.isSuccess()) {
                    try {
                        callback.onSuccess(result.getValue());
                    } catch (Throwable e) {
                        callback.onError(e, e.getMessage());
                    }
                } else {
                    try {
                        callback.onFailed(result.getValue());
                    } catch (Throwable e) {
                        callback.onError(e, e.getMessage());
                    }
                }
            } finally {
                // Runs after every delivered result, even when the callback threw.
                callback.onComplete();
            }
        });
    }

    public interface Callback<T> {
        void onSuccess(T t);

        void onFailed(T t);

        void onError(Throwable throwable, String msg);

        /**
         * Only the lifecycle-bound path calls this.
         */
        default void onComplete() {
        }
    }
}
