/*
 * Tests the group-buy search and the retain dialog against the commodity2 fixtures. openPtHome
 * navigates to the group-buy home by path from a bare activity. openSearch taps the home's search
 * bar and follows the started search page. A search is driven by setting the edit text and firing
 * the IME search action. The retain dialog appears in a host activity started for a result when
 * back is tapped. Its result is handed to the home by hand with receiveResult, because Robolectric
 * does not deliver activity results on its own.
 */
package com.tordenix.ppyl.commodity;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.lastToast;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.requests;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import chao.android.tools.TestApplication;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppyl.commodity.databinding.ActivitySearchPtBinding;
import com.tordenix.ppyl.commodity.databinding.DialogPtRetainBinding;
import com.tordenix.ppyl.commodity.pt.PtActivity;
import com.tordenix.ppyl.commodity.pt.SearchPtActivity;
import com.tordenix.ppyl.commodity.pt.dialogs.PtRetainDialog;
import com.tordenix.ppym.services.serviceapi.RouteService;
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
 * The group-buy search (opened from the group-buy home's search bar) and the retain dialog shown
 * when leaving the group-buy home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class PtSearchJobsTest {

    @Before
    public void setUp() throws Exception {
        backend("commodity2");
        login();
        ShadowToast.reset();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    /**
     * Fails the test if the path starts anything other than PtActivity; openSearch builds on it
     * the same way.
     */
    private static PtActivity openPtHome() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Spa.getService(RouteService.class).navigationByPath(host, "/commodity/pt");
        Activity pt = followStarted(host);
        assertTrue(pt instanceof PtActivity);
        return (PtActivity) pt;
    }

    private static SearchPtActivity openSearch() {
        PtActivity pt = openPtHome();
        pt.findViewById(R.id.search_bar).performClick();
        Activity search = followStarted(pt);
        assertTrue(search instanceof SearchPtActivity);
        return (SearchPtActivity) search;
    }

    @Test
    public void typedKeywordSearchesGroupBuyGoods() {
        SearchPtActivity search = openSearch();
        ActivitySearchPtBinding binding = JobSupport.binding(search);
        binding.etSearch.setText("砂锅");
        // onEditorAction with the search action runs the same listener as the keyboard's search
        // key.
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("results", search, () -> shows(search, "猜你喜欢的砂锅"));
        // The search must ask for the first page of twenty with the title parameter set.
        assertTrue(requests().stream().anyMatch(r -> r.contains("/ppyl-pt/pt/goods/list")
                && r.contains("itemTitle=%E7%A0%82%E9%94%85") && r.contains("pageNo=1&pageSize=20")));
    }

    @Test
    public void searchingNothingAsksForAName() {
        SearchPtActivity search = openSearch();
        ActivitySearchPtBinding binding = JobSupport.binding(search);
        // Counting requests beforehand lets the check below look only at calls made after this
        // action.
        int before = requests().size();
        binding.etSearch.setText("");
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Lets the posted toast appear before it is read.
        JobSupport.idle();
        assertEquals("请输入商品名称", lastToast());
        // No request after the mark may carry itemTitle, so an empty keyword never reaches the
        // goods search.
        assertFalse(requests().subList(before, requests().size()).stream().anyMatch(r -> r.contains("itemTitle=")));
    }

    @Test
    public void leavingTheGroupBuyHomeOffersTheLatestGoodsAndLeavesOnCancel() {
        PtActivity pt = openPtHome();
        // Back does not finish the home directly. It starts the retain dialog's host activity for
        // a result.
        pt.findViewById(R.id.back_btn).performClick();
        Activity host = followStarted(pt);
        PtRetainDialog retain = null;
        for (Fragment fragment : ((FragmentActivity) host).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PtRetainDialog) {
                retain = (PtRetainDialog) fragment;
            }
        }
        assertTrue(retain != null);
        DialogFragment dialog = retain;
        waitFor("latest goods", () -> JobSupport.texts(dialog.getDialog().getWindow().getDecorView())
                .stream().anyMatch(t -> t.contains("刚上新的空气炸锅")));
        // The latest goods are fetched as the first page of twenty.
        assertTrue(request("/ppyl-pt/pt/goods/latest").contains("pageNo=1&pageSize=20"));
        DialogPtRetainBinding binding = JobSupport.binding(retain);
        binding.tvCancel.performClick();
        // Cancel finishes the dialog host with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        // the dialog host's result reaches the group-buy home, which then closes
        shadowOf(pt).receiveResult(shadowOf(pt).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // The home must finish once it has received RESULT_OK from the dialog host.
        assertTrue(pt.isFinishing());
    }
}
