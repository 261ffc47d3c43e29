/*
 * Drives the message centre under Robolectric against the messages2 fixture. Each test opens the
 * centre through the router, clicks one of its row bindings and follows the list activity that
 * starts. It then checks what that list shows and the query text it sent to getLetterMessageList.
 * setUp agrees and logs in first, and tearDown stops the backend. The checks read category
 * numbers, page size and cursor from the recorded requests, not from the list's own state, and
 * index 0 of listRequests() is taken to be the list the test opened first.
 */
package com.tordenix.ppyl.marketing;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.find;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.idle;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.requests;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppym.user.JobSupport;
import com.tordenix.ppyl.marketing.databinding.MessageCenterHomeBinding;
import com.tordenix.ppyl.marketing.messages.FansMessageActivity;
import com.tordenix.ppyl.marketing.messages.GroupingMessageActivity;
import com.tordenix.ppyl.marketing.messages.MessageCenterActivity;
import com.tordenix.ppyl.marketing.messages.OtherMessageActivity;
import com.tordenix.ppyl.marketing.messages.ProfitMessageActivity;
import com.tordenix.ppym.WebActivity;
import com.tordenix.ppym.services.routeapi.marketing.MessageCenterRouterApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The message lists other than notifications, reached from the message centre's rows: their items
 * from the server, the link a row opens, and paging on the server's cursor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class MessageListJobsTest {

    @Before
    public void setUp() {
        JobSupport.agreed();
        JobSupport.login();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    /**
     * Starts the centre from the application context and returns the binding of the activity that
     * start produced. If followStarted() hands back anything but a MessageCenterActivity, the cast
     * throws and the test fails here.
     */
    private MessageCenterHomeBinding openMessageCenter() {
        SpRouter.getService(MessageCenterRouterApi.class).startMessageCenterHome(RuntimeEnvironment.getApplication());
        return ((MessageCenterActivity) followStarted()).viewBinding;
    }

    /**
     * Keeps only letter-message list requests, in recorded order, so get(0) is the first page any
     * list asked for and get(1) the next. Matching is a plain substring test on the request text.
     */
    private static List<String> listRequests() {
        return requests().stream().filter(r -> r.contains("/tordenix-message/message/getLetterMessageList"))
                .collect(Collectors.toList());
    }

    @Test
    public void profitRowOpensItsListFromTheServerAndARowOpensItsLink() throws Exception {
        backend("messages2");
        MessageCenterHomeBinding vb = openMessageCenter();
        vb.messageCenterHomeProfit.getRoot().performClick();
        Activity list = followStarted();
        assertTrue(list instanceof ProfitMessageActivity);
        waitFor("profit items", () -> shows(list, "您有一笔12.50元收益已到账"));
        assertTrue(shows(list, "收益到账提醒"));
        String sent = request("/tordenix-message/message/getLetterMessageList");
        // The first page must ask for category 3 with page size 10 and no startId, because there
        // is no cursor before the first answer. The request text is the failure message, so a
        // failure shows what was actually sent.
        assertTrue(sent, sent.contains("messageCategory=3") && sent.contains("pageSize=10") && !sent.contains("startId"));
        // find returns the title text view, but the click handler sits on the row around it, so
        // the click goes to its parent.
        View row = find(list.getWindow().getDecorView(), "收益到账提醒");
        ((View) row.getParent()).performClick();
        // followStarted(list) takes the activity started from the list. Here that is a WebActivity
        // whose first fragment holds the target in its route.destination argument.
        Activity page = followStarted(list);
        assertTrue(page instanceof WebActivity);
        assertEquals("https://example.com/profit.html",
                ((WebActivity) page).getSupportFragmentManager().getFragments().get(0).getArguments().getString("route.destination"));
    }

    @Test
    public void fansRowOpensTheFansListAndLoadingMoreContinuesFromTheServersCursor() throws Exception {
        backend("messages2");
        MessageCenterHomeBinding vb = openMessageCenter();
        vb.messageCenterHomeFans.getRoot().performClick();
        Activity list = followStarted();
        assertTrue(list instanceof FansMessageActivity);
        waitFor("fans items", () -> shows(list, "李四通过您的邀请码注册"));
        assertTrue(listRequests().get(0).contains("messageCategory=4"));
        // The list's load-more listener, as the refresh layout calls it when the user pulls up.
        SmartRefreshLayout refresh = ((FansMessageActivity) list).viewBinding.smartRefresh;
        // mLoadMoreListener is a private field of SmartRefreshLayout, so it is read by reflection
        // and called directly instead of faking a pull-up gesture. If the library renames the
        // field, getDeclaredField throws NoSuchFieldException.
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(refresh)).onLoadMore(refresh);
        // Waiting on the request count rather than on rows makes sure the load-more call reached
        // the server before its text is inspected.
        waitFor("second page", () -> listRequests().size() == 2);
        // The second page must continue from startId=20, the cursor taken from the server's first
        // answer, rather than from a count the list keeps itself. After that the adapter must hold
        // both pages, four rows in all.
        assertTrue(listRequests().get(1), listRequests().get(1).contains("startId=20"));
        // The next page is added under the first.
        waitFor("appended rows", () -> ((FansMessageActivity) list).viewBinding.recyclerView.getAdapter().getItemCount() == 4);
    }

    @Test
    public void orderAndOtherRowsOpenTheirCategoriesUnderTheirTitles() throws Exception {
        backend("messages2");
        MessageCenterHomeBinding vb = openMessageCenter();
        vb.messageCenterHomeGrouping.getRoot().performClick();
        Activity grouping = followStarted();
        assertTrue(grouping instanceof GroupingMessageActivity);
        // Waiting for exactly one list request also shows that opening the order list asked only
        // once, as category 5.
        waitFor("order list", () -> listRequests().size() == 1);
        assertTrue(listRequests().get(0).contains("messageCategory=5"));
        assertTrue(shows(grouping, "订单消息"));

        // The centre's binding stays usable while another activity sits over it, so the other row
        // is clicked on the same binding. Its request is therefore the second one recorded, after
        // the order list's.
        vb.messageCenterOther.getRoot().performClick();
        Activity other = followStarted();
        assertTrue(other instanceof OtherMessageActivity);
        waitFor("other list", () -> listRequests().size() == 2);
        assertTrue(listRequests().get(1).contains("messageCategory=6"));
        assertTrue(shows(other, "其他消息"));
        // The titles are checked as soon as the request is seen, but the item is waited for, since
        // rows appear only after the answer arrives.
        waitFor("other items", () -> shows(other, "收益到账提醒"));
    }
}
