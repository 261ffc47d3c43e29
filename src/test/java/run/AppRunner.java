/*
 * The single test starts the launcher activity, then calls settle repeatedly. settle advances the
 * main looper in steps and does the activity manager's job: it reads each started intent off the
 * front activity, reuses or builds the target through Robolectric, and returns results to the
 * starter when an activity finishes. The stack list is the runner's back stack, with the front
 * activity last. CONTROLLERS and STARTERS are keyed by activity instance and hold what settle
 * needs to resume an activity or answer its starter. Taps and the final report both walk the front
 * activity's decor view.
 */
package run;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordenix.ppyl.main.SplashActivity;
import com.tordenix.ppyl.main.serviceimpl.UrlConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start under its host (Robolectric does what the phone would): the Application named in the
 * manifest is created, the launcher activity is launched (with the deep link given as -Dlink=...), each
 * activity it starts is launched in turn, and the main looper runs until the app settles. Then it prints the
 * activity in front and the texts it shows, and writes a screenshot (-Dshot=..., default target/screen.png).
 * -Dtap=TEXT[,TEXT...] taps, in turn, the views showing these texts, as a user would, settling after each.
 * -Dbackend=DIR starts the backend stand-in on that data folder and points the app's API hosts at it.
 * Run with the README's start command (not part of the test run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class AppRunner {

    /**
     * Non-null only when -Dbackend is given; start stops it at the end.
     */
    private static BackendServer server;

    /** Runs before Robolectric creates the Application, so what the app builds at start asks the stand-in. */
    @BeforeClass
    public static void backend() throws Exception {
        // An empty property means no server is started and the app keeps its own hosts.
        String data = System.getProperty("backend", "");
        if (!data.isEmpty()) {
            // The request log defaults to target/requests.log. Its parent folders are created
            // first so the server can write there.
            File log = new File(System.getProperty("backendLog", "target/requests.log"));
            log.getAbsoluteFile().getParentFile().mkdirs();
            // Port 0 lets the system choose a free port, and baseUrl reports the chosen one. All
            // four host fields take that URL, so whichever host the app selects calls this server.
            server = new BackendServer(new File(data), 0, log);
            UrlConfig.releasehost = UrlConfig.grayhost = UrlConfig.dailyhost = UrlConfig.devHost = server.baseUrl();
        }
    }

    @Test
    public void start() throws Exception {
        // the user allows what the app asks for (the permissions its manifest requests)
        android.content.pm.PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS);
        // requestedPermissions is null when the manifest requests no permissions, hence the check.
        if (info.requestedPermissions != null) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(info.requestedPermissions);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        String link = System.getProperty("link", "");
        // When a link is given, the launcher intent is replaced by a VIEW intent carrying the URI,
        // still aimed at SplashActivity.
        if (!link.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        }
        List<Activity> stack = new ArrayList<>();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        // Registered here so that settle can later hand the splash a new intent if its launch mode
        // reuses it.
        CONTROLLERS.put(splash.get(), splash);
        stack.add(splash.get());
        // Splitting an empty property yields one empty entry, which the next line removes. So no
        // tap property means no taps.
        List<String> taps = new ArrayList<>(Arrays.asList(System.getProperty("tap", "").split(",")));
        taps.removeIf(String::isEmpty);
        settle(stack);
        // Each tap searches only the front activity. A text that is not found is reported and
        // skipped, and the app still settles before the next tap.
        while (!taps.isEmpty() && !stack.isEmpty()) {
            String text = taps.remove(0);
            View view = find(stack.get(stack.size() - 1).getWindow().getDecorView(), text);
            System.out.println(view == null ? "nothing shows '" + text + "'" : "tap '" + text + "'");
            if (view != null) view.performClick();
            settle(stack);
        }
        report(stack);
        if (server != null) server.stop();
    }

    /** Runs the main looper, launching each activity that is started, until nothing happens for a while. */
    private static void settle(List<Activity> stack) throws Exception {
        // The window defaults to 8000 ms. Each round without a new start adds 250 ms (200 ms of
        // looper time plus a 50 ms real sleep), so with the default the loop ends after 32 quiet
        // rounds in a row. Any start resets the count.
        long settleMs = Long.getLong("settle", 8000);
        for (long quiet = 0; quiet < settleMs; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            Activity top = stack.get(stack.size() - 1);
            // Only intents with an explicit component are followed.
            // getNextStartedActivityForResult removes the intent from the queue, so implicit
            // intents are dropped.
            ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.intent.getComponent().getClassName());
                System.out.println("started " + cls.getName() + " " + next.intent.toUri(0));
                // The manifest launch mode decides whether an open instance takes the intent
                // instead of a new activity being built.
                Activity open = openInstance(stack, cls);
                if (open != null) {
                    // singleTask / singleTop: the host clears what stands above it and hands it the new intent
                    for (Activity above : stack.subList(stack.indexOf(open) + 1, stack.size())) above.finish();
                    CONTROLLERS.get(open).newIntent(next.intent);
                } else {
                    ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next.intent).setup();
                    Activity started = controller.get();
                    CONTROLLERS.put(started, controller);
                    stack.add(started);
                    // A request code below zero means the activity was started without asking for
                    // a result. Only real result requests are remembered, together with their
                    // starter and intent.
                    if (next.requestCode >= 0) STARTERS.put(started, new Object[] {top, next.intent, next.requestCode});
                }
                // Resets the quiet count, since a new screen may schedule more work.
                quiet = 0;
            } else {
                quiet += 250;
            }
            // Iterates over a copy so finished activities can be removed from the stack. If a
            // finished activity was started for a result and its starter is still open, its result
            // code and data are passed back through receiveResult.
            for (Activity a : new ArrayList<>(stack)) {
                if (!a.isFinishing()) continue;
                stack.remove(a);
                Object[] from = STARTERS.remove(a);
                if (from != null && stack.contains(from[0])) {
                    System.out.println("result " + shadowOf(a).getResultCode() + " to " + from[0].getClass().getName());
                    shadowOf((Activity) from[0]).receiveResult((Intent) from[1], shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                }
            }
            // Every activity has finished, so nothing is left to run; report prints that case.
            if (stack.isEmpty()) break;
        }
    }

    /**
     * Maps a started activity to {starter activity, intent used, request code}. Entries are added
     * when the activity is built and removed when it finishes.
     */
    private static final Map<Activity, Object[]> STARTERS = new HashMap<>();
    /**
     * Holds controllers so a reused instance can receive newIntent. Only activities built here are
     * present, which is why openInstance skips any others.
     */
    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new HashMap<>();

    /** The open instance that the manifest's launch mode (singleTask, or singleTop on top) hands a new intent to. */
    private static Activity openInstance(List<Activity> stack, Class<? extends Activity> cls) throws Exception {
        // Reads the launch mode from the manifest entry for cls. PackageManager throws
        // NameNotFoundException if the class is not declared there.
        int mode = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), cls), 0).launchMode;
        // Searches from the front down, so the nearest instance wins. singleTop matches only the
        // front entry; with three activities, only index 2.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i);
            if (a.getClass() == cls && CONTROLLERS.containsKey(a) && !a.isFinishing()
                    && (mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                        || (mode == ActivityInfo.LAUNCH_SINGLE_TOP && i == stack.size() - 1))) return a;
        }
        return null;
    }

    /**
     * Prints the front activity and its visible texts in tree order, then draws the decor view
     * into a bitmap and saves it as PNG.
     */
    private static void report(List<Activity> stack) throws Exception {
        if (stack.isEmpty()) {
            System.out.println("no activity in front (all finished)");
        } else {
            Activity front = stack.get(stack.size() - 1);
            System.out.println("activity in front: " + front.getClass().getName());
            View root = front.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            for (String t : texts) System.out.println("  text: " + t);
            File shot = new File(System.getProperty("shot", "target/screen.png"));
            // Width and height are raised to at least 1 because createBitmap rejects a zero size,
            // as happens when the view was never laid out.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(shot)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + shot.getAbsolutePath());
        }
    }

    /** The clickable view that shows the text (or holds a view that does). */
    private static View find(View v, String text) {
        // Hidden views and everything under them are skipped, so a tap only reaches what is shown.
        if (v.getVisibility() != View.VISIBLE) return null;
        // The text must match exactly; contentEquals compares against the CharSequence, so styled
        // text matches too.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            // Walks up from the matching text view to the first clickable ancestor, so a click
            // handler on a surrounding row is reached. If none is clickable, the text view itself
            // is returned.
            for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
                if (c.isClickable()) return c;
            }
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Uses the same visibility rule as find. Newlines are replaced so each text prints on a single
     * line.
     */
    private static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), texts);
        }
    }
}
