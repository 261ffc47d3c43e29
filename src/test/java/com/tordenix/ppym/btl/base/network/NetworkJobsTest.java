/*
 * Sends real requests through CommonRequestServer to a local BackendServer. That server replies
 * from files under src/test/resources/server/shared and writes each request to a log file. Outcome
 * records which callback fired, and waitFor polls a condition until it holds. One test checks that
 * a reply is parsed, one that a failed reply reaches the caller, and two check codes the app
 * handles itself, where the caller gets no callback at all.
 */
package com.tordenix.ppym.btl.base.network;

import static com.tordenix.ppym.user.JobSupport.idle;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import chao.android.tools.TestApplication;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.advert.AdvertApi;
import com.tordenix.ppym.base.advert.entry.AdvertPage;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.base.commodity.entry.TiktokListItem;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.network.RequestServer;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.google.gson.Gson;
import com.tordenix.ppyl.main.serviceimpl.UrlConfig;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.response.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

/**
 * Requests through CommonRequestServer against the backend stand-in: a reply parsed into the
 * app's beans, a failed reply handed to the caller, and the server codes the app handles itself
 * (login expired: log out and open the login page; account frozen: the suspended dialog).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class NetworkJobsTest {

    private AdvertApi api;
    private BackendServer server;
    /**
     * Request log written by the server and read by request(), created new for each test.
     */
    private File log;

    /** What one request ended with. */
    private static class Outcome<T> implements RequestObservableCall.Callback<T> {
        /**
         * These are lists rather than flags, so a callback that fires twice shows up as a size of
         * 2 in the assertions.
         */
        final List<T> successes = new ArrayList<>();
        final List<T> failures = new ArrayList<>();
        final List<String> errors = new ArrayList<>();

        @Override
        public void onSuccess(T t) {
            successes.add(t);
        }

        @Override
        public void onFailed(T t) {
            failures.add(t);
        }

        @Override
        public void onError(Throwable throwable, String msg) {
            errors.add(msg);
        }

        /**
         * True once any callback has fired. It serves as the waitFor condition and, negated, shows
         * that the caller heard nothing.
         */
        boolean done() {
            return successes.size() + failures.size() + errors.size() > 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        log = File.createTempFile("requests-shared", ".log");
        server = new BackendServer(new File("src/test/resources/server/shared"), 0, log);
        // All four host fields get the same address, so requests reach the local server whichever
        // host the app picks.
        UrlConfig.releasehost = UrlConfig.grayhost = UrlConfig.dailyhost = UrlConfig.devHost = server.baseUrl();
        StorageHelper.getStableStorage().putBoolean("privacy_agreement", true);
        // The global handler is what turns the login-expired and frozen codes into app actions. It
        // is cleared in tearDown, together with stopping the server.
        RequestServer.setGlobalRequestExceptionHandler(new NetworkRequestExceptionHandler());
        // A fresh server, so its services are built against the stand-in's address.
        api = new CommonRequestServer().get(AdvertApi.class);
    }

    @After
    public void tearDown() {
        RequestServer.setGlobalRequestExceptionHandler(null);
        server.stop();
    }

    /** The request the backend got for the path, as "METHOD path query body". */
    private String request(String path) throws IOException {
        // Each log line is split on spaces and its second field is taken as the path. The first
        // matching line is returned, or null if none matches.
        for (String line : Files.readAllLines(log.toPath(), StandardCharsets.UTF_8)) {
            if (line.split(" ")[1].equals(path)) {
                return line;
            }
        }
        return null;
    }

    @Test
    public void replyIsParsedIntoTheBeans() throws IOException {
        Outcome<Response<AdvertPage>> outcome = new Outcome<>();
        api.advertPositionsList(0).callback(outcome);
        waitFor("advert page", outcome::done);

        assertEquals(1, outcome.successes.size());
        AdvertPage page = outcome.successes.get(0).getEntry();
        assertEquals("#F5F5F5", page.getBgColor());
        // Three components come from the served page file.
        assertEquals(3, page.getComponents().size());
        assertTrue(outcome.successes.get(0).isStatus());
        assertNull(outcome.successes.get(0).getErrorInfo());
        // The argument 0 to advertPositionsList travels as the pageId query parameter.
        assertTrue(request("/app-web/advertPositions/list").contains("pageId=0"));
    }

    @Test
    public void otherServerCodeReachesTheCallerAsAFailedReply() {
        Outcome<ListResponse<TiktokListItem>> outcome = new Outcome<>();
        api.getTiktokList().callback(outcome);
        waitFor("failed reply", outcome::done);

        // A code the handler does not claim reaches onFailed with the parsed reply, and onError is
        // not called.
        assertEquals(1, outcome.failures.size());
        ListResponse<TiktokListItem> reply = outcome.failures.get(0);
        assertFalse(reply.isStatus());
        assertEquals("10030099", reply.getErrorInfo().getResponseCode());
        assertEquals("视频商品已下架", reply.getErrorInfo().getMessage());
        assertTrue(outcome.errors.isEmpty());
    }

    @Test
    public void loginExpiredLogsOutAndOpensTheLoginPage() {
        // Saving a user with an access token makes hasLogin true, which is the state the
        // login-expired code must undo.
        LoginHelper.saveUser(new Gson().fromJson("{\"userId\":1001,\"nickName\":\"测试用户\","
                + "\"loginVO\":{\"accessToken\":\"token-1\",\"bindMobile\":true,\"bindInviter\":true}}", User.class));
        assertTrue(Spa.getService(UserService.class).hasLogin());

        Outcome<ListResponse<BaseCommodityItemEntry>> outcome = new Outcome<>();
        api.latestReleaseItem().callback(outcome);
        // The test waits on the logout itself rather than on outcome, because the caller gets no
        // callback in this case.
        waitFor("log out", () -> !Spa.getService(UserService.class).hasLogin());

        Intent next = null;
        // Up to 40 rounds of idling, with the start queue checked after each one, because the
        // login page may be started after the logout is seen.
        for (int i = 0; i < 40 && next == null; i++) {
            idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("login page opened", next);
        assertEquals("com.tordenix.ppym.user.login.LoginEntryActivity", next.getComponent().getClassName());
        // Handled by the app, so the caller hears nothing.
        assertFalse(outcome.done());
    }

    @Test
    public void frozenAccountShowsTheSuspendedDialogWithTheReason() {
        Outcome<ListResponse<BaseCommodityItemEntry>> outcome = new Outcome<>();
        api.getNewbieCommodityList().callback(outcome);

        Intent[] started = new Intent[1];
        // Each poll reads the application's start queue. The one-element array carries the intent
        // out, because a lambda can capture only effectively final locals.
        waitFor("dialog host", () -> {
            started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started[0] != null;
        });
        Intent intent = started[0];
        assertEquals("com.tordenix.ppym.btl.base.dialog.DialogActivity", intent.getComponent().getClassName());
        assertEquals("/dialog/accountSuspended", intent.getStringExtra(BaseDialog.DIALOG_FRAGMENT_PATH));
        // The reason text travels from the reply into the dialog host's extras.
        assertEquals("账号因违规已被封停", intent.getStringExtra("reason"));
        // This code is also handled by the app, so no callback reaches the caller.
        assertFalse(outcome.done());
    }
}
