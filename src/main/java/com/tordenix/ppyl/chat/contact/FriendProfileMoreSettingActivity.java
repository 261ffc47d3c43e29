/*
 * Shows the extra settings screen for one contact, reading the contact's ID, name and blocked
 * state from the route parameters when the view is set up. Blacklist changes, friend deletion and
 * history clearing go to the Tencent IM SDK and the conversation kit, and outcomes are passed back
 * through setResult extras "is_blocked" and "is_deleted". Bottom-sheet option lists are built once
 * after the name is known. The handlers compare the tapped option's name to the same literals used
 * to build the lists, so only those options act. Complaints open an H5 page keyed by the contact
 * ID.
 */
package com.tordenix.ppyl.chat.contact;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.chat.base.IMBaseActivity;
import com.tordenix.ppyl.chat.databinding.ActivityFriendProfileMoreSettingBinding;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.widgets.bottomsheet.BottomSheetHelper;
import com.tordenix.ppym.widgets.bottomsheet.IBottomSheetItem;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * More settings for a friend's profile: blacklist, clearing chat history, deletion and complaints
 */
@Service(path = "/chat/friendProfileSetting")
public class FriendProfileMoreSettingActivity extends IMBaseActivity<ActivityFriendProfileMoreSettingBinding> implements IService {
    /**
     * Log tag for every SDK callback in this screen.
     */
    private static final String TAG = FriendProfileMoreSettingActivity.class.getSimpleName();
    /**
     * Contact ID from the "userID" route parameter. Blacklist calls split it on commas, while
     * deletion and history clearing use it whole.
     */
    private String mId;
    private String mContactName;

    /**
     * Options for the clear-history sheet, filled by initActions and read by the click handler.
     */
    private List<IBottomSheetItem> mClearActions = new ArrayList<>();
    /**
     * Options for the delete sheet. The first is a prompt that names the contact, and the second
     * is the action.
     */
    private List<IBottomSheetItem> mDeleteActions = new ArrayList<>();

    @Override
    protected Class<ActivityFriendProfileMoreSettingBinding> viewBindingClass() {
        return ActivityFriendProfileMoreSettingBinding.class;
    }

    @Override
    public void setupView(ActivityFriendProfileMoreSettingBinding binding) {
        setStatusBarColor(Color.WHITE);
        // The title bar's back button closes the screen without setting a result.
        binding.titleBar.setLeftClickListener(v -> finish());

        mId = routerViewService.getRouterString("userID");
        mContactName = routerViewService.getRouterString("name");

        // Must run after mContactName is read, because the first delete option embeds the name.
        initActions();

        // The switch is set from the route parameter before its listener is attached, so showing
        // the initial state does not fire addBlack or deleteBlack.
        binding.cbBlacklistSwitch.setChecked(routerViewService.getRouterBoolean("is_blocked"));
        binding.cbBlacklistSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                addBlack();
            } else {
                deleteBlack();
            }
        });

        // The sheet is dismissed before the choice is checked. Only the option whose name equals
        // the literal added in initActions clears history; any other option just closes the sheet.
        binding.tvClearConversation.setOnClickListener(v -> BottomSheetHelper.showBottomList(this, mClearActions, (dialog, position, action) -> {
            dialog.dismiss();
            if ("清空聊天记录".equals(action.name())) {
                ConversationManagerKit.getInstance().deleteConversation(mId, false);
            }
        }));

        // The descriptive first option has a different name from the literal checked here, so
        // tapping it only dismisses the sheet. Only the second option calls delete.
        binding.tvDelete.setOnClickListener(v -> BottomSheetHelper.showBottomList(this, mDeleteActions, (dialog, position, action) -> {
            dialog.dismiss();
            if ("删除联系人".equals(action.name())) {
                delete();
            }
        }));

        // Builds the complaint page address by substituting the contact ID for the "{idParam}"
        // placeholder in the route template.
        binding.rlComplain.setOnClickListener(v -> SpRouter.getService(H5RouterApi.class).startWeb(H5PageRoutes.YL_IM_COMPLAIN.replace("{idParam}", mId)));

    }

    private void initActions() {
        // Both sheets reuse one local variable; each new item is created before it is added, so no
        // list shares an object.
        BottomSheetItem item = new BottomSheetItem(0, "将联系人\"" + mContactName + "\"删除，同时删除与该联系人的聊天记录");
        mDeleteActions.add(item);
        item = new BottomSheetItem(1, "删除联系人");
        mDeleteActions.add(item);

        item = new BottomSheetItem(0, "清空聊天记录");
        mClearActions.add(item);
    }

    /**
     * blacklist related
     */
    private void addBlack() {
        // Splitting on commas lets mId hold several IDs; a single ID gives a one-element list.
        String[] ids = mId.split(",");
        ArrayList<String> identifierList = new ArrayList<>(Arrays.asList(ids));
        V2TIMManager.getFriendshipManager().addToBlackList(identifierList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "addBlackList err code = " + code + ", desc = " + desc);
                // On failure the switch stays in its new position; only a toast and a log report
                // the error.
                tipsViewService.showToast("加入黑名单失败：Error code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> resultList) {
                TUIKitLog.v(TAG, "addBlackList success");
                Intent intent = new Intent();
                intent.putExtra("is_blocked", true);
                // Records the new blocked state as the result but does not finish, so the user
                // stays on the screen. A later toggle overwrites this result.
                setResult(Activity.RESULT_OK, intent);
            }
        });
    }

    private void deleteBlack() {
        String[] ids = mId.split(",");
        ArrayList<String> identifierList = new ArrayList<>(Arrays.asList(ids));
        V2TIMManager.getFriendshipManager().deleteFromBlackList(identifierList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "deleteBlackList err code = " + code + ", desc = " + desc);
                // Same handling as addBlack's failure: a toast and log, with no rollback of the
                // switch.
                tipsViewService.showToast("撤销黑名单失败：Error code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> resultList) {
                TUIKitLog.i(TAG, "deleteBlackList success");
                Intent intent = new Intent();
                intent.putExtra("is_blocked", false);
                // Reports the unblocked state as the result; the screen stays open.
                setResult(Activity.RESULT_OK, intent);
            }
        });
    }

    /**
     * delete related
     */
    private void delete() {
        List<String> deleteList = new ArrayList<>();
        // Unlike the blacklist calls, mId is not split here, so it is sent as one ID.
        deleteList.add(mId);
        // 2: remove the friendship on both sides
        V2TIMManager.getFriendshipManager().deleteFromFriendList(deleteList, 2, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "deleteFriends err code = " + code + ", desc = " + desc);
                // Reports the failure through the UI kit's toast rather than tipsViewService. The
                // screen stays open and no result is set.
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> resultList) {
                TUIKitLog.i(TAG, "deleteFriends success");

                // Once the friend is removed, the local conversation with the same ID is deleted
                // too.
                ConversationManagerKit.getInstance().deleteConversation(mId, false);
                Intent intent = new Intent();
                intent.putExtra("is_deleted", true);
                // Passes the switch's current state so the caller learns of blacklist changes made
                // earlier on this screen along with the deletion.
                intent.putExtra("is_blocked", viewBinding.cbBlacklistSwitch.isChecked());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Minimal option for the bottom sheets, pairing a numeric id with the display name that the
     * click handlers compare against.
     */
    static class BottomSheetItem implements IBottomSheetItem {
        int id;
        String name;

        public BottomSheetItem(int id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public int id() {
            return id;
        }

        @Override
        public String name() {
            return name;
        }
    }
}
