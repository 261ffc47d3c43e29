// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): picks group members for the admin settings: with
// "isAdministrator" the group's admins (to remove), else its ordinary members (to promote, at most
// "limit"); the group comes under "groupInfo". Result code 3 returns the picked ids in
// "user_id_select", separated by spaces.
package com.tencent.qcloud.tim.uikit.modules.group.info;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tencent.imsdk.v2.V2TIMGroupManager;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class StartGroupMemberSelectActivity extends Activity {
    private final List<String> mIds = new ArrayList<>();
    private final List<String> mNames = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private ListView mListView;
    private int mLimit;
    private boolean mIsAdministrator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GroupInfo groupInfo = (GroupInfo) getIntent().getSerializableExtra("groupInfo");
        mLimit = getIntent().getIntExtra("limit", 0);
        mIsAdministrator = getIntent().getBooleanExtra("isAdministrator", false);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TitleBarLayout titleBar = new TitleBarLayout(this);
        titleBar.setTitle(mIsAdministrator ? "\u79fb\u9664\u7ba1\u7406\u5458" : "\u8bbe\u7f6e\u7ba1\u7406\u5458", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("\u786e\u5b9a", ITitleBarLayout.POSITION.RIGHT);
        titleBar.getRightIcon().setVisibility(View.GONE);
        titleBar.setOnLeftClickListener(v -> finish());
        titleBar.setOnRightClickListener(v -> confirm());
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mListView = new ListView(this);
        mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, mNames);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            if (!mIsAdministrator && mLimit > 0 && mListView.isItemChecked(position) && checkedIds().size() > mLimit) {
                mListView.setItemChecked(position, false);
                ToastUtil.toastShortMessage("\u6700\u591a\u9009\u62e9" + mLimit + "\u4eba");
            }
        });
        root.addView(mListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        if (groupInfo != null) {
            load(groupInfo.getId(), 0);
        }
    }

    private void load(String groupId, long nextSeq) {
        int filter = mIsAdministrator ? V2TIMGroupManager.V2TIM_GROUP_MEMBER_FILTER_ADMIN : V2TIMGroupManager.V2TIM_GROUP_MEMBER_FILTER_COMMON;
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, filter, nextSeq, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult result) {
                for (V2TIMGroupMemberFullInfo member : result.getMemberInfoList()) {
                    mIds.add(member.getUserID());
                    String name = !TextUtils.isEmpty(member.getNameCard()) ? member.getNameCard()
                            : !TextUtils.isEmpty(member.getFriendRemark()) ? member.getFriendRemark()
                            : !TextUtils.isEmpty(member.getNickName()) ? member.getNickName() : member.getUserID();
                    mNames.add(name);
                }
                mAdapter.notifyDataSetChanged();
                if (result.getNextSeq() != 0) {
                    load(groupId, result.getNextSeq());
                }
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }
        });
    }

    private List<String> checkedIds() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < mIds.size(); i++) {
            if (mListView.isItemChecked(i)) {
                ids.add(mIds.get(i));
            }
        }
        return ids;
    }

    private void confirm() {
        List<String> ids = checkedIds();
        if (ids.isEmpty()) {
            finish();
            return;
        }
        Intent data = new Intent();
        data.putExtra("user_id_select", TextUtils.join(" ", ids));
        setResult(3, data);
        finish();
    }
}
