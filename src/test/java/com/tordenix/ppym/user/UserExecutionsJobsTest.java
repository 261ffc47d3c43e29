/*
 * Each test sends one bridge message the way a page would. It builds a fresh activity, sends a
 * JSON message naming a group and a method, and drains pending jobs. It then reads what the
 * callback captured. Sign-in state is set with JobSupport.login or logout inside each test, so no
 * test depends on run order. The version test takes its expected value from the same BuildService
 * the bridge answers from, so it passes for whatever version name the build carries.
 */
package com.tordenix.ppym.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import chao.android.tools.TestApplication;
import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeHelper;
import chao.android.tools.bybirdbridge.BridgeResult;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.services.serviceapi.BuildService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/**
 * What the web pages ask the app about the user through the bridge: token, refresh token, user
 * info and the app's version.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class UserExecutionsJobsTest {

    /**
     * Keeps the last success or failure result so the assertions can run after the bridge has
     * answered. A timeout fails the test at once instead of leaving both fields null.
     */
    private static final class Answer implements BridgeCallback {
        BridgeResult<?> success;
        BridgeResult<?> failed;

        @Override
        public void success(BridgeResult<?> result) {
            success = result;
        }

        @Override
        public void failed(BridgeResult<?> result) {
            failed = result;
        }

        @Override
        public void timeout(String message) {
            throw new AssertionError("timeout: " + message);
        }
    }

    /**
     * The JSON is built by string concatenation, so group and method must not contain quotes.
     * JobSupport.idle runs the queued work before returning, which is why the caller can read the
     * answer's fields straight away.
     */
    private static Answer ask(String group, String method) {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        Answer answer = new Answer();
        BridgeHelper.messageToApp(page, "{\"group\":\"" + group + "\",\"method\":\"" + method + "\"}", answer);
        JobSupport.idle();
        return answer;
    }

    @Test
    public void tokenIsTheSignedInUsersAccessToken() {
        JobSupport.login();
        Answer answer = ask("user", "token");
        // Code 0 marks a successful answer; the version test checks the same code.
        assertEquals(0, answer.success.getCode());
        assertEquals("token-1", answer.success.getArgs());
    }

    @Test
    public void refreshTokenIsTheSignedInUsers() {
        JobSupport.login();
        Answer answer = ask("user", "refreshToken");
        assertEquals("refresh-1", answer.success.getArgs());
    }

    @Test
    public void userInfoCarriesTheStoredUser() {
        JobSupport.login();
        Answer answer = ask("appTools", "info");
        @SuppressWarnings("unchecked")
        Map<String, Object> info = (Map<String, Object>) answer.success.getArgs();
        assertEquals("测试用户", info.get("nickName"));
        assertEquals("token-1", info.get("token"));
        assertEquals(1001L, info.get("userId"));
        assertEquals("13800000000", info.get("phone"));
        assertEquals("ABC123", info.get("inviteCode"));
        assertEquals(40, info.get("memberLevel"));
    }

    @Test
    public void withoutAUserTheInfoFailsAndTheTokensAreEmpty() {
        JobSupport.logout();
        Answer info = ask("appTools", "info");
        // Without a user, info is answered only through failed, while the two token lookups still
        // succeed with an empty string.
        assertTrue(info.success == null && info.failed != null);
        assertEquals("", ask("user", "token").success.getArgs());
        assertEquals("", ask("user", "refreshToken").success.getArgs());
    }

    @Test
    public void appVersionIsTheBuildsVersionName() {
        Answer answer = ask("app", "version");
        String version = Spa.getService(BuildService.class).versionName();
        // (empty until the manifest carries a versionName)
        assertEquals(0, answer.success.getCode());
        assertEquals(version, answer.success.getArgs());
    }
}
