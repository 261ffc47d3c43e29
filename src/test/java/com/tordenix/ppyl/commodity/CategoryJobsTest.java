/*
 * Checks that picking the second category on the category tab asks for that category's venues from
 * the first page. The tab fragment is hosted in FragmentContainerActivity through its routePath
 * extra. The test waits for the first category's content, taps row 1, then searches all recorded
 * requests for the park list call with catId=c20.
 */
package com.tordenix.ppyl.commodity;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.requests;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import chao.android.tools.TestApplication;

import com.tordenix.ppym.btl.base.dialog.FragmentContainerActivity;
import com.tordenix.ppym.user.JobSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The Category tab: choosing another venue category restarts the venue list at page 1 for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class CategoryJobsTest {

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    @Test
    public void choosingAnotherCategoryAsksForItsVenuesFromPageOne() throws Exception {
        backend("commodity2");
        // The fragment is chosen by the routePath extra, so the tab can be tested without the main
        // screen around it.
        Activity tab = JobSupport.launch(FragmentContainerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class)
                        .putExtra("routePath", "/main/category/fragment"));
        waitFor("categories", tab, () -> shows(tab, "电器会场") && shows(tab, "某某电器"));
        CategoryCheckSupport.categoryRow(tab, 1).performClick();
        // Every recorded request is scanned because the list may be asked for several times; only
        // the park list call with the new category counts.
        waitFor("venues of the second category", () -> requests().stream()
                .anyMatch(r -> r.contains("/tordenix-item/item/scm/park/list") && r.contains("catId=c20")));
        // get cannot fail here, since the wait proved a match. findFirst takes the earliest
        // request for c20, the one that must restart paging.
        String second = requests().stream().filter(r -> r.contains("catId=c20")).findFirst().get();
        assertEquals(true, second.contains("pageNo=1&pageSize=20"));
    }

    /** The row of the category list at the position. */
    static final class CategoryCheckSupport {
        /**
         * findViewHolderForAdapterPosition gives null for a row that is not laid out, which is why
         * the test class uses a tall screen and waits before calling this.
         */
        static android.view.View categoryRow(Activity tab, int position) {
            androidx.recyclerview.widget.RecyclerView list = tab.findViewById(R.id.rv_categories);
            return list.findViewHolderForAdapterPosition(position).itemView;
        }
    }
}
