/*
 * Drives the group-buy home under Robolectric against the pt fixtures. The page is opened by path
 * from a bare host activity, and its first-level category tabs come from the server. Selecting a
 * tab makes the page request that category's second level by parentId, and a product row opens the
 * group-buy detail. The tests observe this through the tab count, the recorded request list and
 * the next started intent.
 */
package com.tordenix.ppyl.commodity;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.requests;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import chao.android.tools.TestApplication;
import chao.android.tools.servicepool.Spa;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.commodity.pt.PtActivity;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.user.JobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The group-buy home: category tabs from the server and the products of the selected category.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class PtJobsTest {

    @Before
    public void setUp() throws Exception {
        backend("pt");
        login();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    @Test
    public void groupBuyHomeShowsCategoriesAndTheirProducts() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Spa.getService(RouteService.class).navigationByPath(host, "/commodity/pt");
        Activity pt = followStarted(host);
        assertTrue(pt instanceof PtActivity);
        // Two tabs means both first-level categories arrived. The null check covers polls that run
        // before the tab view exists.
        waitFor("category tabs", () -> {
            TabLayout first = pt.findViewById(com.tordenix.ppyl.commodity.R.id.first_tabs);
            return first != null && first.getTabCount() == 2;
        });
        // the first category's second level was asked for
        waitFor("second level", () -> requests().stream().anyMatch(r -> r.contains("/ppyl-pt/pt/category/list")
                && r.contains("parentId=1")));
        waitFor("products of the category", pt, () -> shows(pt, "拼团好物一") && shows(pt, "拼团好物二"));
        // a tap on the product's title reaches the row's click and opens its detail
        View tapped = JobSupport.find(pt.getWindow().getDecorView(), "120人团拼团好物一");
        // Climbs to the first clickable ancestor of the full title text shown in the row.
        while (!tapped.isClickable()) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
        // Only the intent is inspected: its target class and extras are checked without starting
        // the detail.
        Intent detail = JobSupport.nextStarted(pt);
        assertTrue(detail.getComponent().getClassName().endsWith("PtCommodityDetailActivity"));
        // The trailing semicolon in the expected text keeps a longer id such as 110 from matching.
        assertTrue(JobSupport.extras(detail), JobSupport.extras(detail).contains("itemId=11;"));
    }

    @Test
    public void choosingAnotherCategoryLoadsItsSecondLevel() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Spa.getService(RouteService.class).navigationByPath(host, "/commodity/pt");
        Activity pt = followStarted(host);
        waitFor("category tabs", () -> {
            TabLayout first = pt.findViewById(com.tordenix.ppyl.commodity.R.id.first_tabs);
            return first != null && first.getTabCount() == 2;
        });
        TabLayout first = pt.findViewById(com.tordenix.ppyl.commodity.R.id.first_tabs);
        // Selecting the second tab must produce a category request with parentId=2.
        first.getTabAt(1).select();
        waitFor("second level of category 2", () -> requests().stream()
                .anyMatch(r -> r.contains("/ppyl-pt/pt/category/list") && r.contains("parentId=2")));
    }
}
