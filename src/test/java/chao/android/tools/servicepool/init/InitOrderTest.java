/*
 * Checks the order in which DefaultDependencyManager runs IInitService implementations. The first
 * test turns every name the IInitServiceManager reports into its fixed ServiceProxy and expects
 * ThirdPartyInit to come first among seven. The second builds three proxies by hand, and each
 * onInit call appends to the shared static list ran, so the list must be cleared before a run.
 */
package chao.android.tools.servicepool.init;

import static org.junit.Assert.assertEquals;

import chao.android.tools.TestApplication;

import chao.java.tools.servicepool.IInitService;
import chao.java.tools.servicepool.IInitServiceManager;
import chao.java.tools.servicepool.ServicePool;
import chao.java.tools.servicepool.ServiceProxy;

import com.tordenix.ppym.thirdparty.ThirdPartyInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class InitOrderTest {

    /**
     * Static, so entries survive between tests until cleared at the start of a run.
     */
    static final List<String> ran = new ArrayList<>();

    public static class Low implements IInitService {
        @Override
        public void onInit() {
            ran.add("low");
        }
    }

    public static class High implements IInitService {
        @Override
        public void onInit() {
            ran.add("high");
        }
    }

    public static class Base implements IInitService {
        @Override
        public void onInit() {
            ran.add("base");
        }
    }

    @Test
    public void appInitServicesRunHighestPriorityFirst() {
        IInitServiceManager manager = ServicePool.getService(IInitServiceManager.class);
        List<ServiceProxy> proxies = new ArrayList<>();
        for (String name : manager.getInitServiceNames()) {
            try {
                // A name the manager reports that cannot be loaded fails the test instead of being
                // skipped.
                proxies.add(ServicePool.getFixedServiceProxy(Class.forName(name)));
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        List<ServiceProxy> order = new DefaultDependencyManager().order(proxies);
        // Seven is the number of init services the application registers, so adding or removing
        // one changes this count.
        assertEquals(7, order.size());
        assertEquals(ThirdPartyInit.class, order.get(0).getServiceClass());
    }

    @Test
    public void dependenciesRunFirstThenPriority() {
        ran.clear();
        // Low lists Base as its dependency in the last argument; the numbers 1, 5 and 0 are the
        // values the test name calls priority.
        ServiceProxy<Low> low = new ServiceProxy<>(Low.class, null, 1, ServiceProxy.SCOPE_DEFAULT, false, false,
                Collections.singletonList(Base.class));
        ServiceProxy<High> high = new ServiceProxy<>(High.class, null, 5, ServiceProxy.SCOPE_DEFAULT, false, false, null);
        ServiceProxy<Base> base = new ServiceProxy<>(Base.class, null, 0, ServiceProxy.SCOPE_DEFAULT, false, false, null);
        // The input order low, base, high differs from the expected order. High (5) has no
        // dependency and runs first. Low (1) outranks Base (0) but must wait for Base, which gives
        // high, base, low.
        new DefaultDependencyManager().initServices(Arrays.<ServiceProxy>asList(low, base, high));
        assertEquals(Arrays.asList("high", "base", "low"), ran);
    }
}
