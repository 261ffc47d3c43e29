/*
 * Keeps one MutableLiveData subclass per int key in a static map. Every publish, subscribe and
 * remove step is moved onto the main looper, so each channel's observer list and version counter
 * are touched only there. Each subscriber is wrapped in a BusObserver. The wrapper drops values
 * published before it subscribed by comparing version numbers, and filters values by class. It
 * takes itself off both the LiveData and the owner's lifecycle when the owner is destroyed or
 * removeObserver is called. Channels stay in the map once created.
 */
package com.tordenix.ppym.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * An app-wide event bus with one channel per int key. Values are delivered on the main thread.
 * <ul>
 * <li>subscribe: events published after subscribing, while the owner is started (an owner that is
 * stopped gets the latest one when it starts again); removed when the owner is destroyed.</li>
 * <li>subscribeForMulti: every event published after subscribing, at once, for as long as the
 * owner is not destroyed.</li>
 * <li>subscribeSticky: like subscribe, and also the last value published before subscribing.</li>
 * <li>subscribeForever: every event published after subscribing, until removeObserver.</li>
 * </ul>
 * A value that is not an instance of the subscriber's class (null excepted) is not delivered to it.
 */
public class LiveBus {

    /**
     * Created on first use by channel() and never removed, so a key keeps its last value and
     * version for the life of the process.
     */
    private static final Map<Integer, Channel> channels = new HashMap<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static <T> void publish(int key, T value) {
        // setValue may only run on the main thread, so other threads post the whole publish.
        // Posting a runnable per value keeps every value. postValue would merge several pending
        // posts into the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            channel(key).publish(value);
        } else {
            mainHandler.post(() -> channel(key).publish(value));
        }
    }

    public static <T> void subscribe(int key, LifecycleOwner owner, Class<T> clazz, Observer<T> observer) {
        subscribe(key, owner, clazz, observer, false, false);
    }

    public static <T> void subscribeSticky(int key, LifecycleOwner owner, Class<T> clazz, Observer<T> observer) {
        subscribe(key, owner, clazz, observer, true, false);
    }

    public static <T> void subscribeForMulti(int key, LifecycleOwner owner, Class<T> clazz, Observer<T> observer) {
        subscribe(key, owner, clazz, observer, false, true);
    }

    public static <T> void subscribeForever(int key, Observer<T> observer) {
        runOnMain(() -> {
            Channel channel = channel(key);
            // find with a null owner matches only an earlier forever subscription of this
            // observer. The same observer can still be registered separately with an owner.
            if (channel.find(observer, null) != null) {
                return;
            }
            // With no class given, the type check in onChanged is off and this observer receives
            // values of any type.
            BusObserver<T> busObserver = new BusObserver<>(channel, null, observer, null, false);
            channel.observers.add(busObserver);
            channel.observeForever(busObserver);
        });
    }

    public static <T> void removeObserver(int key, Observer<T> observer) {
        runOnMain(() -> {
            Channel channel = channels.get(key);
            if (channel == null) {
                return;
            }
            // Removes every wrapper of this observer, whatever its owner or mode. detach also
            // drops the lifecycle callback, so the owner stops holding the wrapper.
            Iterator<BusObserver<?>> iterator = channel.observers.iterator();
            while (iterator.hasNext()) {
                BusObserver<?> busObserver = iterator.next();
                if (busObserver.observer == observer) {
                    iterator.remove();
                    busObserver.detach();
                }
            }
        });
    }

    private static <T> void subscribe(int key, LifecycleOwner owner, Class<T> clazz, Observer<T> observer,
                                      boolean sticky, boolean multi) {
        runOnMain(() -> {
            // A destroyed lifecycle never sends ON_DESTROY to an observer added later. Returning
            // here keeps a wrapper from staying in the list with nothing to remove it.
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            Channel channel = channel(key);
            // The same observer for the same owner is registered once, as LiveData does.
            if (channel.find(observer, owner) != null) {
                return;
            }
            BusObserver<T> busObserver = new BusObserver<>(channel, owner, observer, clazz, sticky);
            channel.observers.add(busObserver);
            // multi uses observeForever, so values arrive even while the owner is stopped. The
            // owner then serves only for removal on destroy.
            if (multi) {
                channel.observeForever(busObserver);
            } else {
                channel.observe(owner, busObserver);
            }
            // Added in both modes. For multi, this ON_DESTROY callback is the only thing that ends
            // the subscription.
            owner.getLifecycle().addObserver(busObserver.ownerObserver);
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * Creating the channel on first use lets a subscriber register before any publish, and a later
     * publish finds the same channel.
     */
    private static Channel channel(int key) {
        synchronized (channels) {
            Channel channel = channels.get(key);
            if (channel == null) {
                channel = new Channel();
                channels.put(key, channel);
            }
            return channel;
        }
    }

    /**
     * One key's LiveData. It counts its values, so a subscriber can tell a value published before it
     * subscribed from a new one.
     */
    private static class Channel extends MutableLiveData<Object> {
        /**
         * Number of publishes on this key. It is 0 for a channel never published to.
         */
        int version;
        final List<BusObserver<?>> observers = new ArrayList<>();

        void publish(Object value) {
            // Incremented before setValue, so the observers called synchronously from inside
            // setValue already see the new count.
            version++;
            setValue(value);
        }

        /**
         * Matches the observer and the owner by identity. A null owner finds forever subscriptions
         * only.
         */
        BusObserver<?> find(Observer<?> observer, LifecycleOwner owner) {
            for (BusObserver<?> busObserver : observers) {
                if (busObserver.observer == observer && busObserver.owner == owner) {
                    return busObserver;
                }
            }
            return null;
        }
    }

    private static class BusObserver<T> implements Observer<Object> {
        final Channel channel;
        final LifecycleOwner owner;
        final Observer<T> observer;
        /**
         * null for forever subscriptions, which turns off the class check in onChanged.
         */
        final Class<T> clazz;
        /**
         * Values up to this one were published before subscribing.
         */
        final int startVersion;
        final LifecycleEventObserver ownerObserver;

        BusObserver(Channel channel, LifecycleOwner owner, Observer<T> observer, Class<T> clazz, boolean sticky) {
            this.channel = channel;
            this.owner = owner;
            this.observer = observer;
            this.clazz = clazz;
            // Example: after three publishes, a plain subscriber gets startVersion 3. LiveData's
            // immediate delivery of the latest value is then dropped, because 3 <= 3. A sticky
            // subscriber gets 0, so that value passes.
            this.startVersion = sticky ? 0 : channel.version;
            this.ownerObserver = new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Takes the wrapper out of the list and off the LiveData. This also ends
                        // multi subscriptions, which LiveData itself never removes.
                        channel.observers.remove(BusObserver.this);
                        detach();
                    }
                }
            };
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onChanged(Object value) {
            // LiveData hands the current value to an observer when it becomes active. This check
            // drops that value when it was published before the subscription. A value published
            // later is still redelivered once after a stop and restart.
            if (channel.version <= startVersion) {
                return;
            }
            // null passes to every subscriber whatever its class.
            if (value != null && clazz != null && !clazz.isInstance(value)) {
                return;
            }
            observer.onChanged((T) value);
        }

        /**
         * Both removeObserver calls do nothing for an observer that is not registered. A second
         * detach, after removeObserver and then ON_DESTROY for example, has no further effect.
         */
        void detach() {
            channel.removeObserver(this);
            if (owner != null) {
                owner.getLifecycle().removeObserver(ownerObserver);
            }
        }
    }
}
