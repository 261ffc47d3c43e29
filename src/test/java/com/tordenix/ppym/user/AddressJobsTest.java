/*
 * Signs a user in against the "user" replies and drives the address screens. Each test starts from
 * a bare Activity built by Robolectric, because startAddressManage and startAddAddress take a host
 * to start from, and followStarted returns the activity that host started. Adding goes from the
 * manager to the add page, then through an area picker result, then to saving. The picker's result
 * is injected with receiveResult instead of running the picker, and the saved body is read back
 * with request. The last test starts the real picker to check that it asks the server for
 * provinces.
 */
package com.tordenix.ppym.user;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.launch;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.user.address.AddAddressActivity;
import com.tordenix.ppym.user.address.AddressManageActivity;
import com.tordenix.ppym.user.address.model.Area;
import com.tordenix.ppym.user.databinding.ActivityAddAddressBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Address book jobs: the list from the server, and adding an address with the area picked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class AddressJobsTest {

    @Before
    public void setUp() throws Exception {
        backend("user");
        login();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    @Test
    public void addressManagerListsTheServersAddresses() {
        // A plain set-up Activity that serves only as the starting context for the router.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SpRouter.getService(UserRouterApi.class).startAddressManage(host, false, 0);
        Activity manager = followStarted(host);
        assertTrue(manager instanceof AddressManageActivity);
        // Both names must be present, so the whole list reply has been bound, not just its first
        // row.
        waitFor("address rows", () -> shows(manager, "张三") && shows(manager, "李四"));
        assertTrue(shows(manager, "文三路2号"));
        assertNotNull(request("/ppyl-usercenter/user/receiver/getReceiver/list"));
    }

    @Test
    public void addAddressPostsWhatTheUserEntered() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SpRouter.getService(UserRouterApi.class).startAddressManage(host, false, 0);
        Activity manager = followStarted(host);
        waitFor("address rows", () -> shows(manager, "张三"));
        // tv_add on the manager starts the add page, which the next line takes up.
        manager.findViewById(com.tordenix.ppym.user.R.id.tv_add).performClick();
        Activity add = followStarted(manager);
        assertTrue(add instanceof AddAddressActivity);
        ActivityAddAddressBinding vb = JobSupport.binding(add);
        // Saving stays disabled until every field is filled.
        vb.etName.setText("王五");
        assertFalse(vb.tvSave.isEnabled());
        vb.etPhone.setText("13700000000");
        // Name, phone and detail are now filled, but the area is still missing at this point.
        vb.etDetailAddress.setText("滨海大道3号");
        // The area comes back from the picker.
        vb.rlAddress.performClick();
        // The picker Intent is only captured, not run, so the test decides which areas come back.
        Intent picker = shadowOf(add).getNextStartedActivity();
        assertNotNull("area picker opened", picker);
        List<Area> areas = new ArrayList<>();
        areas.add(new Area(44, "广东省", 2));
        areas.add(new Area(4403, "深圳市", 3));
        areas.add(new Area(440305, "南山区", 4));
        // The list returns under the "areas" extra as a Serializable ArrayList with RESULT_OK, and
        // the add page joins the three names in order into the address field.
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("areas", (Serializable) areas));
        assertTrue(vb.etAddress.getText().toString().equals("广东省深圳市南山区"));
        // The picked area was the last missing field, so saving is now enabled.
        assertTrue(vb.tvSave.isEnabled());

        vb.tvSave.performClick();
        // Saving is asynchronous, so the test waits until the request is recorded before reading
        // it.
        waitFor("address posted", () -> request("/ppyl-usercenter/user/receiver/addReceiver") != null);
        String post = request("/ppyl-usercenter/user/receiver/addReceiver");
        // districtId 440305 is the id of the last Area handed back, which shows that the picked
        // areas reach the post.
        assertTrue(post, post.contains("\"receiverName\":\"王五\"") && post.contains("\"districtId\":440305")
                && post.contains("\"address\":\"滨海大道3号\""));
        // Once the address is saved, the add page finishes.
        waitFor("page closes after saving", add::isFinishing);
    }

    @Test
    public void areaPickerListsTheServersProvinces() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SpRouter.getService(UserRouterApi.class).startAddAddress(host, 1);
        Activity add = followStarted(host);
        ActivityAddAddressBinding vb = JobSupport.binding(add);
        vb.rlAddress.performClick();
        // This time the picker activity is actually started, unlike in the test above.
        Activity picker = followStarted(add);
        // The provinces appear in the latest dialog's window and not in the picker's content view,
        // so the text is read from that decor view, and the wait first requires the dialog to
        // exist.
        waitFor("provinces", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && JobSupport.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("广东省"));
        assertNotNull(picker);
        assertTrue(request("/ppyl-usercenter/user/receiver/getArea/byAreaId") != null);
    }
}
