/*
 * Builds a converter for Observable.as(...) that applies takeUntil with a one-shot signal fed by a
 * LifecycleEventObserver. When the observer sees the chosen event, or ON_DESTROY, it emits and
 * removes itself. takeUntil then completes the downstream and disposes the upstream. Disposing the
 * signal removes the observer, on the main thread.
 */
package com.tordenix.ppym.network;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.disposables.Disposables;

/**
 * Ties an Observable chain to a lifecycle: when the owner reaches the given event (ON_DESTROY by
 * default) the chain stops and nothing more is delivered to the subscriber.
 */
public class RxLifecycleUtil {

    public static <T> ObservableConverter<T, Observable<T>> bindLifecycle(LifecycleOwner lifecycleOwner) {
        return bindLifecycle(lifecycleOwner, Lifecycle.Event.ON_DESTROY);
    }

    public static <T> ObservableConverter<T, Observable<T>> bindLifecycle(LifecycleOwner lifecycleOwner, Lifecycle.Event untilEvent) {
        // takeUntil completes the chain on the first signal item, so the subscriber gets
        // onComplete, not an error.
        return upstream -> upstream.takeUntil(lifecycleEvent(lifecycleOwner, untilEvent));
    }

    /**
     * Emits once when the owner reaches the event, or at once when the owner is
     * already destroyed.
     */
    private static Observable<Lifecycle.Event> lifecycleEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event untilEvent) {
        return Observable.create(emitter -> {
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            // An owner that is already destroyed will send no more events, so the signal fires
            // right away and no observer is added.
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(untilEvent);
                return;
            }
            LifecycleEventObserver observer = new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // ON_DESTROY is checked as well, so a chain waiting for an event that never
                    // comes again, such as ON_RESUME after the last resume, still stops at
                    // destroy.
                    if (event == untilEvent || event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        emitter.onNext(event);
                    }
                }
            };
            // A newly added observer is caught up through the events that lead to the current
            // state. For example, with untilEvent ON_START and an owner already resumed, the
            // signal fires during this call and the chain ends at once.
            lifecycle.addObserver(observer);
            emitter.setDisposable(Disposables.fromAction(() -> {
                // Disposal can run on whatever thread the chain ends on, while observer removal is
                // done on the main thread, so calls from other threads are posted to it.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    lifecycle.removeObserver(observer);
                } else {
                    new Handler(Looper.getMainLooper()).post(() -> lifecycle.removeObserver(observer));
                }
            }));
        });
    }
}
