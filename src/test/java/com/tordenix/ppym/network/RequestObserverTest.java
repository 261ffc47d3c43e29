/*
 * Checks how RequestObserver sorts the error that ends an Rx Observable into Recorder's three
 * callbacks. run subscribes a fresh Recorder to Observable.error, so each call sees exactly one
 * error, and the lists show which callback fired. The global handler on RequestServer is static,
 * so tearDown clears it after every test to keep one test's handler out of the next.
 */
package com.tordenix.ppym.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import chao.android.tools.TestApplication;

import com.google.gson.JsonParseException;
import com.tordenix.ppym.btl.base.network.entry.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.exceptions.CompositeException;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * How RequestObserver sorts what a request ends with: a failed reply goes to onFailed with the
 * reply, every other error becomes a RequestException with a code and a message, after the global
 * handler has had its say.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class RequestObserverTest {

    /**
     * Keeps each callback's argument in a separate list, so a test can assert which path an error
     * took and which object arrived.
     */
    private static class Recorder extends RequestObserver<Response<String>> {
        final List<Response<String>> successes = new ArrayList<>();
        final List<Response<String>> failures = new ArrayList<>();
        final List<RequestException> errors = new ArrayList<>();

        @Override
        public void onSuccess(Response<String> response) {
            successes.add(response);
        }

        @Override
        public void onFailed(Response<String> response) {
            failures.add(response);
        }

        @Override
        public void onError(RequestException e) {
            errors.add(e);
        }
    }

    @After
    public void tearDown() {
        RequestServer.setGlobalRequestExceptionHandler(null);
    }

    /**
     * With no scheduler involved, Observable.error delivers onError during subscribe, so the
     * recorder is already filled when it is returned.
     */
    private static Recorder run(Throwable error) {
        Recorder recorder = new Recorder();
        Observable.<Response<String>>error(error).subscribe(recorder);
        return recorder;
    }

    @Test
    public void failedReplyGoesToOnFailedWithoutTheGlobalHandler() {
        List<RequestException> seenByHandler = new ArrayList<>();
        RequestServer.setGlobalRequestExceptionHandler(e -> seenByHandler.add(e));
        Response<String> reply = new Response<>();
        FailRequestException failed = new FailRequestException(null);
        failed.setCode(10030099);
        failed.setData(reply);

        Recorder recorder = run(failed);

        assertEquals(1, recorder.failures.size());
        assertSame(reply, recorder.failures.get(0));
        assertTrue(recorder.errors.isEmpty());
        assertTrue(seenByHandler.isEmpty());
    }

    @Test
    public void transportErrorsGetCodesAndMessages() {
        // Builds a Retrofit error reply with status 500 and an empty JSON body, which
        // HttpException needs in order to be created.
        HttpException http = new HttpException(retrofit2.Response.error(500,
                ResponseBody.create(MediaType.get("application/json"), "{}")));
        // Each case maps by exception type to a fixed code and message: HttpException to
        // HTTP_ERROR, SocketTimeoutException to NETWORK_ERROR, JsonParseException to PARSE_ERROR,
        // and anything else to UNKNOWN.
        RequestException e = run(http).errors.get(0);
        assertEquals(RequestErrors.HTTP_ERROR, e.getCode());
        assertEquals("网络错误", e.getMessage());

        e = run(new SocketTimeoutException("timeout")).errors.get(0);
        assertEquals(RequestErrors.NETWORK_ERROR, e.getCode());
        assertEquals("网络连接超时，请检查您的网络状态！", e.getMessage());

        e = run(new JsonParseException("bad json")).errors.get(0);
        assertEquals(RequestErrors.PARSE_ERROR, e.getCode());

        e = run(new IllegalStateException("?")).errors.get(0);
        assertEquals(RequestErrors.UNKNOWN, e.getCode());
        assertEquals("未知错误", e.getMessage());

        // Only the first of several errors counts.
        e = run(new CompositeException(new SocketTimeoutException(), new JsonParseException("x"))).errors.get(0);
        // The timeout is listed first, so the result is NETWORK_ERROR and not the PARSE_ERROR the
        // second error would give.
        assertEquals(RequestErrors.NETWORK_ERROR, e.getCode());
    }

    @Test
    public void serverCodeKeepsItsCodeAndTheHandlerDecidesHandled() {
        // The handler's boolean result becomes the exception's handled flag, and this handler
        // returns true only for LOGIN_EXPIRED.
        RequestServer.setGlobalRequestExceptionHandler(e -> e.getCode() == RequestExceptionHandler.LOGIN_EXPIRED);

        RequestException expired = new RequestException(null);
        expired.setCode(RequestExceptionHandler.LOGIN_EXPIRED);
        expired.setMessage("登录已过期");
        RequestException e = run(expired).errors.get(0);
        // A RequestException that is already one comes through as the same instance with its
        // message intact, not wrapped in a new one.
        assertSame(expired, e);
        assertEquals("登录已过期", e.getMessage());
        assertTrue(e.handled);

        RequestException other = new RequestException(null);
        other.setCode(RequestExceptionHandler.TB_AUTH_FAILURE);
        assertFalse(run(other).errors.get(0).handled);
    }

    @Test
    public void withoutHandlerNothingIsHandled() {
        // With no handler set, handled stays false, and the new RequestException keeps the
        // original timeout as its cause.
        SocketTimeoutException timeout = new SocketTimeoutException();
        RequestException e = run(timeout).errors.get(0);
        assertFalse(e.handled);
        assertSame(timeout, e.getCause());
    }
}
