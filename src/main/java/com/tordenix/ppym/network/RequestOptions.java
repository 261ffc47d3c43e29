/*
 * Per-request options built by the Builder that RequestObservableCall.options() returns; the
 * builder's callback methods forward to the owning call, so a chain can end with callback(...).
 */
package com.tordenix.ppym.network;

import androidx.lifecycle.Lifecycle;

public abstract class RequestOptions {

    protected RequestOptions(Builder<?, ?> builder) {
        this.builder = builder;
    }

    private Builder<?, ?> builder;

    public interface RequestOptionsHandler<Options extends RequestOptions> {
        /**
         * Returning true stops the request: the call neither subscribes nor registers anything
         * with the view.
         */
        boolean handleOptions(Options options);
    }

    public static abstract class Builder<T, Options extends RequestOptions> {
        private RequestObservableCall<T, ?> owner;

        public Builder(RequestObservableCall<T, ?> owner) {
            this.owner = owner;
        }

        /**
         * Invoked on every callback(...) call, before anything is subscribed.
         */
        public abstract Options build();

        public void callback(RequestObservableCall.Callback<T> callback) {
            owner.callback(callback);
        }

        public void callback(RequestView requestView, RequestObservableCall.Callback<T> callback) {
            owner.callback(requestView, callback);
        }

        public void callback(RequestView requestView, RequestObservableCall.Callback<T> callback, Lifecycle.Event event) {
            owner.callback(requestView, callback, event);
        }
    }
}
