package com.tordenix.ppym.misc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeResult;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppyl.main.serviceimpl.UrlConfig;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.network.RequestServer;
import com.tordenix.ppym.network.RequestServerService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * What the misc, app-version, Flutter and web-container job tests share: the backend stand-in on
 * src/test/resources/server/ppym-misc, the stored privacy agreement, following the activity a route
 * started, running the main looper until a condition holds, and collecting bridge answers.
 */
public final class MiscJobs {

    private static BackendServer server;
    private static File log;

    private MiscJobs() {
    }

    /** Starts the backend stand-in and points the app's hosts (and its cached APIs) at it. */
    public static BackendServer backend() throws IOException {
        return backend("");
    }

    /** The same on a folder of ppym-misc, for the replies of one case (e.g. "version-force"). */
    public static BackendServer backend(String folder) throws IOException {
        stopBackend();
        log = File.createTempFile("requests-ppym-misc", ".log");
        server = new BackendServer(new File("src/test/resources/server/ppym-misc/" + folder), 0, log);
        UrlConfig.releasehost = UrlConfig.grayhost = UrlConfig.dailyhost = UrlConfig.devHost = server.baseUrl();
        try {
            Object commonServer = Spa.getService(RequestServerService.class).commonRequestServer();
            Field cache = RequestServer.class.getDeclaredField("cache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(commonServer)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return server;
    }

    public static void stopBackend() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** A user who agreed to the privacy terms, with no activity left in front from another test. */
    public static void agreed() {
        StorageHelper.getStableStorage().putBoolean("privacy_agreement", true);
        noActivityInFront();
    }

    /** Stops the backend and leaves no activity of this test in front of the next test's routes. */
    public static void leave() {
        stopBackend();
        noActivityInFront();
    }

    private static void noActivityInFront() {
        try {
            Field top = Spa.class.getDeclaredField("sTopActivity");
            top.setAccessible(true);
            top.set(null, new WeakReference<Activity>(null));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static List<String> requests() {
        try {
            return log == null ? Collections.emptyList() : Files.readAllLines(log.toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The first request the backend got for the path ("METHOD path query body"), or null. */
    public static String request(String path) {
        for (String line : requests()) {
            if (line.split(" ")[1].equals(path)) {
                return line;
            }
        }
        return null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        for (long waited = 0; waited < 8000; waited += 50) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what + "; requests: " + requests()
                + "; toast: " + ShadowToast.getTextOfLatestToast());
    }

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The intent the app (or one of the given activities) asked to start last, or null. */
    public static Intent nextStarted(Activity... from) {
        Intent next = null;
        for (long waited = 0; next == null && waited < 1500; waited += 100) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            for (int i = 0; next == null && i < from.length; i++) {
                next = shadowOf(from[i]).getNextStartedActivity();
            }
            if (next == null) {
                idle();
                sleep(100);
            }
        }
        return next;
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Launches the activity that the app (or one of the given activities) asked to start last. */
    public static Activity followStarted(Activity... from) {
        return follow(nextStarted(from));
    }

    public static Activity follow(Intent next) {
        if (next == null || next.getComponent() == null) {
            throw new AssertionError("no activity was started");
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return launch(cls, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The text of the last toast: a plain one, or the texts of the app's own toast view. */
    public static String lastToast() {
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return null;
        }
        return String.join("", texts(toast.getView()));
    }

    /** The id of the last download the app handed to the download manager, or -1. */
    public static long lastDownloadId() {
        android.app.DownloadManager manager = (android.app.DownloadManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        long last = -1;
        for (long id = 0; id < 100; id++) {
            if (shadowOf(manager).getRequest(id) != null) {
                last = id;
            }
        }
        return last;
    }

    /** Collects what a bridge call answers. */
    public static class Answers implements BridgeCallback {
        public final List<BridgeResult<?>> results = new ArrayList<>();

        @Override
        public void success(BridgeResult<?> result) {
            results.add(result);
        }

        @Override
        public void failed(BridgeResult<?> result) {
            results.add(result);
        }

        @Override
        public void timeout(String message) {
        }
    }
}
