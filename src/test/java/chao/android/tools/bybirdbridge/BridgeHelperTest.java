/*
 * Sends JSON messages through BridgeHelper.messageToApp with a Robolectric activity and records
 * what the callback receives, in one list for successes and one for failures. The tests check that
 * a group and method reach a service method, that a path handled by an execution runs it, and that
 * an unknown path fails. Expected values are read from the UrlService that Spa returns, not
 * written into the test.
 */
package chao.android.tools.bybirdbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import chao.android.tools.TestApplication;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.services.serviceapi.UrlService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class BridgeHelperTest {

    /**
     * A fresh list per test, since JUnit creates a new test instance for each test method.
     */
    private final List<BridgeResult<?>> successes = new ArrayList<>();

    private final List<BridgeResult<?>> failures = new ArrayList<>();

    private final BridgeCallback callback = new BridgeCallback() {
        @Override
        public void success(BridgeResult<?> result) {
            successes.add(result);
        }

        @Override
        public void failed(BridgeResult<?> result) {
            failures.add(result);
        }

        // Timeouts are not recorded; the tests check only the success and failure lists.
        @Override
        public void timeout(String message) {
        }
    };

    @Test
    public void groupExecutionAnswersMethod() {
        // "/network/baseUrl" has no service of its own; NetworkExecution at "/network" has the
        // @ServiceMethod("/baseUrl").
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The asserts follow immediately, so the test expects the callback to have run before
        // messageToApp returns.
        BridgeHelper.messageToApp(activity, "{\"group\":\"network\",\"method\":\"baseUrl\"}", callback);

        assertEquals(1, successes.size());
        // Code 0 marks success, in contrast to the -1 that the failure test expects.
        assertEquals(0, successes.get(0).getCode());
        assertEquals(Spa.getService(UrlService.class).baseUrl(), successes.get(0).getArgs());
        assertTrue(failures.isEmpty());
    }

    @Test
    public void pathExecutionRunsOnExecution() {
        // H5BaseUrlExecution takes a String; an object argument arrives as its JSON text.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BridgeHelper.messageToApp(activity, "{\"group\":\"appTools\",\"method\":\"h5BaseUrl\",\"args\":{\"x\":1}}", callback);

        assertEquals(1, successes.size());
        // The result is compared with h5BaseUrl, not with the args, so the object argument must
        // not change the answer.
        assertEquals(Spa.getService(UrlService.class).h5BaseUrl(), successes.get(0).getArgs());
        assertTrue(failures.isEmpty());
    }

    @Test
    public void unknownPathFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BridgeHelper.messageToApp(activity, "{\"group\":\"nothing\",\"method\":\"here\"}", callback);

        assertTrue(successes.isEmpty());
        assertEquals(1, failures.size());
        // An unknown path produces a failure with code -1 and no success.
        assertEquals(-1, failures.get(0).getCode());
    }
}
