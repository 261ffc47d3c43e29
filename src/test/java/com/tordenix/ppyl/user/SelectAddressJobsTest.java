/*
 * Robolectric tests for the app side of the H5 address request, sent from a plain AppCompat
 * activity through BridgeHelper.messageToApp with a recording callback. A trade-group
 * selectAddress call must open AddressManageActivity in select mode. There, a row click answers
 * with that address and closes the picker, and going back answers with a cancel failure. A
 * user-group call of the same method only opens the manager with rows that pick nothing. Answers
 * land in a shared list that the tests wait on and compare exactly.
 */
package com.tordenix.ppyl.user;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.find;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import chao.android.tools.TestApplication;
import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeHelper;
import chao.android.tools.bybirdbridge.BridgeResult;

import com.tordenix.ppym.user.JobSupport;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.address.AddressManageActivity;
import com.tordenix.ppym.user.address.model.Address;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The H5 order page asks the app for a shipping address (/trade/selectAddress): the address
 * manager opens in select mode and the picked address, or the cancel, goes back to the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class SelectAddressJobsTest {

    /**
     * Host activity for the bridge calls. The AppCompat theme is set before super.onCreate because
     * an AppCompatActivity needs an AppCompat theme when it is created.
     */
    public static class Page extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    /**
     * Filled by the bridge callback and read by the tests' waits. Synchronizing the list keeps
     * adds and reads consistent on whichever thread the answer arrives.
     */
    private final List<String> answers = Collections.synchronizedList(new ArrayList<>());

    /**
     * Turns each bridge outcome into one line. Success casts the args to Address and keeps the
     * receiver name, failure keeps the message, and timeout keeps just the word. Tests compare the
     * whole list, so any extra answer fails them.
     */
    private final BridgeCallback page = new BridgeCallback() {
        @Override
        public void success(BridgeResult<?> result) {
            answers.add("address " + ((Address) result.getArgs()).getReceiverName());
        }

        @Override
        public void failed(BridgeResult<?> result) {
            answers.add("failed " + result.getMessage());
        }

        @Override
        public void timeout(String message) {
            answers.add("timeout");
        }
    };

    @Before
    public void setUp() throws Exception {
        backend("trade2");
        login();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    private Activity openPicker(Activity host) {
        // The message names group trade and method selectAddress with empty args, and the page
        // callback receives the answer.
        BridgeHelper.messageToApp(host, "{\"group\":\"trade\",\"method\":\"selectAddress\",\"args\":\"\"}", page);
        Activity picker = followStarted(host);
        assertTrue(picker instanceof AddressManageActivity);
        // Waiting for both receiver names from the trade2 data makes sure the list loaded before
        // any row is used.
        waitFor("addresses", picker, () -> shows(picker, "李四") && shows(picker, "张三"));
        return picker;
    }

    @Test
    public void thePickedAddressGoesBackToThePage() {
        Activity host = Robolectric.buildActivity(Page.class).setup().get();
        Activity picker = openPicker(host);
        View row = find(picker.getWindow().getDecorView(), "李四");
        // Climbs from the name's text view to the first ancestor with a click listener, which in
        // select mode is the address row.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        waitFor("answer", () -> !answers.isEmpty());
        // Exactly one answer, the picked receiver, and the picker must be finishing afterwards.
        assertEquals(Collections.singletonList("address 李四"), answers);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void leavingThePickerTellsThePageItWasCancelled() {
        Activity host = Robolectric.buildActivity(Page.class).setup().get();
        Activity picker = openPicker(host);
        // Back is the cancel path: the page gets a failure carrying the cancel message, not a
        // timeout.
        picker.onBackPressed();
        waitFor("answer", () -> !answers.isEmpty());
        assertEquals(Collections.singletonList("failed 选择已取消"), answers);
    }

    @Test
    public void theOlderAddressCallOnlyShowsTheAddressManager() {
        Activity host = Robolectric.buildActivity(Page.class).setup().get();
        // Same method under group user: this route opens the manager without select mode.
        BridgeHelper.messageToApp(host, "{\"group\":\"user\",\"method\":\"selectAddress\",\"args\":\"\"}", page);
        Activity manager = followStarted(host);
        assertTrue(manager instanceof AddressManageActivity);
        waitFor("addresses", manager, () -> shows(manager, "李四"));
        // not in select mode: the address rows pick nothing
        View row = find(manager.getWindow().getDecorView(), "李四");
        // Here no ancestor has a listener to stop at, so the climb stops at the direct child of
        // ll_add_container, the row itself.
        while (((View) row.getParent()).getId() != R.id.ll_add_container) {
            row = (View) row.getParent();
        }
        assertTrue(!row.hasOnClickListeners());
        // Runs pending work first, so a late answer would already be in the list when emptiness is
        // checked.
        JobSupport.idle();
        assertTrue(answers.isEmpty());
    }
}
