/*
 * Runs the group and profile flows of the chat module under Robolectric. Each test starts from a
 * router call or a hosted fragment, clicks the real views, and follows the activity that each
 * click starts. setUp records agreement, logs the app user in and signs the IM service in as
 * account 1001. tearDown stops the backend and logs IM out, so every test starts signed in the
 * same way. Work that finishes after a click is awaited with waitFor, either on a recorded backend
 * request or on text on screen. Private fields the screens do not expose are read by reflection
 * through field.
 */
package com.tordenix.ppyl.chat;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.find;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppyl.chat.chat.ChatActivity;
import com.tordenix.ppyl.chat.contact.FriendProfileActivity;
import com.tordenix.ppyl.chat.databinding.FragmentConversationBinding;
import com.tordenix.ppyl.chat.group.GroupInfoActivity;
import com.tordenix.ppyl.chat.group.StartGroupChatActivity;
import com.tordenix.ppyl.chat.menu.Menu;
import com.tordenix.ppym.user.JobSupport;
import com.tordenix.ppym.services.routeapi.chat.ChatRouterApi;
import com.tordenix.ppym.services.thirdpartyapi.im.TencentIMService;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Groups and profiles: the conversation tab's "+" menu, starting a group chat under the id the
 * backend hands out, the group info page, and a friend's profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ChatGroupJobsTest {

    /**
     * The IM service from setUp is kept here so that tearDown logs out the same instance the test
     * signed in with.
     */
    private TencentIMService im;

    @Before
    public void setUp() {
        JobSupport.agreed();
        JobSupport.login();
        im = Spa.getService(TencentIMService.class);
        im.init(org.robolectric.RuntimeEnvironment.getApplication());
        // The callback is left empty because the tests check later effects of being signed in, not
        // the login result itself.
        im.login("1001", null, data -> {
        });
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
        im.logout();
    }

    /**
     * getDeclaredField looks only at the owner's runtime class, not its superclasses, so an
     * inherited field throws NoSuchFieldException. Callers either let that propagate or turn it
     * into an AssertionError.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void plusMenuOfTheCommunityTabStartsAGroupChat() throws Exception {
        backend("chat");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = (Fragment) Spa.getService("/main/conversation/fragment");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FragmentConversationBinding vb = FragmentConversationBinding.bind(fragment.getView());
        // The freeze check is a request the tab sends by itself once it is added; the test waits
        // for it before touching the menu.
        waitFor("freeze check", () -> request("/ppyl-usercenter/im/user/checkFreeze") != null);
        // mMenu is polled instead of read once because it is not set when commitNow returns. The
        // reflective exception is rethrown as AssertionError because the lambda cannot throw
        // checked exceptions.
        waitFor("menu", () -> {
            try {
                return field(fragment, "mMenu") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        Menu menu = (Menu) field(fragment, "mMenu");
        // Clicking the title bar's right group is what shows the menu, and the assertion confirms
        // this before the test reaches into its popup.
        vb.conversationLayout.getTitleBar().getRightGroup().performClick();
        assertTrue(menu.isShowing());
        PopupWindow popup = (PopupWindow) field(menu, "popupWindow");
        // find searches the popup's content view for the entry by its text, and a missing entry
        // gives null, which fails assertNotNull.
        View startGroup = find(popup.getContentView(), "发起群聊");
        assertNotNull(startGroup);
        startGroup.performClick();
        // The click starts the next activity from host, and followStarted(host) yields it so its
        // type can be checked.
        Activity start = followStarted(host);
        assertTrue(start instanceof StartGroupChatActivity);
    }

    @Test
    public void newGroupTakesTheIdTheBackendHandsOutAndOpensItsChat() throws Exception {
        backend("chat");
        // The picker is opened through the router with no host activity, so the no-argument
        // followStarted is used to reach it.
        SpRouter.getService(ChatRouterApi.class).startGroupChat(1);
        Activity start = followStarted();
        assertTrue(start instanceof StartGroupChatActivity);
        // A contact picked in the list (the list itself is TUIKit's).
        GroupMemberInfo friend = new GroupMemberInfo();
        friend.setAccount("ppyl_2002");
        friend.setNickName("王五");
        @SuppressWarnings("unchecked")
        List<GroupMemberInfo> members = (List<GroupMemberInfo>) field(start, "mMembers");
        members.add(friend);
        ((StartGroupChatActivity) start).viewBinding.btnMsgOk.performClick();
        // The OK click must lead to a group id request to the backend before the chat screen can
        // be followed from the picker.
        waitFor("group id", () -> request("/ppyl-usercenter/im/group/generateGroupId") != null);
        Activity chat = followStarted(start);
        assertTrue(chat instanceof ChatActivity);
    }

    /**
     * The native graphics mode requested below makes button.draw produce real pixels, so the
     * colour probe in this test reads what is actually drawn.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void groupInfoShowsTheGroupFromIm() {
        // The group is built locally and registered through GroupChatManagerKit.createGroupChat so
        // the info page can load it by id. onError throws, so a failed creation fails the test
        // instead of going unnoticed.
        GroupInfo group = new GroupInfo();
        group.setId("@TGS#group7");
        group.setGroupName("周末团购群");
        group.setGroupType("Public");
        List<GroupMemberInfo> members = new ArrayList<>();
        GroupMemberInfo friend = new GroupMemberInfo();
        friend.setAccount("ppyl_2002");
        members.add(friend);
        group.setMemberDetails(members);
        GroupChatManagerKit.createGroupChat(group, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                throw new AssertionError(errMsg);
            }
        });
        SpRouter.getService(ChatRouterApi.class).startGroupInfo("@TGS#group7");
        Activity info = followStarted();
        assertTrue(info instanceof GroupInfoActivity);
        // The name is awaited because the page fills in after it starts; the id and the dissolve
        // label are then checked once.
        waitFor("group name", () -> shows(info, "周末团购群"));
        assertTrue(shows(info, "@TGS#group7"));
        assertTrue(shows(info, "解散该群"));
        // each row says what it holds
        assertTrue(shows(info, "群名称") && shows(info, "群ID") && shows(info, "消息免打扰") && shows(info, "清空聊天记录"));
        // the buttons are orange-red words on the white row, not on an orange-red fill
        for (int id : new int[]{com.tordenix.ppyl.chat.R.id.group_clear_history_button, com.tordenix.ppyl.chat.R.id.group_dissolve_button}) {
            // Each button is drawn into a bitmap of its own size, so it must already be laid out,
            // since a zero width or height makes createBitmap throw.
            Button button = info.findViewById(id);
            Bitmap drawn = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
            button.draw(new Canvas(drawn));
            // The pixel 2 px in from the left at half height lies on the button's background
            // beside its text. White there means the row is not filled with the orange-red colour.
            assertEquals(Color.WHITE, drawn.getPixel(2, button.getHeight() / 2));
            assertEquals(0xFFFF4A1F, button.getCurrentTextColor());
        }
    }

    @Test
    public void chatTitleOpensTheFriendsProfileWhichAsksTheBackendWhoTheImUserIs() throws Exception {
        backend("chat");
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        // The chat is opened with IM id ppyl_2002, and the profile lookup below must send that
        // same id as imId.
        chatInfo.setId("ppyl_2002");
        chatInfo.setChatName("王五");
        SpRouter.getService(ChatRouterApi.class).startChat(chatInfo);
        Activity chat = followStarted();
        assertTrue(chat instanceof ChatActivity);
        ((ChatLayout) chat.findViewById(com.tordenix.ppyl.chat.R.id.chat_layout)).getTitleBar().getRightGroup().performClick();
        // The click on the chat title bar's right group starts the profile from the chat activity.
        Activity profile = followStarted(chat);
        assertTrue(profile instanceof FriendProfileActivity);
        // The profile asks the backend which user owns the IM id. The request is awaited, then its
        // text is checked for the id.
        waitFor("user lookup", () -> request("/ppyl-usercenter/im/user/getByImId") != null);
        assertTrue(request("/ppyl-usercenter/im/user/getByImId").contains("imId=ppyl_2002"));
    }
}
