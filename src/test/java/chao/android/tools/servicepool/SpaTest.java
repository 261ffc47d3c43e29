/*
 * Checks how Spa and ServicePool resolve services under Robolectric with the test application.
 * Services are looked up by interface with each implementation's scope honoured, by path string,
 * and by priority among candidates, and interfaces with no implementation fall back to a no-op.
 * Each test only asks the pool and asserts on the type and identity of the result, so assertSame
 * and assertNotSame are what pin down shared versus per-request instances.
 */
package chao.android.tools.servicepool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import chao.android.tools.TestApplication;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.NoOpInstance;
import chao.java.tools.servicepool.ServicePool;
import chao.java.tools.servicepool.Sp;

import com.tordenix.ppym.btl.base.executions.NetworkExecution;
import com.tordenix.ppym.misc.serviceimpl.RouteServiceImpl;
import com.tordenix.ppym.misc.viewdelegate.RouterViewServiceImpl;
import com.tordenix.ppym.network.mock.MockService;
import com.tordenix.ppym.services.delegateapi.RouterViewService;
import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.services.serviceapi.RouteService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SpaTest {

    @Test
    public void serviceByInterfaceHonoursScope() {
        // RouteServiceImpl is one shared instance; RouterViewServiceImpl a new one per request.
        RouteService route = Spa.getService(RouteService.class);
        assertTrue(route instanceof RouteServiceImpl);
        // A second lookup returning the very same object is what shows the shared scope.
        assertSame(route, Spa.getService(RouteService.class));
        // Sp hands out the same shared instance too, so the instance does not belong to the Spa
        // entry point alone.
        assertSame(route, Sp.getService(RouteService.class));

        RouterViewService view = Spa.getService(RouterViewService.class);
        assertTrue(view instanceof RouterViewServiceImpl);
        // Distinct objects on two requests prove a new instance is made each time.
        assertNotSame(view, Spa.getService(RouterViewService.class));
    }

    @Test
    public void highestPriorityWins() {
        // The test expects AndroidLogger to be chosen over any other logger candidate.
        assertTrue(Spa.logger instanceof AndroidLogger);
    }

    @Test
    public void serviceByPath() {
        Object network = Spa.getService("/network");
        assertTrue(network instanceof NetworkExecution);
        // Only distinctness is asserted here, and that holds whether the lookup without the
        // leading slash yields a fresh instance or nothing.
        assertNotSame(network, Spa.getService("network"));
        // An unknown path gives null, not a no-op object.
        assertNull(Spa.getService("/no/such/path"));
    }

    @Test
    public void interfaceWithoutImplementationGetsNoOp() {
        MockService mock = ServicePool.getService(MockService.class);
        assertNotNull(mock);
        assertTrue(mock instanceof NoOpInstance);
        assertTrue(mock instanceof IService);
        assertFalse(mock.mockOn());
        // Made by AndroidNoOpInstantiator (a generated class), not by the Proxy fallback.
        assertFalse(Proxy.isProxyClass(mock.getClass()));
        // Reflexive equals must hold on the generated no-op.
        assertEquals(mock, mock);

        LoggerService logger = Spa.getService(LoggerService.class);
        // Calls on a no-op service must return without throwing.
        logger.e("tag", "goes nowhere");
        // Repeated lookups of an interface with no implementation reuse one no-op.
        assertSame(logger, Spa.getService(LoggerService.class));
    }
}
