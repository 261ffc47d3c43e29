/*
 * Gives the login tests one shared backend that answers from a chosen folder of test data, plus
 * helpers that drive Robolectric and read the UI. backend() links a temp folder to the data and
 * remembers how many request lines the log already holds. requests() and request() read only the
 * lines after that mark, and stopBackend() or leave() move the mark at the end of a test.
 * launch(), nextStarted() and follow() start screens and catch the intents the app asks to start,
 * while idle() and waitFor() run the main looper so that posted work and network replies land. The
 * text helpers walk view trees, skipping hidden branches, to read screens, dialogs and toasts.
 */
package com.tordenix.ppym.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeResult;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import server.BackendServer;

/**
 * What the job tests share: the backend stand-in on a data folder under src/test/resources/server/,
 * the stored privacy agreement, a logged-in user, starting the activity a route opened, waiting for
 * the app to settle on a condition, and reading what the screen, a dialog or a toast shows.
 */
public final class JobSupport {

    /**
     * Created on the first backend() call and kept in this static field for the rest of the run;
     * later calls only relink the folder it serves.
     */
    private static BackendServer server;
    /**
     * The file handed to the backend for its request lines, which allRequests() reads; it is null
     * until the first backend() call.
     */
    private static File log;
    /**
     * The symbolic link the backend serves from; relinking it is how a test switches data folders
     * without starting a new server.
     */
    private static Path current;
    /**
     * How many log lines existed when the current test began or last switched folder; requests()
     * returns only the lines at or after this index.
     */
    private static int mark;

    private JobSupport() {
    }

    /**
     * Serves src/test/resources/server/PART and points the app's API hosts at it. The app keeps
     * its HTTP client (and so the host) for the whole run, so one backend serves every test; only
     * the folder it answers from changes.
     */
    public static BackendServer backend(String part) throws IOException {
        // On the first call this makes a temp root that holds both the link and the log, then
        // starts the server on the link. Every later call deletes the old link before recreating
        // it, because createSymbolicLink fails when the path already exists.
        if (server == null) {
            Path root = Files.createTempDirectory("backend");
            current = root.resolve("data");
            log = root.resolve("requests.log").toFile();
            Files.createSymbolicLink(current, new File("src/test/resources/server/" + part).getAbsoluteFile().toPath());
            server = new BackendServer(current.toFile(), 0, log);
        } else {
            Files.delete(current);
            Files.createSymbolicLink(current, new File("src/test/resources/server/" + part).getAbsoluteFile().toPath());
        }
        // Moving the mark here means a mid-test folder switch also drops the requests made before
        // it; for example, a log of 12 lines gives mark 12, so requests() starts out empty.
        mark = allRequests().size();
        // All four host fields get the same URL, so whichever one the app's environment reads ends
        // up at this backend.
        UrlConfig.releasehost = UrlConfig.grayhost = UrlConfig.dailyhost = UrlConfig.devHost = server.baseUrl();
        // Runs after the host fields are set, so the APIs rebuilt on the next request take the new
        // base URL.
        forgetApis();
        // the user has agreed to the privacy terms, so routes are not held at the privacy page
        StorageHelper.getStableStorage().putBoolean("privacy_agreement", true);
        return server;
    }

    /**
     * The app's one request server keeps each API it built, with the base URL of that moment (an
     * earlier test of the run may have built one before there was a backend), so it is made to
     * build them again against the backend.
     */
    private static void forgetApis() {
        try {
            // Reaches the private cache map by reflection; a missing field or an access failure
            // becomes an AssertionError, so the test fails at once.
            Object commonServer = Spa.getService(RequestServerService.class).commonRequestServer();
            Field cache = RequestServer.class.getDeclaredField("cache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(commonServer)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The backend keeps running for the next test; only what this test asked for is forgotten. */
    public static void stopBackend() {
        mark = allRequests().size();
    }

    /**
     * The app as a user who agreed to the privacy terms, with no activity left in front from an
     * earlier test (routes start from the activity in front).
     */
    public static void agreed() {
        StorageHelper.getStableStorage().putBoolean("privacy_agreement", true);
        noActivityInFront();
    }

    /** Forgets this test's requests and leaves no activity of it in front of the next test's routes. */
    public static void leave() {
        stopBackend();
        noActivityInFront();
    }

    /**
     * Swaps in an empty WeakReference as the framework's top activity, so a route started next has
     * no activity from an earlier test to start from.
     */
    private static void noActivityInFront() {
        try {
            Field top = Spa.class.getDeclaredField("sTopActivity");
            top.setAccessible(true);
            top.set(null, new WeakReference<Activity>(null));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns an empty list before the first backend() call or before anything has been logged; an
     * IOException becomes an AssertionError.
     */
    private static List<String> allRequests() {
        try {
            return log == null || !log.exists() ? Collections.emptyList() : Files.readAllLines(log.toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The requests the backend got in this test, one "METHOD path query body" line each. */
    public static List<String> requests() {
        List<String> all = allRequests();
        return all.subList(Math.min(mark, all.size()), all.size());
    }

    /** The binding an app screen shows (its viewBinding field). */
    @SuppressWarnings("unchecked")
    public static <T> T binding(Object screen) {
        // Walks from the runtime class up through its superclasses, so the viewBinding field
        // nearest the runtime class wins; only a missing field moves the search on to the
        // superclass.
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField("viewBinding");
                f.setAccessible(true);
                return (T) f.get(screen);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no viewBinding in " + screen.getClass());
    }

    /**
     * Returns the first logged line of this test whose second space-separated token equals the
     * path exactly, or null. The query travels in the next token, so callers pass the path without
     * it.
     */
    public static String request(String path) {
        for (String line : requests()) {
            if (line.split(" ")[1].equals(path)) {
                return line;
            }
        }
        return null;
    }

    /** A user as the login reply stores it, so routes that need a login let the test through. */
    public static void login() {
        // Parses the JSON through Gson into the app's User type, so its fields are filled the same
        // way a reply fills them, then saves it through LoginHelper.
        User user = new Gson().fromJson("{\"userId\":1001,\"nickName\":\"测试用户\",\"mobile\":\"13800000000\","
                + "\"countryCode\":\"86\",\"inviteCode\":\"ABC123\",\"memberLevel\":40,"
                + "\"loginVO\":{\"accessToken\":\"token-1\",\"refreshToken\":\"refresh-1\",\"bindMobile\":true,"
                + "\"bindInviter\":true}}", User.class);
        LoginHelper.saveUser(user);
    }

    /** No user stored (the storage outlives a test). */
    public static void logout() {
        StorageHelper.getUserStorage().clear();
    }

    /**
     * Starts the class with a plain explicit intent aimed at it; see the two-argument form.
     */
    public static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup() takes the activity through creation to resumed and visible; idle() then runs
        // what it posted to the main looper.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * The intent the app asked to start last (from the application or one of the given activities),
     * or null when it asks for none within the time.
     */
    public static Intent nextStarted(long ms, Activity... from) {
        // Polls in turns, checking the application's queue first and then each given activity in
        // order. getNextStartedActivity takes the intent off its queue, so a second call returns
        // the one after it. Each empty turn idles and sleeps 100 ms, so an ms of 8000 allows 80
        // turns.
        for (long waited = 0; waited < ms; waited += 100) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            for (int i = 0; next == null && i < from.length; i++) {
                next = shadowOf(from[i]).getNextStartedActivity();
            }
            if (next != null) {
                return next;
            }
            idle();
            sleep(100);
        }
        return null;
    }

    /** The intent the app asked to start last, read without opening it (a web page, a shopping app). */
    public static Intent nextStarted(Activity... from) {
        // After 8000 ms of turns this fails the test instead of returning null.
        Intent next = nextStarted(8000, from);
        if (next == null) {
            throw new AssertionError("no activity was started");
        }
        return next;
    }

    /** Starts the activity that the app asked to start last (from the application or one of the given activities). */
    public static Activity followStarted(Activity... from) {
        return follow(nextStarted(from));
    }

    /**
     * Loads the target class by its component name and launches it with the same intent, so the
     * extras the app set reach the new activity. An intent with no component fails here.
     */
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

    public static void idle() {
        // Runs every main-looper task that falls due within the next 100 ms of looper time; tasks
        // posted later, such as those from a network reply, need another call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper (network replies arrive on other threads) until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // Gives 160 turns of 50 ms. Each turn idles the looper first, so work already posted runs
        // before the condition is checked, and the real sleep gives background threads time to
        // post their replies.
        for (long waited = 0; waited < 8000; waited += 50) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            sleep(50);
        }
        // The timeout message lists this test's requests and the last toast, so a failure shows
        // whether the app reached the backend.
        throw new AssertionError("timed out waiting for " + what + "; requests: " + requests()
                + "; toast: " + lastToast());
    }

    /** As waitFor; a timeout also tells what the screen shows. */
    public static void waitFor(String what, Activity screen, BooleanSupplier condition) {
        try {
            waitFor(what, condition);
        } catch (AssertionError e) {
            // Rethrows with the screen's visible texts added; the original message still carries
            // the requests and the toast.
            throw new AssertionError(e.getMessage() + "; screen shows: " + texts(screen.getWindow().getDecorView()));
        }
    }

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of throwing, so the caller's wait simply
            // continues and later code can still see the flag.
            Thread.currentThread().interrupt();
        }
    }

    /** Every text shown under the view. */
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
        // A hidden view counts as not shown along with everything under it: INVISIBLE and GONE
        // both stop the search here.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters, so a styled CharSequence matches the same plain text;
        // a partial match does not count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Searches depth first in child order, so the first match in layout order is returned.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown view whose text is exactly the given one. */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        // idle() after the click runs whatever the click posted before the caller checks the
        // result.
        view.performClick();
        idle();
    }

    /** The first view of the type under the view (itself included) that passes the test, shown or not, or null. */
    public static <T extends View> T first(View view, Class<T> type, Predicate<? super T> test) {
        // Unlike find() and texts(), this never checks visibility, so it can return hidden views.
        if (type.isInstance(view) && test.test(type.cast(view))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the type under the view (itself included), shown or not, or null. */
    public static <T extends View> T first(View view, Class<T> type) {
        return first(view, type, v -> true);
    }

    /** A shown dialog that shows this text, or null. */
    public static Dialog dialogWith(String text) {
        // Matches a whole text element exactly, unlike shows(), and skips dialogs that are no
        // longer showing; among several matches, the first in shown order is returned.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && texts(d.getWindow().getDecorView()).contains(text)).findFirst().orElse(null);
    }

    public static View dialogRoot() {
        // Takes the latest dialog Robolectric recorded and throws when none has been shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) {
            throw new AssertionError("no dialog shown");
        }
        return dialog.getWindow().getDecorView();
    }

    private static void collect(View view, List<String> out) {
        // Skips this view and its whole subtree when it is not VISIBLE. Empty texts are left out
        // too, so every entry has at least one character.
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

    /** The text of the last toast; the app's toasts carry it in their own view. */
    public static String lastToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast with its own view is read from the visible texts in that view, joined by single
        // spaces. The shadow's stored text is used only when there is no view or no text in it.
        if (toast.getView() != null) {
            List<String> texts = texts(toast.getView());
            if (!texts.isEmpty()) {
                return String.join(" ", texts);
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every extra of the intent, nested bundles included, as text. */
    public static String extras(Intent intent) {
        StringBuilder out = new StringBuilder();
        append(intent.getExtras(), out);
        return out.toString();
    }

    /**
     * Null extras give an empty string. A nested bundle contributes its entries but not its own
     * key, so {a=1, b={c=2}} becomes a=1;c=2; in the order the key sets iterate.
     */
    private static void append(Bundle bundle, StringBuilder out) {
        if (bundle == null) {
            return;
        }
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Bundle) {
                append((Bundle) value, out);
            } else {
                out.append(key).append('=').append(value).append(';');
            }
        }
    }

    /** The id of the last download the app handed to the download manager, or -1. */
    public static long lastDownloadId() {
        android.app.DownloadManager manager = (android.app.DownloadManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        // Only ids 0 to 99 are checked, and the highest one with a request wins; the result stays
        // -1 when none of them has a request.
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
        /**
         * Success and failure results both land in this one list in arrival order, so a test tells
         * them apart by the result itself.
         */
        public final List<BridgeResult<?>> results = new ArrayList<>();

        @Override
        public void success(BridgeResult<?> result) {
            results.add(result);
        }

        @Override
        public void failed(BridgeResult<?> result) {
            results.add(result);
        }

        /**
         * A timeout records nothing, so results stays as it was.
         */
        @Override
        public void timeout(String message) {
        }
    }
}
