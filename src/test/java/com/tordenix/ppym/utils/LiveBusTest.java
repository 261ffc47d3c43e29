/*
 * Each test takes a fresh integer key from freshKey. This keeps events published in one test away
 * from subscribers in another, which matters because LiveBus is used only through static calls. A
 * hand-driven Owner acts as the lifecycle; the tests move its state to show the delivery rules of
 * subscribe, subscribeSticky, subscribeForMulti and subscribeForever. Events published on the test
 * thread arrive before publish returns. Events published from another thread arrive only after
 * idle drains the main looper.
 */
package com.tordenix.ppym.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;

import chao.android.tools.TestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The event bus: who gets which event, when, and until when.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class LiveBusTest {

    /**
     * Tests set the state directly. The LifecycleRegistry then notifies LiveBus of each change,
     * and that notification is what triggers delivery on resume and removal on destroy.
     */
    private static class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        Owner(Lifecycle.State state) {
            registry.setCurrentState(state);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    /**
     * A counter shared by all tests in the class. Because freshKey pre-increments, the first key
     * handed out is 70001.
     */
    private static int key = 70000;

    /** A channel no other test used. */
    private static int freshKey() {
        return ++key;
    }

    /**
     * Runs the queued main-looper messages, which is needed only when an event was published from
     * another thread.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void subscribeGetsOnlyLaterEventsWhileStarted() {
        int key = freshKey();
        // Published before anyone subscribes, so a plain subscribe must never see this value.
        LiveBus.publish(key, "before");
        Owner owner = new Owner(Lifecycle.State.RESUMED);
        List<String> got = new ArrayList<>();
        LiveBus.subscribe(key, owner, String.class, got::add);

        LiveBus.publish(key, "one");
        assertEquals(Collections.singletonList("one"), got);

        // A stopped owner gets only the latest event, once it starts again.
        owner.registry.setCurrentState(Lifecycle.State.CREATED);
        LiveBus.publish(key, "two");
        LiveBus.publish(key, "three");
        assertEquals(Collections.singletonList("one"), got);
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        // Only "three" arrives on resume, because "three" replaced "two" as the latest value while
        // the owner was stopped.
        assertEquals(Arrays.asList("one", "three"), got);

        // Destroyed: gone for good.
        owner.registry.setCurrentState(Lifecycle.State.DESTROYED);
        LiveBus.publish(key, "four");
        assertEquals(Arrays.asList("one", "three"), got);
    }

    @Test
    public void stickyAlsoGetsTheLastEarlierEvent() {
        int key = freshKey();
        LiveBus.publish(key, true);
        LiveBus.publish(key, false);
        Owner owner = new Owner(Lifecycle.State.RESUMED);
        List<Boolean> got = new ArrayList<>();
        LiveBus.subscribeSticky(key, owner, Boolean.class, got::add);
        // Of the two earlier events, only the last one (false) is delivered at the moment of
        // subscribing.
        assertEquals(Collections.singletonList(false), got);

        LiveBus.publish(key, true);
        assertEquals(Arrays.asList(false, true), got);

        // Nothing published yet: a sticky subscriber waits like any other.
        int empty = freshKey();
        List<Boolean> none = new ArrayList<>();
        LiveBus.subscribeSticky(empty, owner, Boolean.class, none::add);
        assertTrue(none.isEmpty());
    }

    @Test
    public void forMultiGetsEveryEventEvenWhenStopped() {
        int key = freshKey();
        // CREATED is not a started state, yet forMulti still delivers. Only DESTROYED stops it.
        Owner owner = new Owner(Lifecycle.State.CREATED);
        List<Integer> got = new ArrayList<>();
        LiveBus.subscribeForMulti(key, owner, Integer.class, got::add);
        LiveBus.publish(key, 1);
        LiveBus.publish(key, 2);
        assertEquals(Arrays.asList(1, 2), got);

        owner.registry.setCurrentState(Lifecycle.State.DESTROYED);
        LiveBus.publish(key, 3);
        assertEquals(Arrays.asList(1, 2), got);
    }

    @Test
    public void foreverUntilRemovedAndEachObserverOnce() {
        int key = freshKey();
        List<Object> got = new ArrayList<>();
        Observer<Object> observer = got::add;
        // Subscribing the same observer twice leaves a single registration, so each event is
        // recorded once. A null value is delivered as well.
        LiveBus.subscribeForever(key, observer);
        LiveBus.subscribeForever(key, observer);
        LiveBus.publish(key, null);
        LiveBus.publish(key, "x");
        assertEquals(Arrays.asList(null, "x"), got);

        // Forever subscriptions have no owner, so removeObserver is the only way they end.
        LiveBus.removeObserver(key, observer);
        LiveBus.publish(key, "y");
        assertEquals(Arrays.asList(null, "x"), got);
    }

    @Test
    public void valueOfAnotherTypeIsNotDelivered() {
        int key = freshKey();
        Owner owner = new Owner(Lifecycle.State.RESUMED);
        List<Boolean> got = new ArrayList<>();
        LiveBus.subscribe(key, owner, Boolean.class, got::add);
        // A String on a channel subscribed as Boolean is skipped; it does not break delivery of
        // the later Boolean.
        LiveBus.publish(key, "not a boolean");
        LiveBus.publish(key, true);
        assertEquals(Collections.singletonList(true), got);
    }

    @Test
    public void eventFromAnotherThreadArrivesOnTheMainThread() throws Exception {
        int key = freshKey();
        Owner owner = new Owner(Lifecycle.State.RESUMED);
        List<Thread> threads = new ArrayList<>();
        LiveBus.subscribe(key, owner, String.class, s -> threads.add(Thread.currentThread()));
        Thread worker = new Thread(() -> LiveBus.publish(key, "from worker"));
        worker.start();
        worker.join();
        // Nothing has arrived after the worker joins, so the event was posted to the main looper
        // instead of being run on the publishing thread.
        assertTrue(threads.isEmpty());
        idle();
        assertEquals(Collections.singletonList(Looper.getMainLooper().getThread()), threads);
    }
}
