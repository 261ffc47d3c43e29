/*
 * Replaces the app's start-up in tests with a single step: it writes this application into Spa's
 * static context field through reflection and does not call the superclass onCreate.
 */
package chao.android.tools;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppyl.main.PpylApp;

import java.lang.reflect.Field;

/**
 * The app's Application without its start-up: the @Init services start outside SDKs, so the tests
 * give Spa the context the way Spa.init does first, and leave the rest to each test.
 */
public class TestApplication extends PpylApp {

    @Override
    public void onCreate() {
        try {
            // If the field is renamed or missing, every test using this application fails with an
            // AssertionError instead of running with no context in Spa.
            Field context = Spa.class.getDeclaredField("sContext");
            context.setAccessible(true);
            context.set(null, this);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
