/*
 * Lists a group's administrators and lets the owner add or remove them, up to three. setupView
 * reads the GroupInfo passed under "content", attaches a GroupAdministratorAdapter and calls
 * refresh. refresh loads the administrators from the IM SDK into the shared administrators list
 * and hands that list to the adapter. Tapping the add or delete tile sets isSetAdmin and opens
 * StartGroupMemberSelectActivity. Its result comes back through onActivityResult to
 * setAdministrators, which changes each chosen member's role and calls refresh after the last
 * reply.
 */
package com.tordenix.ppyl.chat.group;

import android.content.Intent;
import android.text.TextUtils;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.chat.base.IMBaseActivity;
import com.tordenix.ppyl.chat.databinding.ActivityGroupAdministratorBinding;
import com.tordenix.ppym.btl.utils.ENV;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.StartGroupMemberSelectActivity;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@Service(path = "/chat/groupAdministrator")
public class GroupAdministratorActivity extends IMBaseActivity<ActivityGroupAdministratorBinding> implements IService {

    private GroupInfo groupInfo;
    private GroupAdministratorAdapter mMemberAdapter;
    /**
     * True when the pending member pick is for adding administrators and false when it is for
     * removing them. It is set before the picker opens and read when the picker's result arrives.
     */
    private boolean isSetAdmin;
    /**
     * Rebuilt by each refresh. Its size sets the remaining slots passed to the picker and the cap
     * applied in setAdministrators.
     */
    private List<GroupMemberInfo> administrators = new ArrayList<>();

    @Override
    protected Class<ActivityGroupAdministratorBinding> viewBindingClass() {
        return ActivityGroupAdministratorBinding.class;
    }

    @Override
    public void setupView(ActivityGroupAdministratorBinding binding) {
        groupInfo = (GroupInfo) routerViewService.getSerializable("content");
        binding.titleBar.setPadding(0, getStatusBarHeight(this), 0, 0);
        binding.titleBar.setLeftClickListener(view -> {
            onBackPressed();
        });
        mMemberAdapter = new GroupAdministratorAdapter();
        binding.groupMembers.setAdapter(mMemberAdapter);
        // The lambda's groupInfo is the tapped GroupMemberInfo tile and hides the field;
        // this.groupInfo below is the group itself.
        mMemberAdapter.setOnMemberClickListener(groupInfo -> {
            if (groupInfo.getMemberType() == GroupAdministratorAdapter.ADD_TYPE) {
                isSetAdmin = true;
                Intent intent = new Intent(ENV.application, StartGroupMemberSelectActivity.class);
                intent.putExtra("groupInfo", this.groupInfo);
                // Remaining administrator slots: with 1 current administrator, the limit is 2.
                intent.putExtra("limit", 3 - administrators.size());
                intent.putExtra("isAdministrator", false);
                startActivityForResult(intent, 1);
            } else if (groupInfo.getMemberType() == GroupAdministratorAdapter.DEL_TYPE) {
                isSetAdmin = false;
                Intent intent = new Intent(ENV.application, StartGroupMemberSelectActivity.class);
                intent.putExtra("groupInfo", this.groupInfo);
                intent.putExtra("limit", 3 - administrators.size());
                intent.putExtra("isAdministrator", true);
                startActivityForResult(intent, 1);
            }
        });
        refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setStatusBarTranslucent(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both picker launches use request code 1; only result code 3 carries a selection under
        // "user_id_select".
        if (requestCode == 1 && resultCode == 3) {
            String user_id_select = data.getStringExtra("user_id_select");
            setAdministrators(user_id_select);
        }
    }

    private void refresh() {
        // Cleared before the request, so on error the adapter gets an empty list and shows only
        // the owner's action tiles.
        administrators.clear();
        // nextSeq 0 asks for the first page of administrators; no later pages are fetched here.
        V2TIMManager.getGroupManager().getGroupMemberList(groupInfo.getId(), V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ADMIN, 0L, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onError(int code, String desc) {
                mMemberAdapter.setDataSource(groupInfo.isOwner(), administrators);
                showError(code, desc);
            }

            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfos = new ArrayList<>();
                for (int i = 0; i < v2TIMGroupMemberInfoResult.getMemberInfoList().size(); i++) {
                    // Each returned member's role is checked again, and only administrators are
                    // kept.
                    if (v2TIMGroupMemberInfoResult.getMemberInfoList().get(i).getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) {
                        v2TIMGroupMemberFullInfos.add(v2TIMGroupMemberInfoResult.getMemberInfoList().get(i));
                    }
                }
                for (V2TIMGroupMemberFullInfo v2TIMGroupMemberFullInfo : v2TIMGroupMemberFullInfos) {
                    GroupMemberInfo groupMemberInfo = new GroupMemberInfo();
                    groupMemberInfo.covertTIMGroupMemberInfo(v2TIMGroupMemberFullInfo);
                    administrators.add(groupMemberInfo);
                }
                mMemberAdapter.setDataSource(groupInfo.isOwner(), administrators);
            }
        });
    }

    private void setAdministrators(String user_id_select) {
        // The selected IDs arrive as one space-separated string. A null value becomes "", which
        // splits into a single empty entry and sends no request.
        String string = user_id_select == null ? "" : user_id_select;
        String[] users = string.split(" ");
        int limit = users.length;
        // Only adding is capped; a removal processes every selected ID. Example: with 1
        // administrator and "a b c" chosen, the limit is 2, so a and b are promoted and the cap
        // message is shown for the third pick.
        if (isSetAdmin) {
            limit = 3 - administrators.size();
        }
        int min = Math.min(users.length, limit);
        // All requests are counted before any is sent, so an early callback cannot bring the count
        // to zero while others are still to go out. Empty entries, such as those from repeated
        // spaces, are neither counted nor sent.
        AtomicInteger pending = new AtomicInteger();
        for (int i = 0; i < min; i++) {
            if (!TextUtils.isEmpty(users[i])) {
                pending.incrementAndGet();
            }
        }
        for (int i = 0; i < min; i++) {
            if (!TextUtils.isEmpty(users[i])) {
                // The list refreshes once every request has finished, and each error is shown.
                V2TIMManager.getGroupManager().setGroupMemberRole(groupInfo.getId(), users[i], isSetAdmin ? V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN : V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        if (pending.decrementAndGet() == 0) {
                            refresh();
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (pending.decrementAndGet() == 0) {
                            refresh();
                        }
                        showError(code, desc);
                    }
                });
            }
        }
        // users.length can exceed limit only when adding, because a removal sets limit to
        // users.length.
        if (users.length > limit) {
            showError(0, "最多只能设置3个管理员");
        }
    }

}
