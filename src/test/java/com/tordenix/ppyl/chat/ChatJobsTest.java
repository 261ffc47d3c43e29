/*
 * Tests the community features against the IM service and the backend. They cover IM login and the
 * unread count, the conversation tab's freeze state, invite code search with found and not-found
 * results, accepting a friend request, opening a chat, and mapping IM error codes to messages.
 * setUp signs the app user in and the IM service in as 1001, and tearDown stops the backend and
 * logs out. Tests that need a different IM user switch with im.login and switch back. Screens are
 * opened through the router, reached with followStarted, and checked through their view bindings
 * after waiting on requests or text.
 */
package com.tordenix.ppyl.chat;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.idle;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppyl.chat.chat.ChatActivity;
import com.tordenix.ppyl.chat.contact.AddContactActivity;
import com.tordenix.ppyl.chat.contact.FindUserProfileActivity;
import com.tordenix.ppyl.chat.contact.NewFriendActivity;
import com.tordenix.ppyl.chat.databinding.ActivityAddConcatBinding;
import com.tordenix.ppyl.chat.databinding.ActivityContactNewFriendBinding;
import com.tordenix.ppyl.chat.databinding.ActivityFindUserProfileBinding;
import com.tordenix.ppyl.chat.databinding.FragmentConversationBinding;
import com.tordenix.ppyl.chat.utils.ErrorCodeUtil;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.services.routeapi.chat.ChatRouterApi;
import com.tordenix.ppym.services.thirdpartyapi.im.TencentIMService;
import com.tordenix.ppym.user.JobSupport;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The community's jobs on the IM stand-in and the backend stand-in: the IM session and badge, the
 * tab's freeze check, adding a contact by invite code, new friends and the chat screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ChatJobsTest {

    /**
     * This is the service instance from setUp, which tests reuse to sign in as other accounts and
     * which tearDown logs out.
     */
    private TencentIMService im;

    @Before
    public void setUp() {
        JobSupport.agreed();
        JobSupport.login();
        im = Spa.getService(TencentIMService.class);
        im.init(org.robolectric.RuntimeEnvironment.getApplication());
        // As ChatInit does at start for a user who is logged in.
        im.login("1001", null, data -> {
        });
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
        im.logout();
    }

    private static <T extends View> T contentRoot(Activity activity) {
        @SuppressWarnings("unchecked")
        T root = (T) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return root;
    }

    @Test
    public void imLoginUsesTheAppsAccountIdAndTheBadgeCountsUnread() {
        // Signing in with app id 1001 yields IM user ppyl_1001, so the IM account is the app id
        // with the ppyl_ prefix.
        im.login("1001", null, data -> {
        });
        assertEquals(1, im.getLoginStatus());
        assertEquals("ppyl_1001", im.getLoginUser());
        // The counter starts at -1 so the assert of 0 only passes if the callback actually set it.
        // It is asked again after logout and is still reported as 0.
        AtomicLong unread = new AtomicLong(-1);
        im.getTotalUnreadMessageCount(unread::set);
        assertEquals(0, unread.get());
        im.logout();
        assertEquals(3, im.getLoginStatus());
        im.getTotalUnreadMessageCount(unread::set);
        assertEquals(0, unread.get());
    }

    @Test
    public void frozenCommunityShowsTheServersReason() throws Exception {
        // This scenario's backend answers the freeze check with a reason. The tab must show that
        // exact text and swap the conversation list for the freeze container.
        backend("chat-frozen");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = (Fragment) Spa.getService("/main/conversation/fragment");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FragmentConversationBinding vb = FragmentConversationBinding.bind(fragment.getView());
        // contentEquals compares the view's CharSequence directly, and the wait ends only once the
        // server's reason has reached the view.
        waitFor("freeze reason", () -> "您的社群功能因违规已被冻结至2027-01-01".contentEquals(vb.tvFreezeReason.getText()));
        assertEquals(View.VISIBLE, vb.freezeContainer.getVisibility());
        assertEquals(View.GONE, vb.conversationLayout.getVisibility());
    }

    @Test
    public void inviteCodeSearchOpensTheFoundUsersProfile() throws Exception {
        backend("chat");
        SpRouter.getService(ChatRouterApi.class).startAddConcat(false);
        Activity add = followStarted();
        assertTrue(add instanceof AddContactActivity);
        ActivityAddConcatBinding vb = ((AddContactActivity) add).viewBinding;
        // Typing the code and tapping the search row triggers the lookup. Its request must carry
        // inviteCode=XY2002 before the profile screen is followed.
        vb.etSearch.setText("XY2002");
        vb.llSearchItem.performClick();
        waitFor("invite code lookup", () -> request("/ppyl-usercenter/user/userInfo/getByInviteCode") != null);
        assertTrue(request("/ppyl-usercenter/user/userInfo/getByInviteCode").contains("inviteCode=XY2002"));
        Activity profile = followStarted(add);
        assertTrue(profile instanceof FindUserProfileActivity);
        // the name and level are the IM profile's (im/profiles.json), the invite code the server's
        ActivityFindUserProfileBinding pvb = ((FindUserProfileActivity) profile).viewBinding;
        // The profile fills in after it opens, so the nickname is awaited before the other fields
        // are checked in one pass.
        waitFor("IM profile", () -> "王五".contentEquals(pvb.tvNickName.getText()));
        assertEquals("昵称：王五", pvb.tvNickName2.getText().toString());
        assertEquals("邀请码：XY2002", pvb.tvInviteCode.getText().toString());
        assertEquals("高级会员", pvb.tvLevel.getText().toString());
        assertEquals(View.VISIBLE, pvb.tvLevel.getVisibility());
    }

    @Test
    public void unknownInviteCodeShowsTheServersMessage() throws Exception {
        // This scenario makes the invite code lookup fail. The add screen must show the server's
        // not-found message in tvNoData rather than open a profile.
        backend("chat-notfound");
        SpRouter.getService(ChatRouterApi.class).startAddConcat(false);
        Activity add = followStarted();
        ActivityAddConcatBinding vb = ((AddContactActivity) add).viewBinding;
        vb.etSearch.setText("NOPE");
        vb.llSearchItem.performClick();
        waitFor("not-found state", () -> vb.tvNoData.getVisibility() == View.VISIBLE);
        assertEquals("该用户不存在", vb.tvNoData.getText().toString());
        assertTrue(request("/ppyl-usercenter/user/userInfo/getByInviteCode").contains("inviteCode=NOPE"));
    }

    @Test
    public void newFriendsListsTheRequestsSentToTheUserAndAcceptsOne() {
        // Another user asks to be friends, then the test user signs in.
        im.login("2002", null, data -> {
        });
        // Signed in as ppyl_2002, the test sends a friend request to ppyl_1001 with a wording, so
        // that after switching back the new friend list has that request. onError throws so that a
        // rejected request fails the test.
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication("ppyl_1001");
        application.setAddWording("我是王五");
        V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult result) {
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        // This switches back to the test user, whose new friend list should now hold the request.
        im.login("1001", null, data -> {
        });

        SpRouter.getService(ChatRouterApi.class).startNewFriend();
        Activity newFriend = followStarted();
        assertTrue(newFriend instanceof NewFriendActivity);
        // idle is called before reading the list so that its loading has run and the request's
        // wording can be found on screen.
        idle();
        assertTrue(shows(newFriend, "我是王五"));
        ActivityContactNewFriendBinding vb = ((NewFriendActivity) newFriend).viewBinding;
        // The row is built straight from the adapter at position 0 rather than found on screen.
        // Accepting it must leave the adapter empty and the empty text visible.
        View row = vb.newFriendList.getAdapter().getView(0, null, vb.newFriendList);
        row.findViewById(com.tordenix.ppyl.chat.R.id.agree).performClick();
        idle();
        assertEquals(0, vb.newFriendList.getAdapter().getCount());
        assertEquals(View.VISIBLE, vb.emptyText.getVisibility());
    }

    @Test
    public void conversationOpensTheChatScreenWithItsName() {
        im.login("1001", null, data -> {
        });
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId("ppyl_2002");
        chatInfo.setChatName("王五");
        // The chat name given in ChatInfo must appear on the chat screen as soon as it is
        // followed, with no wait.
        SpRouter.getService(ChatRouterApi.class).startChat(chatInfo);
        Activity chat = followStarted();
        assertTrue(chat instanceof ChatActivity);
        assertTrue(shows(chat, "王五"));
    }

    @Test
    public void imErrorsFallBackToTheirDescription() {
        // -987654 is not a configured code, so the description passed in is returned unchanged.
        assertEquals("desc", ErrorCodeUtil.getErrMsgByCode(-987654, "desc"));
        // Codes configured in assets/error.json get the app's wording.
        assertEquals("尚未登录，请登录后重试", ErrorCodeUtil.getErrMsgByCode(6014, "not logged in"));
    }
}
