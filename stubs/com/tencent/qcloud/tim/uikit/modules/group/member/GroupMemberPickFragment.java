// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): the common part of the add-member and
// remove-member pages: the group from the "groupInfo" argument, a title bar with a confirm action, and a
// contact list with check boxes.
package com.tencent.qcloud.tim.uikit.modules.group.member;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

abstract class GroupMemberPickFragment extends Fragment {
    protected GroupInfo mGroupInfo;
    protected ContactListView mContactListView;

    protected abstract String title();

    protected abstract int dataSource();

    protected abstract void apply(List<String> userIds, V2TIMCallback callback);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mGroupInfo = getArguments() == null ? null : (GroupInfo) getArguments().getSerializable("groupInfo");
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setClickable(true);

        TitleBarLayout titleBar = new TitleBarLayout(inflater.getContext());
        titleBar.setTitle(title(), ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("\u786e\u5b9a", ITitleBarLayout.POSITION.RIGHT);
        titleBar.getRightIcon().setVisibility(View.GONE);
        titleBar.setOnLeftClickListener(v -> back());
        titleBar.setOnRightClickListener(v -> confirm());
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mContactListView = new ContactListView(inflater.getContext());
        mContactListView.setGroupInfo(mGroupInfo);
        mContactListView.setOnSelectChangeListener((contact, selected) -> {
        });
        root.addView(mContactListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mContactListView.loadDataSource(dataSource());
        return root;
    }

    private void confirm() {
        List<String> ids = mContactListView.getSelectedIds();
        if (mGroupInfo == null || ids.isEmpty()) {
            back();
            return;
        }
        apply(ids, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                back();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }
        });
    }

    private void back() {
        if (isAdded()) {
            getParentFragmentManager().popBackStack();
        }
    }
}
