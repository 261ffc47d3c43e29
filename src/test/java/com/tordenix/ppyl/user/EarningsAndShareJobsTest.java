/*
 * Robolectric tests of the earnings centre, the share materials, the invitation poster and the
 * fans list, run against the "earnings" server replies with a logged-in user. Each test opens its
 * screen through the UserRouterApi router service and polls until the server's data is on screen.
 * The date test goes the whole way round. The calendar dialog's host activity returns the picked
 * date as a "content" extra, which is handed back to the centre by hand. The centre then requests
 * the records of that date.
 */
package com.tordenix.ppyl.user;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppyl.user.earnings.EarningsCenterActivity;
import com.tordenix.ppyl.user.widgets.InvitationImage;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.user.JobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * Earnings centre (header, records, the date picker), share materials and the invitation poster.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class EarningsAndShareJobsTest {

    @Before
    public void setUp() throws Exception {
        backend("earnings");
        login();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    @Test
    public void earningsCentreShowsIncomeAndBalanceRecords() {
        // The argument 0 opens the centre in its default mode. The rebate mode is started with 1
        // in the records tests.
        SpRouter.getService(UserRouterApi.class).startEarningsCenter(0);
        Activity centre = followStarted();
        assertTrue(centre instanceof EarningsCenterActivity);
        // Both the header total and a record title must appear, because they come from separate
        // requests.
        waitFor("header and records", () -> shows(centre, "1234.56") && shows(centre, "自购返利"));
        assertTrue(shows(centre, "8.88") && shows(centre, "粉丝贡献"));
        // The records come from this paged endpoint. request is non-null only if the path was
        // called.
        assertNotNull(request("/settlecenter/account/v2/page/get"));
    }

    @Test
    public void pickingADateReloadsTheRecordsOfThatDate() {
        SpRouter.getService(UserRouterApi.class).startEarningsCenter(0);
        Activity centre = followStarted();
        waitFor("header", () -> shows(centre, "1234.56"));
        centre.findViewById(com.tordenix.ppym.user.R.id.ll_calendar).performClick();
        // The calendar is a dialog inside a started host activity, which is followed so that its
        // result can be read.
        Activity dialogHost = followStarted(centre);
        waitFor("calendar dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        android.widget.NumberPicker years = dialog.findViewById(com.tordenix.ppym.user.R.id.year);
        android.widget.NumberPicker months = dialog.findViewById(com.tordenix.ppym.user.R.id.month);
        android.widget.NumberPicker days = dialog.findViewById(com.tordenix.ppym.user.R.id.day);
        // The year picker ends at the current year, so a future year cannot be picked.
        assertEquals(year, years.getMaxValue());
        // Picks the second month and third day of last year. The result below must be that date
        // zero-padded as yyyy-02-03, for example "%04d-02-03" with year - 1.
        years.setValue(year - 1);
        months.setValue(2);
        days.setValue(3);
        dialog.findViewById(com.tordenix.ppym.user.R.id.tv_finish).performClick();
        // Idling lets the finish click set the host's result before it is read.
        JobSupport.idle();
        Intent result = shadowOf(dialogHost).getResultIntent();
        assertNotNull(result);
        String date = String.format("%04d-02-03", year - 1);
        assertEquals(date, result.getStringExtra("content"));
        // Robolectric does not pass the result on by itself. Handing it to the centre as the reply
        // to the host's intent starts the reload.
        shadowOf(centre).receiveResult(dialogHost.getIntent(), Activity.RESULT_OK, result);
        // The reload must ask for the picked date as queryDate, in the same yyyy-MM-dd form that
        // the dialog returned.
        waitFor("records of the picked date", () -> JobSupport.requests().stream()
                .anyMatch(r -> r.contains("/settlecenter/account/v2/page/get") && r.contains("queryDate=" + date)));
    }

    @Test
    public void materialsListTheServersPosts() {
        SpRouter.getService(UserRouterApi.class).startMaterial();
        Activity materials = followStarted();
        waitFor("material post", () -> shows(materials, "今日好物推荐"));
        assertTrue(shows(materials, "素材官"));
    }

    @Test
    public void invitationPosterCarriesTheUsersCode() {
        SpRouter.getService(UserRouterApi.class).startInvitationFriends();
        Activity invitation = followStarted();
        waitFor("poster data", () -> shows(invitation, "INV888"));
        // The poster is a custom view in the layout. Its name field is filled from the same reply
        // that supplies the code INV888.
        InvitationImage poster = invitation.findViewById(com.tordenix.ppym.user.R.id.invitation_img);
        TextView name = poster.findViewById(com.tordenix.ppym.user.R.id.tv_user_name);
        assertEquals("海报用户", name.getText().toString());
        // createImage draws the poster into a bitmap, and a width or height of zero would mean the
        // poster was never laid out.
        Bitmap bitmap = poster.createImage();
        assertNotNull(bitmap);
        assertTrue(bitmap.getWidth() > 0 && bitmap.getHeight() > 0);
    }

    @Test
    public void fansListShowsTheServersFans() {
        SpRouter.getService(UserRouterApi.class).startFansList();
        Activity fans = followStarted();
        waitFor("fans", fans, () -> shows(fans, "粉丝小明"));
        // The fans are loaded from this user-centre endpoint.
        assertNotNull(request("/ppyl-usercenter/user/fans/list"));
    }
}
