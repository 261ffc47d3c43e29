/*
 * Drives the storage bridge group with JSON messages and collects the answers in a single list.
 * call clears the list, sends a message, requires exactly one answer with code 0 once messageToApp
 * has returned, and hands back that answer's args as the value. Without a storage field the stable
 * storage is used; with one, a separate named store is used, so the same key can hold different
 * values in each.
 */
package com.tordenix.ppym.thirdparty;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import chao.android.tools.TestApplication;
import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeHelper;
import chao.android.tools.bybirdbridge.BridgeResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Key-value storage for the web and Flutter pages: put, get and remove through the bridge, in the
 * stable storage and in a named one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class StorageJobsTest {

    private final List<BridgeResult<?>> answers = new ArrayList<>();

    /**
     * Success and failure answers both go into answers, so call's code check is what tells them
     * apart. A timeout adds nothing, which leaves the list empty and fails the size check.
     */
    private final BridgeCallback callback = new BridgeCallback() {
        @Override
        public void success(BridgeResult<?> result) {
            answers.add(result);
        }

        @Override
        public void failed(BridgeResult<?> result) {
            answers.add(result);
        }

        @Override
        public void timeout(String message) {
        }
    };

    private Object call(Activity host, String method, String args) {
        answers.clear();
        // args is inserted as raw JSON, so callers pass an object literal and not a quoted string.
        BridgeHelper.messageToApp(host, "{\"group\":\"storage\",\"method\":\"" + method + "\",\"args\":" + args + "}", callback);
        assertEquals(1, answers.size());
        assertEquals(0, answers.get(0).getCode());
        return answers.get(0).getArgs();
    }

    @Test
    public void valuesPutByAPageAreReadBackAndRemoved() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        call(host, "put", "{\"key\":\"lastTab\",\"value\":\"cps\"}");
        call(host, "put", "{\"storage\":\"h5\",\"key\":\"lastTab\",\"value\":\"life\"}");

        assertEquals("cps", call(host, "get", "{\"key\":\"lastTab\"}"));
        assertEquals("life", call(host, "get", "{\"storage\":\"h5\",\"key\":\"lastTab\"}"));

        call(host, "remove", "{\"storage\":\"h5\",\"key\":\"lastTab\"}");
        // a missing key reads as ""
        assertEquals("", call(host, "get", "{\"storage\":\"h5\",\"key\":\"lastTab\"}"));
        // Removing the key from the h5 store leaves the stable storage's value in place.
        assertEquals("cps", call(host, "get", "{\"key\":\"lastTab\"}"));
    }

    @Test
    public void aNumberPutByAPageIsReadBackAsText() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The value here is a JSON number, not a string; get has to return it as the text "3".
        call(host, "put", "{\"key\":\"visits\",\"value\":3}");
        assertEquals("3", call(host, "get", "{\"key\":\"visits\"}"));
    }
}
