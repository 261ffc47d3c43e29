/*
 * Covers two commodity screens against the commodity2 fixtures. One is the favourites list opened
 * through its router method, where cancelling a row deletes it on the server and drops it from the
 * list. The other is the clipboard dialog shown through ActivityDialogHelper, which copies its
 * text on a long press and passes it to the rebate search with the chosen platform. Each test
 * follows started activities to reach its screen, reads views through view binding, and checks
 * toasts, recorded requests and intent extras.
 */
package com.tordenix.ppyl.commodity;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.lastToast;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppyl.commodity.cps.MyFavoritesActivity;
import com.tordenix.ppyl.commodity.cps.search.CpsSearchCommodityActivity;
import com.tordenix.ppyl.commodity.databinding.ClipNoGoodsDialogBinding;
import com.tordenix.ppyl.commodity.detail.dialogs.ClipNoGoodsDialog;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.user.JobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Favourites (the copy the route registry names) and the clipboard dialog without a product.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class FavoritesClipJobsTest {

    @Before
    public void setUp() throws Exception {
        backend("commodity2");
        login();
        // Clears earlier toasts so the assertions on lastToast see only this test's messages.
        ShadowToast.reset();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    @Test
    public void favouritesListAndUnfavouriteARow() {
        SpRouter.getService(CommodityRouterApi.class).startCommodityFavorites();
        Activity favourites = followStarted();
        assertTrue(favourites instanceof MyFavoritesActivity);
        waitFor("favourites", favourites, () -> shows(favourites, "收藏的蓝牙耳机") && shows(favourites, "收藏的机械键盘"));
        // findViewById returns the first tv_cancel in the hierarchy, which belongs to the first
        // row, so that favourite is the one cancelled.
        favourites.findViewById(R.id.tv_cancel).performClick();
        waitFor("removed", favourites, () -> !shows(favourites, "收藏的蓝牙耳机"));
        // The delete request must name the row's id f1 and its platform TB.
        String delete = request("/ppyl-item/favorite/delete");
        assertTrue(delete, delete.contains("f1") && delete.contains("TB"));
        assertEquals("取消收藏成功", lastToast());
        // The other row must remain, proving only the tapped favourite was removed.
        assertTrue(shows(favourites, "收藏的机械键盘"));
    }

    @Test
    public void clipboardTextWithoutAProductSearchesItOnThePlatformChosen() {
        // ActivityDialogHelper starts from a FragmentActivity. The dialog then appears in its own
        // host activity, followed below.
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        // The text argument is what the dialog shows and later hands to the search.
        args.putString("text", "夏季冰丝凉席");
        ActivityDialogHelper.show(host, "/commodity/clipNoGoodsDialog", args);
        Activity dialogHost = followStarted(host);
        ClipNoGoodsDialog dialog = null;
        // Keeps the last matching fragment. If there is none, dialog stays null and the assert
        // below fails.
        for (Fragment fragment : ((FragmentActivity) dialogHost).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ClipNoGoodsDialog) {
                dialog = (ClipNoGoodsDialog) fragment;
            }
        }
        assertTrue(dialog != null);
        ClipNoGoodsDialogBinding binding = JobSupport.binding(dialog);
        assertEquals("夏季冰丝凉席", binding.content.getText().toString());
        // A long press on the content copies it and confirms with a toast.
        binding.content.performLongClick();
        assertEquals("已复制", lastToast());
        // The jd button opens the search, passing the dialog text as text and JD as param1.
        binding.jd.performClick();
        Activity search = followStarted(dialogHost);
        assertTrue(search instanceof CpsSearchCommodityActivity);
        assertEquals("夏季冰丝凉席", search.getIntent().getStringExtra("text"));
        assertEquals("JD", search.getIntent().getStringExtra("param1"));
        // Choosing a platform must also close the dialog. Either it is detached, has no dialog, or
        // is no longer showing.
        assertFalse(dialog.isAdded() && dialog.getDialog() != null && dialog.getDialog().isShowing());
    }
}
