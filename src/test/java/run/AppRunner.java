package run;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordenix.ppyl.main.SplashActivity;
import com.tordenix.ppyl.main.serviceimpl.UrlConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start under its host (Robolectric does what the phone would): the Application named in the
 * manifest is created, the launcher activity is launched (with the deep link given as -Dlink=...), each
 * activity it starts is launched in turn, and the main looper runs until the app settles. Then it prints the
 * activity in front and the texts it shows, and writes a screenshot (-Dshot=..., default target/screen.png).
 * -Dbackend=DIR starts the backend stand-in on that data folder and points the app's API hosts at it.
 * Run with the README's start command (not part of the test run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    @Test
    public void start() throws Exception {
        String data = System.getProperty("backend", "");
        BackendServer server = null;
        if (!data.isEmpty()) {
            server = new BackendServer(new File(data), 0, new File(System.getProperty("backendLog", "target/requests.log")));
            UrlConfig.releasehost = UrlConfig.grayhost = UrlConfig.dailyhost = UrlConfig.devHost = server.baseUrl();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        String link = System.getProperty("link", "");
        if (!link.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        }
        List<Activity> stack = new ArrayList<>();
        stack.add(Robolectric.buildActivity(SplashActivity.class, intent).setup().get());
        long settleMs = Long.getLong("settle", 8000);
        for (long quiet = 0; quiet < settleMs; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                for (Activity a : stack) {
                    Intent n = shadowOf(a).getNextStartedActivity();
                    if (n != null) { next = n; break; }
                }
            }
            if (next != null && next.getComponent() != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                System.out.println("started " + cls.getName() + " " + next.toUri(0));
                stack.add(Robolectric.buildActivity(cls, next).setup().get());
                quiet = 0;
            } else {
                quiet += 250;
            }
            stack.removeIf(Activity::isFinishing);
            if (stack.isEmpty()) break;
        }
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
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(shot)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + shot.getAbsolutePath());
        }
        if (server != null) server.stop();
    }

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
