/*
 * Checks the member centre screen against canned backend responses. Each test picks a fixture set
 * with backend and opens the screen through the mine router. It waits for server data to appear,
 * then taps and inspects either the stored user or the body of a recorded request. setUp logs in
 * and saves the user at member level 20 before any screen opens, and tearDown stops the backend.
 */
package com.tordenix.ppym.user;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.launch;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static com.tordenix.ppym.user.JobSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppym.services.routeapi.mine.MineRouterApi;
import com.tordenix.ppym.user.databinding.ActivityMemberCenterBinding;
import com.tordenix.ppym.user.databinding.ActivityMemberUpgradeLessonBinding;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.mine.MemberCenterActivity;
import com.tordenix.ppym.user.mine.MemberUpgradeLessonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The member centre: its upgrade tasks from the server, upgrading by a finished task, and the
 * five-step lesson that upgrades a level-50 member.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class MemberJobsTest {

    @Before
    public void setUp() {
        // The level is changed on the stored user and saved back, so screens that read the user
        // through LoginHelper see level 20.
        login();
        User user = LoginHelper.getUser();
        user.setMemberLevel(20);
        LoginHelper.saveUser(user);
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    private static Activity memberCentre() {
        // Goes through the router rather than building the activity, so the route itself is
        // covered; followStarted must give back a MemberCenterActivity.
        SpRouter.getService(MineRouterApi.class).startMemberCenter();
        Activity member = followStarted();
        assertTrue(member instanceof MemberCenterActivity);
        return member;
    }

    @Test
    public void finishedTaskUpgradesAndTheNewLevelIsStored() throws Exception {
        backend("user2/member");
        Activity member = memberCentre();
        waitFor("tasks", member, () -> shows(member, "邀请粉丝升级"));
        // Texts from the user2/member fixture: the member name, the code and the fans task, whose
        // progress shows "/ 10".
        assertTrue(shows(member, "会员小王") && shows(member, "VIP777") && shows(member, "直属粉丝") && shows(member, "/ 10"));
        View upgrade = member.findViewById(R.id.tv_upgrade_now);
        assertTrue(upgrade.isEnabled());
        upgrade.performClick();
        // Starting from level 20 set in setUp, the stored level becomes 40 once the upgrade answer
        // is applied; the test polls because that happens after the click returns.
        waitFor("level stored", () -> LoginHelper.getUser().getMemberLevel() == 40);
        // request gives the recorded body sent to that path, spelled upgrde as the path is; the
        // body must name FANS_TASK.
        assertTrue(request("/app-web/user/vip/upgrde").contains("\"taskKey\":\"FANS_TASK\""));
    }

    @Test
    public void anUpgradeThatLeavesNoTasksClearsTheOldOnes() throws Exception {
        backend("user2/member");
        Activity member = memberCentre();
        waitFor("tasks", member, () -> shows(member, "邀请粉丝升级"));
        // the reload after this upgrade has no task list
        backend("user2/member-top");
        member.findViewById(R.id.tv_upgrade_now).performClick();
        waitFor("reloaded", member, () -> shows(member, "会员小王，成为享多重权益"));
        assertFalse(shows(member, "邀请粉丝升级"));
        // The container of upgrade rows must be empty, so old rows are removed rather than left
        // when the new list is empty.
        assertEquals(0, JobSupport.<ActivityMemberCenterBinding>binding(member).llUpgradeMethodContainer.getChildCount());
    }

    @Test
    public void lessonsUpgradeALevelFiftyMember() throws Exception {
        backend("user2/member50");
        Activity member = memberCentre();
        ActivityMemberCenterBinding vb = JobSupport.binding(member);
        waitFor("lesson entry", member, () -> vb.clUpgradeLesson.getVisibility() == View.VISIBLE);
        vb.tvCheckUpgradeLesson.performClick();
        // The lesson is started for a result; the test launches it from the captured intent and
        // later feeds the result back with that same intent.
        Intent request = nextStarted(member);
        MemberUpgradeLessonActivity lesson = launch(MemberUpgradeLessonActivity.class, request);
        ActivityMemberUpgradeLessonBinding lessonVb = JobSupport.binding(lesson);
        // the last picture of each step leads on; the five steps follow the first page
        for (int step = 0; step < 6; step++) {
            RecyclerView list = lessonVb.recyclerView;
            int last = list.getAdapter().getItemCount() - 1;
            // Without scrolling and idling, the layout manager may not have created the last
            // item's view and findViewByPosition would return null.
            list.scrollToPosition(last);
            JobSupport.idle();
            list.getLayoutManager().findViewByPosition(last).performClick();
            JobSupport.idle();
            if (step == 0) {
                assertTrue(shows(lesson, "掌柜5步速成课"));
            }
        }
        assertTrue(lesson.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lesson).getResultCode());
        // Handing RESULT_OK back to the member centre is what sends the upgrade with
        // MINI_BABY_UPGRADE_TASK.
        shadowOf(member).receiveResult(request, Activity.RESULT_OK, null);
        waitFor("upgrade sent", () -> request("/app-web/user/vip/upgrde") != null);
        assertTrue(request("/app-web/user/vip/upgrde").contains("\"taskKey\":\"MINI_BABY_UPGRADE_TASK\""));
    }

    @Test
    public void teamNeedsFiftyYuanOfIncome() throws Exception {
        backend("user2/member50");
        Activity member = memberCentre();
        ActivityMemberCenterBinding vb = JobSupport.binding(member);
        waitFor("team", member, () -> shows(member, "飞虎战队"));
        // Waits until the income request is recorded and idles so its answer is applied before the
        // team tap is judged.
        waitFor("income", () -> request("/app-web/settle/income/my/get") != null);
        JobSupport.idle();
        vb.clTeam.performClick();
        Intent tip = nextStarted(member);
        // The team tap starts an activity that hosts the tip dialog; it is launched from the
        // intent's class so the dialog text can be read.
        JobSupport.launch(dialogHost(tip), tip);
        assertTrue(JobSupport.texts(JobSupport.dialogRoot()).contains("您的累积预估收益未达50元"));
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> dialogHost(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
