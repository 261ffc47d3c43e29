/*
 * Drives the chat module's contact screens end to end under Robolectric. Each test opens a screen
 * through ChatRouterApi, follows the started activity with JobSupport helpers, clicks real views,
 * and asserts on the shown text, on activity results and on state read back from the IM SDK. setUp
 * signs in and brings the IM service up as user 1001, and tearDown stops the backend and logs out.
 * Tests that need server answers pick a fixture with backend(...), and several switch the IM login
 * to act as the other side.
 */
package com.tordenix.ppyl.chat;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.find;
import static com.tordenix.ppym.user.JobSupport.first;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.idle;
import static com.tordenix.ppym.user.JobSupport.lastToast;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.texts;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppyl.chat.chat.ChatActivity;
import com.tordenix.ppyl.chat.contact.BlackListActivity;
import com.tordenix.ppyl.chat.contact.FriendProfileActivity;
import com.tordenix.ppyl.chat.contact.FriendProfileMoreSettingActivity;
import com.tordenix.ppyl.chat.contact.GroupListActivity;
import com.tordenix.ppyl.chat.contact.SearchContactsActivity;
import com.tordenix.ppyl.chat.databinding.ActivityContactFriendProfileBinding;
import com.tordenix.ppyl.chat.contact.dialogs.AddWorkingDialog;
import com.tordenix.ppyl.chat.databinding.ActivityFriendProfileMoreSettingBinding;
import com.tordenix.ppyl.chat.databinding.ActivitySearchContactsBinding;
import com.tordenix.ppyl.chat.databinding.DialogAddWorkingBinding;
import com.tordenix.ppyl.chat.group.GroupAdministratorActivity;
import com.tordenix.ppyl.chat.group.SearchGroupMemberActivity;
import com.tordenix.ppym.user.JobSupport;
import com.tordenix.ppym.btl.base.dialog.DialogActivity;
import com.tordenix.ppym.services.routeapi.chat.ChatRouterApi;
import com.tordenix.ppym.services.thirdpartyapi.im.TencentIMService;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.StartGroupMemberSelectActivity;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Contacts on the IM stand-in: the blacklist, the group list, searching contacts and group
 * members, the group administrators, the add-friend request and sending a chat message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ChatContactJobsTest {

    /**
     * Kept so that tearDown can log out and tests can switch the IM user.
     */
    private TencentIMService im;

    @Before
    public void setUp() {
        JobSupport.agreed();
        JobSupport.login();
        im = Spa.getService(TencentIMService.class);
        // The IM service must be initialised with the application before any login.
        im.init(org.robolectric.RuntimeEnvironment.getApplication());
        // The empty callback means login success is never checked here; later steps only assume
        // 1001 is signed in.
        im.login("1001", null, data -> {
        });
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
        im.logout();
    }

    /** IM user "ppyl_<id>" asks the signed-in user to be friends; the test then signs in as 1001. */
    private void askFromOther(String id, String wording) {
        // The request is sent while logged in as the other user, so it arrives for ppyl_1001.
        im.login(id, null, data -> {
        });
        addFriend("ppyl_1001", null, wording);
        // Switches back so that the rest of the test acts as 1001.
        im.login("1001", null, data -> {
        });
    }

    /** Makes ppyl_<id> a friend of the signed-in user 1001, with the remark 1001 gives. */
    private void befriend(String id, String remark) {
        askFromOther(id, "你好");
        // The other side asked first, so the add is expected to return result code 0.
        assertEquals(0, addFriend("ppyl_" + id, remark, null));
    }

    private static int addFriend(String userId, String remark, String wording) {
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(userId);
        application.setFriendRemark(remark);
        application.setAddWording(wording);
        // A one-element array lets the anonymous callback write the code. If no callback has fired
        // by return, -1 remains, so callers asserting 0 only pass when the manager answers before
        // addFriend returns.
        int[] code = {-1};
        V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult result) {
                code[0] = result.getResultCode();
            }

            @Override
            public void onError(int c, String desc) {
                // An SDK error fails the test from inside the callback.
                throw new AssertionError(desc);
            }
        });
        return code[0];
    }

    /** Clicks the list row showing this text (the row, not the text view, takes the click). */
    private static void clickRow(Activity activity, String text) {
        clickRow(activity.getWindow().getDecorView(), text);
    }

    private static void clickRow(View root, String text) {
        View view = findContaining(root, text);
        assertNotNull("no row " + text, view);
        // Walks up from the matched text to the nearest ancestor with a click listener. Some
        // ancestor must have one, since the cast to View is unchecked.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Depth-first in child order, skipping any subtree that is not VISIBLE, and returns the first
     * TextView whose text contains the substring. A text shared by several rows therefore matches
     * the earliest one.
     */
    private static View findContaining(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findContaining(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void blockingAFriendFromTheProfileSettingsPutsHimOnTheBlacklistAndUnblockingTakesHimOff() throws Exception {
        backend("chat2");
        befriend("2101", "老王");
        ContactItemBean contact = new ContactItemBean("ppyl_2101");
        contact.setRemark("老王");
        contact.setFriend(true);
        SpRouter.getService(ChatRouterApi.class).startUserProfile(contact);
        Activity profile = followStarted();
        assertTrue(profile instanceof FriendProfileActivity);
        ActivityContactFriendProfileBinding pvb = ((FriendProfileActivity) profile).viewBinding;
        // The title bar's right view is the way into the friend's settings screen.
        assertEquals(View.VISIBLE, pvb.titleBar.rightView().getVisibility());
        // a friend's profile hides the blacklist switch with its row
        assertFalse(pvb.cbBlacklistSwitch.isShown());
        pvb.titleBar.rightView().performClick();
        // The request intent is captured before followStarted moves on, because receiveResult
        // needs this exact intent to route the result back.
        Intent settingsIntent = shadowOf(profile).peekNextStartedActivityForResult().intent;
        Activity settings = followStarted(profile);
        assertTrue(settings instanceof FriendProfileMoreSettingActivity);
        ActivityFriendProfileMoreSettingBinding svb = ((FriendProfileMoreSettingActivity) settings).viewBinding;
        assertFalse(svb.cbBlacklistSwitch.isChecked());
        // Checking the switch sets the result at once, so it can be read before the settings
        // screen finishes.
        svb.cbBlacklistSwitch.setChecked(true);
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        Intent result = shadowOf(settings).getResultIntent();
        assertTrue(result.getBooleanExtra("is_blocked", false));
        // Back on the profile the friend is now a blocked stranger.
        shadowOf(profile).receiveResult(settingsIntent, Activity.RESULT_OK, result);
        // The blacklist row, hidden for a friend, is now visible with its switch on.
        assertEquals(View.VISIBLE, pvb.rlBlacklistSwitch.getVisibility());
        assertTrue(pvb.cbBlacklistSwitch.isChecked());

        SpRouter.getService(ChatRouterApi.class).startBlackList();
        Activity blacklist = followStarted();
        assertTrue(blacklist instanceof BlackListActivity);
        // Lets the blacklist's load finish before its rows are read.
        idle();
        assertTrue(shows(blacklist, "ppyl_2101"));

        // Unblocking from the blocked contact's profile, opened from the list.
        clickRow(blacklist, "ppyl_2101");
        // Opening the row leads to the blocked contact's profile, where the switch starts checked.
        Activity blocked = followStarted(blacklist);
        ActivityContactFriendProfileBinding bvb = ((FriendProfileActivity) blocked).viewBinding;
        assertTrue(bvb.cbBlacklistSwitch.isChecked());
        bvb.cbBlacklistSwitch.performClick();
        ((BlackListActivity) blacklist).loadDataSource();
        idle();
        assertFalse(shows(blacklist, "ppyl_2101"));
        // With the only entry gone, the list shows its empty-state text.
        assertTrue(shows(blacklist, "暂无数据"));
    }

    @Test
    public void contactsShowAFriendByHisImProfileAndHisProfileHasItsInviteCodeAndLevel() throws Exception {
        backend("chat2");
        befriend("2601", null);
        SpRouter.getService(ChatRouterApi.class).startConcat();
        Activity contacts = followStarted();
        // Waits until the contact list has loaded the friend, shown under his IM profile name
        // rather than his id.
        waitFor("friend row", () -> shows(contacts, "周八"));
        clickRow(contacts, "周八");
        FriendProfileActivity profile = (FriendProfileActivity) followStarted(contacts);
        ActivityContactFriendProfileBinding vb = profile.viewBinding;
        // The invite code appearing is the signal that the profile has loaded; the other fields
        // are asserted only after it.
        waitFor("IM profile", () -> "邀请码：XY2601".contentEquals(vb.tvInviteCode.getText()));
        assertEquals("周八", vb.tvName1.getText().toString());
        assertEquals("昵称：周八", vb.tvName2.getText().toString());
        assertEquals("普通会员", vb.tvLevel.getText().toString());
        assertEquals(View.VISIBLE, vb.tvLevel.getVisibility());
    }

    @Test
    public void deletingAFriendFromTheProfileSettingsEndsTheFriendshipAndClosesTheProfile() throws Exception {
        // No backend fixture is chosen here, and the deletion only goes through the IM SDK.
        befriend("2111", "小李");
        ContactItemBean contact = new ContactItemBean("ppyl_2111");
        contact.setRemark("小李");
        contact.setFriend(true);
        SpRouter.getService(ChatRouterApi.class).startUserProfile(contact);
        FriendProfileActivity profile = (FriendProfileActivity) followStarted();
        profile.viewBinding.titleBar.rightView().performClick();
        Intent settingsIntent = shadowOf(profile).peekNextStartedActivityForResult().intent;
        FriendProfileMoreSettingActivity settings = (FriendProfileMoreSettingActivity) followStarted(profile);
        settings.viewBinding.tvDelete.performClick();
        // The delete tap opens a dialog whose views live in their own window, so its decor view is
        // searched instead of the activity's.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        idle();
        assertTrue(showsIn(sheet, "将联系人\"小李\"删除，同时删除与该联系人的聊天记录"));
        // Confirms in the sheet, which deletes the friend and finishes settings with the
        // is_deleted extra.
        clickRow(sheet, "删除联系人");
        idle();
        assertTrue(settings.isFinishing());
        assertTrue(shadowOf(settings).getResultIntent().getBooleanExtra("is_deleted", false));
        // Handing that result to the profile makes it close itself too.
        shadowOf(profile).receiveResult(settingsIntent, Activity.RESULT_OK, shadowOf(settings).getResultIntent());
        assertTrue(profile.isFinishing());
        List<String> friends = new ArrayList<>();
        // Reads the friend list back from the SDK; the assertion below relies on the callback
        // having run by then.
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> list) {
                for (V2TIMFriendInfo info : list) {
                    friends.add(info.getUserID());
                }
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        assertFalse(friends.contains("ppyl_2111"));
    }

    private static boolean showsIn(View root, String text) {
        // Substring match over every text that texts collects from the view tree.
        return texts(root).stream().anyMatch(t -> t.contains(text));
    }

    @Test
    public void groupListShowsTheJoinedGroupsAndOpensTheirChat() {
        // The group is created by the signed-in user, with one other member.
        createGroup("@TGS#group11", "小区拼团群", "ppyl_2002");
        SpRouter.getService(ChatRouterApi.class).startGroupList();
        Activity list = followStarted();
        assertTrue(list instanceof GroupListActivity);
        idle();
        assertTrue(shows(list, "小区拼团群"));
        clickRow(list, "小区拼团群");
        Activity chat = followStarted(list);
        assertTrue(chat instanceof ChatActivity);
        // The chat screen opened from the list carries the group's name.
        assertTrue(shows(chat, "小区拼团群"));
    }

    @Test
    public void groupListSearchFindsAGroupByNameAndOpensItsChat() {
        createGroup("@TGS#group12", "宝妈互助群", "ppyl_2003");
        SpRouter.getService(ChatRouterApi.class).startGroupList();
        Activity list = followStarted();
        idle();
        // The search row on the group list opens SearchContactsActivity.
        clickRow(list, "搜索群聊");
        Activity search = followStarted(list);
        assertTrue(search instanceof SearchContactsActivity);
        ((SearchContactsActivity) search).viewBinding.contactLayout.getEtSearch().setText("互助");
        idle();
        clickRow(search, "宝妈互助群");
        Activity chat = followStarted(search);
        assertTrue(chat instanceof ChatActivity);
        assertTrue(shows(chat, "宝妈互助群"));
    }

    /**
     * Builds a Public group from bare member accounts and creates it through GroupChatManagerKit
     * as the signed-in user. An error fails the test, but success is not awaited. The returned
     * GroupInfo is what the routing calls take.
     */
    private static GroupInfo createGroup(String id, String name, String... memberIds) {
        GroupInfo group = new GroupInfo();
        group.setId(id);
        group.setGroupName(name);
        group.setGroupType("Public");
        List<GroupMemberInfo> members = new ArrayList<>();
        for (String memberId : memberIds) {
            GroupMemberInfo member = new GroupMemberInfo();
            member.setAccount(memberId);
            members.add(member);
        }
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
        return group;
    }

    @Test
    public void searchingContactsFindsAFriendByRemarkAndOpensHisProfile() throws Exception {
        backend("chat2");
        befriend("2102", "楼下老王");
        // Opens the contact search with the argument 1.
        SpRouter.getService(ChatRouterApi.class).startSearchConcat(1);
        Activity search = followStarted();
        assertTrue(search instanceof SearchContactsActivity);
        ActivitySearchContactsBinding vb = ((SearchContactsActivity) search).viewBinding;
        // A keyword that matches nothing comes first, to check the no-result message that echoes
        // the keyword.
        vb.contactLayout.getEtSearch().setText("对门");
        idle();
        assertTrue(shows(search, "没有找到对门相关联系人"));
        // Part of the remark matches, so the search looks at remarks and not only at IM ids.
        vb.contactLayout.getEtSearch().setText("楼下");
        idle();
        assertTrue(shows(search, "楼下老王"));
        clickRow(search, "楼下老王");
        Activity profile = followStarted(search);
        assertTrue(profile instanceof FriendProfileActivity);
        assertTrue(shows(profile, "楼下老王"));
    }

    @Test
    public void searchingGroupMembersNarrowsTheListAndOpensTheMembersProfileWithGroupControls() throws Exception {
        backend("chat2");
        GroupInfo group = createGroup("@TGS#group21", "读书会", "ppyl_2201", "ppyl_2202");
        SpRouter.getService(ChatRouterApi.class).startSearchGroupMember(group);
        Activity search = followStarted();
        assertTrue(search instanceof SearchGroupMemberActivity);
        idle();
        assertTrue(shows(search, "ppyl_2201"));
        // The keyword box is the first EditText inside the member list view.
        EditText keyword = first(((SearchGroupMemberActivity) search).viewBinding.memberList, EditText.class);
        keyword.setText("2202");
        idle();
        assertTrue(shows(search, "ppyl_2202"));
        // The filter drops the member whose id lacks the keyword.
        assertFalse(shows(search, "ppyl_2201"));
        clickRow(search, "ppyl_2202");
        Activity profile = followStarted(search);
        assertTrue(profile instanceof FriendProfileActivity);
        // The signed-in user owns the group, so the member can be made an administrator and muted.
        ActivityContactFriendProfileBinding vb = ((FriendProfileActivity) profile).viewBinding;
        assertEquals(View.VISIBLE, vb.rlAdminSwitch.getVisibility());
        // Both the administrator switch and the mute controls appear only because the viewer owns
        // the group.
        assertEquals(View.VISIBLE, vb.llMute.getVisibility());
    }

    @Test
    public void ownerAddsAnAdministratorPickedFromTheMembers() {
        GroupInfo group = createGroup("@TGS#group31", "业主群", "ppyl_2301", "ppyl_2302");
        SpRouter.getService(ChatRouterApi.class).startGroupAdministrator(group);
        Activity admins = followStarted();
        assertTrue(admins instanceof GroupAdministratorActivity);
        idle();
        ListAdapter adapter = ((GroupAdministratorActivity) admins).viewBinding.groupMembers.getAdapter();
        // No administrator yet: only the add tile.
        assertEquals(1, adapter.getCount());
        // Tapping the only tile starts the member picker for a result.
        adapter.getView(0, null, null).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(admins).peekNextStartedActivityForResult();
        assertEquals(StartGroupMemberSelectActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker is limited to three selections.
        assertEquals(3, pick.intent.getIntExtra("limit", 0));
        Intent picked = new Intent().putExtra("user_id_select", "ppyl_2302");
        // The picker answers with result code 3 rather than RESULT_OK, and the selection travels
        // in user_id_select.
        shadowOf(admins).receiveResult(pick.intent, 3, picked);
        idle();
        // The administrator, then the add and remove tiles.
        assertEquals(3, adapter.getCount());
        // The new administrator occupies the first tile.
        assertTrue(texts(adapter.getView(0, null, null)).contains("ppyl_2302"));
    }

    @Test
    public void administratorsStopAtThreeAndTheRestOfThePickIsRefused() {
        GroupInfo group = createGroup("@TGS#group32", "物业群", "ppyl_2311", "ppyl_2312", "ppyl_2313", "ppyl_2314");
        SpRouter.getService(ChatRouterApi.class).startGroupAdministrator(group);
        Activity admins = followStarted();
        idle();
        ListAdapter adapter = ((GroupAdministratorActivity) admins).viewBinding.groupMembers.getAdapter();
        adapter.getView(0, null, null).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(admins).peekNextStartedActivityForResult();
        // Four ids separated by spaces are picked at once, one more than the limit.
        Intent picked = new Intent().putExtra("user_id_select", "ppyl_2311 ppyl_2312 ppyl_2313 ppyl_2314");
        shadowOf(admins).receiveResult(pick.intent, 3, picked);
        idle();
        // The first three picks are kept in order and ppyl_2314 is refused with a toast about the
        // three-administrator cap.
        assertTrue(lastToast().contains("最多只能设置3个管理员"));
        // Three administrators and the remove tile; no add tile is left.
        assertEquals(4, adapter.getCount());
        List<String> names = new ArrayList<>();
        // Only the first three positions hold administrators; the fourth is the remove tile.
        for (int i = 0; i < 3; i++) {
            names.addAll(texts(adapter.getView(i, null, null)));
        }
        assertTrue(names.contains("ppyl_2313"));
        assertFalse(names.contains("ppyl_2314"));
    }

    /** Opens a stranger's profile and taps "加入通讯录", which asks the backend whether he is on the team. */
    private static FriendProfileActivity strangersProfile(String userId) {
        ContactItemBean stranger = new ContactItemBean(userId);
        stranger.setNickname("赵六");
        SpRouter.getService(ChatRouterApi.class).startUserProfile(stranger);
        FriendProfileActivity profile = (FriendProfileActivity) followStarted();
        assertEquals("加入通讯录", profile.viewBinding.tvAction1.getText().toString());
        profile.viewBinding.tvAction1.performClick();
        // Waits until the backend has received the team-membership lookup.
        waitFor("team check", () -> request("/ppyl-usercenter/im/user/getByImId") != null);
        // The lookup carries the stranger's IM id as imId.
        assertTrue(request("/ppyl-usercenter/im/user/getByImId").contains("imId=" + userId));
        return profile;
    }

    /** Types the wording into the request dialog the profile opened and confirms it. */
    private static void sendRequest(Activity profile, String wording) throws Exception {
        ShadowActivity.IntentForResult dialogStart = null;
        // Polls up to 40 times, idling and sleeping 100 ms each time (about four seconds), for a
        // start with request code 701. Other starts met on the way are consumed and skipped.
        for (int i = 0; i < 40 && dialogStart == null; i++) {
            idle();
            JobSupport.sleep(100);
            ShadowActivity.IntentForResult next = shadowOf(profile).getNextStartedActivityForResult();
            if (next != null && next.requestCode == 701) {
                dialogStart = next;
            }
        }
        assertNotNull("no request dialog", dialogStart);
        // The request only records the start, so the dialog host is launched by hand with the same
        // intent.
        Activity host = JobSupport.launch(DialogActivity.class, dialogStart.intent);
        AddWorkingDialog dialog = null;
        // If several AddWorkingDialog fragments are present, the last one found is used.
        for (Fragment f : ((FragmentActivity) host).getSupportFragmentManager().getFragments()) {
            if (f instanceof AddWorkingDialog) {
                dialog = (AddWorkingDialog) f;
            }
        }
        assertNotNull(dialog);
        // The binding is private in the dialog or a superclass, so it is read by reflection.
        DialogAddWorkingBinding dvb = (DialogAddWorkingBinding) fieldUp(dialog, "viewBinding");
        dvb.etAddWorking.setText(wording);
        dvb.tvSure.performClick();
        // Confirming sets RESULT_OK on the host, which is then handed back to the profile under
        // the original request.
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        shadowOf(profile).receiveResult(dialogStart.intent, Activity.RESULT_OK, shadowOf(host).getResultIntent());
        idle();
    }

    @Test
    public void addFriendRequestGoesOutWithTheTypedWordingAndWaitsForTheAnswer() throws Exception {
        backend("chat2");
        FriendProfileActivity profile = strangersProfile("ppyl_2401");
        sendRequest(profile, "我是楼下的赵六");
        // A one-sided request ends with the waiting-for-approval toast and closes the profile.
        assertEquals("等待好友审核同意", lastToast());
        assertTrue(profile.isFinishing());
        // The other user sees the request with its wording.
        im.login("2401", null, data -> {
        });
        SpRouter.getService(ChatRouterApi.class).startNewFriend();
        Activity newFriend = followStarted();
        idle();
        // The wording typed into the dialog reaches the other user's new-friend list.
        assertTrue(shows(newFriend, "我是楼下的赵六"));
    }

    @Test
    public void addFriendToSomeoneWhoAskedFirstMakesFriendsAndOffersTheChat() throws Exception {
        backend("chat2");
        // Since 2402 asked first, this request completes the friendship instead of waiting.
        askFromOther("2402", "加我一下");
        FriendProfileActivity profile = strangersProfile("ppyl_2402");
        sendRequest(profile, "好的");
        // The profile stays open and its action turns into the send-message button.
        assertFalse(profile.isFinishing());
        assertEquals("发消息", profile.viewBinding.tvAction1.getText().toString());
        profile.viewBinding.tvAction1.performClick();
        Activity chat = followStarted(profile);
        assertTrue(chat instanceof ChatActivity);
    }

    @Test
    public void addFriendIsRefusedForSomeoneOutsideTheTeam() throws Exception {
        // This fixture makes the team check answer that the user is not on the team.
        backend("chat2/stranger");
        FriendProfileActivity profile = strangersProfile("ppyl_2403");
        // The refusal comes from the team check itself, so no request dialog is involved and the
        // profile stays open.
        waitFor("refusal", () -> "非本团队成员不能添加为好友".equals(lastToast()));
        assertFalse(profile.isFinishing());
    }

    private static Object fieldUp(Object owner, String name) throws Exception {
        // Walks from the runtime class up through its superclasses, so a field in the most derived
        // class hides one of the same name higher up. If no class declares it,
        // NoSuchFieldException is thrown.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    @Test
    public void chatScreenSendsTheTypedMessageAndShowsItInTheConversation() {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId("ppyl_2501");
        chatInfo.setChatName("孙七");
        // Opens the chat with ppyl_2501 using the chat type value 1.
        SpRouter.getService(ChatRouterApi.class).startChat(chatInfo);
        Activity chat = followStarted();
        assertTrue(chat instanceof ChatActivity);
        ChatLayout layout = chat.findViewById(com.tordenix.ppyl.chat.R.id.chat_layout);
        layout.getInputLayout().getInputText().setText("周六一起拼单吗");
        // find locates the send button by its label.
        find(layout, "发送").performClick();
        idle();
        assertTrue(shows(chat, "周六一起拼单吗"));
        // Sending clears the input box.
        assertEquals("", layout.getInputLayout().getInputText().getText().toString());
        // The other user finds it in his conversation with the sender.
        im.login("2501", null, data -> {
        });
        List<String> received = new ArrayList<>();
        // From 2501's side, reads up to 20 one-to-one messages with ppyl_1001 and records each as
        // sender:text.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList("ppyl_1001", 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                for (V2TIMMessage message : messages) {
                    received.add(message.getSender() + ":" + message.getText());
                }
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        // The failure message lists what was received, to help diagnosis.
        assertTrue(received.toString(), received.contains("ppyl_1001:周六一起拼单吗"));
    }
}
