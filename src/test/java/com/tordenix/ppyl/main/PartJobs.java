package com.tordenix.ppyl.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import chao.android.tools.servicepool.Spa;

import com.google.gson.Gson;
import com.tordenix.ppyl.main.serviceimpl.UrlConfig;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.network.RequestServer;
import com.tordenix.ppym.network.RequestServerService;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.response.User;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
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
 * What the job tests of the main, chat, marketing and life parts share: the backend stand-in on a
 * data folder under src/test/resources/server/, the stored privacy agreement and a logged-in user,
 * following the activity a route started, and running the main looper until a condition holds.
 */
public final class PartJobs {

    private static BackendServer server;
    private static File log;

    private PartJobs() {
    }

    public static void backend(String part) throws IOException {
        stopBackend();
        log = File.createTempFile("requests-" + part, ".log");
        server = new BackendServer(new File("src/test/resources/server/" + part), 0, log);
        UrlConfig.releasehost = UrlConfig.grayhost = UrlConfig.dailyhost = UrlConfig.devHost = server.baseUrl();
        forgetApis();
    }

    /**
     * The app's one request server keeps each API it built, with the base URL of that moment; the
     * tests of one run share it, so it is made to build them again against this test's backend.
     */
    private static void forgetApis() {
        try {
            Object commonServer = Spa.getService(RequestServerService.class).commonRequestServer();
            Field cache = RequestServer.class.getDeclaredField("cache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(commonServer)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void stopBackend() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * The app as a user who agreed to the privacy terms, with no activity left in front from an
     * earlier test (routes start from the activity in front).
     */
    public static void agreed() {
        StorageHelper.getStableStorage().putBoolean("privacy_agreement", true);
        try {
            Field top = Spa.class.getDeclaredField("sTopActivity");
            top.setAccessible(true);
            top.set(null, new java.lang.ref.WeakReference<Activity>(null));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The app as a user who agreed to the privacy terms and is logged in. */
    public static void agreedAndLoggedIn() {
        agreed();
        User user = new Gson().fromJson("{\"userId\":1001,\"nickName\":\"测试用户\",\"mobile\":\"13800000000\","
                + "\"countryCode\":\"86\",\"inviteCode\":\"ABC123\",\"memberLevel\":40,"
                + "\"loginVO\":{\"accessToken\":\"token-1\",\"refreshToken\":\"refresh-1\",\"bindMobile\":true,"
                + "\"bindInviter\":true}}", User.class);
        LoginHelper.saveUser(user);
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

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Launches the activity that the app (or one of the given activities) asked to start last. */
    public static Activity followStarted(Activity... from) {
        Intent next = null;
        for (long waited = 0; next == null && waited < 8000; waited += 100) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            for (int i = 0; next == null && i < from.length; i++) {
                next = shadowOf(from[i]).getNextStartedActivity();
            }
            if (next == null) {
                idle();
                sleep(100);
            }
        }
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

    public static <T extends View> T contentRoot(Activity activity) {
        @SuppressWarnings("unchecked")
        T root = (T) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return root;
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    /** The visible text view showing exactly this text, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
