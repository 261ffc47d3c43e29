/*
 * LiveData that also carries the callback to invoke. RequestObservableCall replaces the callback
 * on each request, and its observer reads it when a result arrives.
 */
package com.tordenix.ppym.network;

import androidx.lifecycle.MediatorLiveData;

public class ObservableLiveData<T> extends MediatorLiveData<T> {

    private RequestObservableCall.Callback<?> callback;

    public RequestObservableCall.Callback<?> getCallback() {
        return callback;
    }

    public void setCallback(RequestObservableCall.Callback<?> callback) {
        this.callback = callback;
    }
}
