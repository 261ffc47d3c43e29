/*
 * Robolectric tests for the invitation poster and the material page, both opened through the user
 * router against the "trade2" backend data after login. Each test waits until the backend's counts
 * or post text are on screen, then presses save or share and checks the toast or clipboard. One
 * test switches to the data set without poster images to show saving still succeeds.
 */
package com.tordenix.ppyl.user;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.lastToast;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.user.JobSupport;
import com.tordenix.ppym.user.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The invitation poster's fan counts and saving it; a material post's share (its text is copied
 * first) and save.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class InviteAndMaterialJobsTest {

    @Before
    public void setUp() throws Exception {
        backend("trade2");
        login();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    @Test
    public void invitationShowsTheFanCountsAndSavesThePoster() {
        SpRouter.getService(UserRouterApi.class).startInvitationFriends();
        Activity invitation = followStarted();
        // The two fan counts appear as label, full-width colon and number. The 5 and 12 come from
        // the backend data, and saving is tried only after they show.
        waitFor("poster data", invitation, () -> shows(invitation, "密友：5") && shows(invitation, "好友：12"));
        invitation.findViewById(R.id.ll_save).performClick();
        // The toast is read straight after the click, so in this setup the save reports success
        // synchronously.
        assertEquals("保存成功", lastToast());
    }

    @Test
    public void invitationWithoutPosterImagesStillSavesThePoster() throws Exception {
        // Naming trade2/noposter after setUp replaces the data set for this test only, so the
        // poster data arrives without its images.
        backend("trade2/noposter");
        SpRouter.getService(UserRouterApi.class).startInvitationFriends();
        Activity invitation = followStarted();
        waitFor("poster data", invitation, () -> shows(invitation, "密友：5") && shows(invitation, "好友：12"));
        invitation.findViewById(R.id.ll_save).performClick();
        assertEquals("保存成功", lastToast());
    }

    @Test
    public void sharingAMaterialCopiesItsTextAndSavingSaysItIsUnderWay() {
        SpRouter.getService(UserRouterApi.class).startMaterial();
        Activity materials = followStarted();
        waitFor("material post", materials, () -> shows(materials, "今日好物推荐：夏季清凉风扇"));
        // Share puts the post text on the clipboard first. The clip's first item must equal the
        // text shown, and its toast must follow.
        materials.findViewById(R.id.tv_share).performClick();
        ClipboardManager clipboard = (ClipboardManager) materials.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("今日好物推荐：夏季清凉风扇", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("文案已复制到粘贴板", lastToast());
        materials.findViewById(R.id.tv_save).performClick();
        // Saving only announces that it is under way; no finished save or stored image is checked.
        assertEquals("正在保存,请稍候查看相册...", lastToast());
    }
}
