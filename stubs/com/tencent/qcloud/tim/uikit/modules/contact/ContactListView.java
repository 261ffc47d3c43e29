// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): a contact list read from the IM. Data sources:
// 1 friends, 2 blacklist, 3 groups (after a search row), 4 the contact page (rows for search, new
// friends, groups and blacklist, then the friends), 8 members of the group given by setGroupInfo.
// With a select listener the rows get check boxes; enableSearch adds a filter box.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContactListView extends LinearLayout {
    private static final String TAG = ContactListView.class.getSimpleName();

    public static class DataSource {
        public static final int FRIEND_LIST = 1;
        public static final int BLACK_LIST = 2;
        public static final int GROUP_LIST = 3;
        public static final int CONTACT_LIST = 4;
        public static final int GROUP_MEMBER_LIST = 8;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean contact);
    }

    public interface OnSelectChangedListener {
        void onSelectChanged(ContactItemBean contact, boolean selected);
    }

    private static final String[] CONTACT_PAGE_ROWS = {
            "\u641c\u7d22", "\u65b0\u7684\u670b\u53cb", "\u7fa4\u804a", "\u9ed1\u540d\u5355"};
    private static final String[] GROUP_PAGE_ROWS = {"\u641c\u7d22\u7fa4\u804a"};

    private EditText mSearchInput;
    private RecyclerView mRecyclerView;
    private TextView mEmptyView;
    private final ContactAdapter mAdapter = new ContactAdapter();
    private final List<ContactItemBean> mData = new ArrayList<>();
    private final List<ContactItemBean> mShown = new ArrayList<>();
    private final Set<String> mSelected = new HashSet<>();
    private String[] mFixedRows = new String[0];
    private int mNewFriendCount;
    private GroupInfo mGroupInfo;
    private OnItemClickListener mOnItemClickListener;
    private OnSelectChangedListener mOnSelectChangedListener;
    private int mDataSource;

    public ContactListView(Context context) {
        super(context);
        init();
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContactListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void init() {
        setOrientation(VERTICAL);
        mSearchInput = new EditText(getContext());
        mSearchInput.setHint("\u641c\u7d22");
        mSearchInput.setSingleLine(true);
        mSearchInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mSearchInput.setVisibility(GONE);
        mSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                applyFilter();
            }
        });
        LayoutParams searchParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        searchParams.setMargins(dp(12), dp(8), dp(12), dp(8));
        addView(mSearchInput, searchParams);

        mEmptyView = new TextView(getContext());
        mEmptyView.setGravity(Gravity.CENTER);
        mEmptyView.setPadding(0, dp(24), 0, dp(24));
        mEmptyView.setTextColor(Color.parseColor("#999999"));
        mEmptyView.setText("\u6682\u65e0\u6570\u636e");
        mEmptyView.setVisibility(GONE);
        addView(mEmptyView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mRecyclerView = new RecyclerView(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnSelectChangeListener(OnSelectChangedListener listener) {
        mOnSelectChangedListener = listener;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The group whose members data source 8 lists; friend lists leave its members out.
     */
    public void setGroupInfo(GroupInfo groupInfo) {
        mGroupInfo = groupInfo;
    }

    public void enableSearch() {
        mSearchInput.setVisibility(VISIBLE);
    }

    /**
     * The ids of the rows ticked so far.
     */
    public List<String> getSelectedIds() {
        List<String> ids = new ArrayList<>();
        for (ContactItemBean bean : mData) {
            if (mSelected.contains(bean.getId())) {
                ids.add(bean.getId());
            }
        }
        return ids;
    }

    public void loadDataSource(int dataSource) {
        mDataSource = dataSource;
        switch (dataSource) {
            case DataSource.FRIEND_LIST:
                mFixedRows = new String[0];
                loadFriends();
                break;
            case DataSource.BLACK_LIST:
                mFixedRows = new String[0];
                loadBlackList();
                break;
            case DataSource.GROUP_LIST:
                mFixedRows = GROUP_PAGE_ROWS;
                loadGroups();
                break;
            case DataSource.CONTACT_LIST:
                mFixedRows = CONTACT_PAGE_ROWS;
                loadNewFriendCount();
                loadFriends();
                break;
            case DataSource.GROUP_MEMBER_LIST:
                mFixedRows = new String[0];
                loadGroupMembers();
                break;
            default:
                mFixedRows = new String[0];
                setData(new ArrayList<>());
                break;
        }
    }

    private void loadFriends() {
        Set<String> exclude = new HashSet<>();
        if (mGroupInfo != null && mGroupInfo.getMemberDetails() != null) {
            for (GroupMemberInfo member : mGroupInfo.getMemberDetails()) {
                exclude.add(member.getAccount());
            }
        }
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> friends) {
                List<ContactItemBean> beans = new ArrayList<>();
                for (V2TIMFriendInfo friend : friends) {
                    if (exclude.contains(friend.getUserID())) {
                        continue;
                    }
                    ContactItemBean bean = new ContactItemBean(friend.getUserID());
                    bean.setRemark(friend.getFriendRemark());
                    if (friend.getUserProfile() != null) {
                        bean.setNickname(friend.getUserProfile().getNickName());
                        bean.setAvatarurl(friend.getUserProfile().getFaceUrl());
                    }
                    bean.setFriend(true);
                    beans.add(bean);
                }
                // Friends are sorted here only by display name, ignoring case, and are shown
                // without a letter index, unlike TUIKit's contact list, which sorts by pinyin and
                // adds an index bar with letter headers.
                Collections.sort(beans, (a, b) -> String.valueOf(a.getTarget()).compareToIgnoreCase(String.valueOf(b.getTarget())));
                setData(beans);
            }

            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "getFriendList err code = " + code + ", desc = " + desc);
                setData(new ArrayList<>());
            }
        });
    }

    private void loadBlackList() {
        V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> list) {
                List<ContactItemBean> beans = new ArrayList<>();
                for (V2TIMFriendInfo info : list) {
                    ContactItemBean bean = new ContactItemBean(info.getUserID());
                    if (info.getUserProfile() != null) {
                        bean.setNickname(info.getUserProfile().getNickName());
                        bean.setAvatarurl(info.getUserProfile().getFaceUrl());
                    }
                    bean.setBlackList(true);
                    beans.add(bean);
                }
                setData(beans);
            }

            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "getBlackList err code = " + code + ", desc = " + desc);
                setData(new ArrayList<>());
            }
        });
    }

    private void loadGroups() {
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> groups) {
                List<ContactItemBean> beans = new ArrayList<>();
                for (V2TIMGroupInfo group : groups) {
                    ContactItemBean bean = new ContactItemBean(group.getGroupID());
                    bean.setNickname(group.getGroupName());
                    bean.setAvatarurl(group.getFaceUrl());
                    bean.setGroup(true);
                    bean.setGroupType(group.getGroupType());
                    beans.add(bean);
                }
                setData(beans);
            }

            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "getJoinedGroupList err code = " + code + ", desc = " + desc);
                setData(new ArrayList<>());
            }
        });
    }

    private void loadGroupMembers() {
        if (mGroupInfo == null || mGroupInfo.getId() == null) {
            setData(new ArrayList<>());
            return;
        }
        List<ContactItemBean> beans = new ArrayList<>();
        V2TIMManager.getGroupManager().getGroupMemberList(mGroupInfo.getId(), 0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult result) {
                for (V2TIMGroupMemberFullInfo member : result.getMemberInfoList()) {
                    ContactItemBean bean = new ContactItemBean(member.getUserID());
                    bean.setRemark(member.getFriendRemark());
                    bean.setNickname(TextUtils.isEmpty(member.getNameCard()) ? member.getNickName() : member.getNameCard());
                    bean.setAvatarurl(member.getFaceUrl());
                    beans.add(bean);
                }
                if (result.getNextSeq() != 0) {
                    V2TIMManager.getGroupManager().getGroupMemberList(mGroupInfo.getId(), 0, result.getNextSeq(), this);
                } else {
                    setData(beans);
                }
            }

            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "getGroupMemberList err code = " + code + ", desc = " + desc);
                setData(beans);
            }
        });
    }

    private void loadNewFriendCount() {
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new V2TIMValueCallback<V2TIMFriendApplicationResult>() {
            @Override
            public void onSuccess(V2TIMFriendApplicationResult result) {
                int count = 0;
                for (V2TIMFriendApplication application : result.getFriendApplicationList()) {
                    if (application.getType() == V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN) {
                        count++;
                    }
                }
                mNewFriendCount = count;
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String desc) {
                mNewFriendCount = 0;
            }
        });
    }

    private void setData(List<ContactItemBean> beans) {
        mData.clear();
        mData.addAll(beans);
        Set<String> ids = new HashSet<>();
        for (ContactItemBean bean : beans) {
            ids.add(bean.getId());
        }
        mSelected.retainAll(ids);
        applyFilter();
    }

    private void applyFilter() {
        String keyword = mSearchInput.getVisibility() == VISIBLE && mSearchInput.getText() != null
                ? mSearchInput.getText().toString().trim().toLowerCase() : "";
        mShown.clear();
        for (ContactItemBean bean : mData) {
            if (keyword.isEmpty() || contains(bean.getRemark(), keyword) || contains(bean.getNickname(), keyword)
                    || contains(bean.getId(), keyword)) {
                mShown.add(bean);
            }
        }
        mEmptyView.setVisibility(mShown.isEmpty() && mFixedRows.length == 0 ? VISIBLE : GONE);
        mAdapter.notifyDataSetChanged();
    }

    private static boolean contains(String value, String keyword) {
        return value != null && value.toLowerCase().contains(keyword);
    }

    private ContactItemBean itemAt(int position) {
        if (position < mFixedRows.length) {
            ContactItemBean bean = new ContactItemBean();
            bean.setNickname(mFixedRows[position]);
            return bean;
        }
        return mShown.get(position - mFixedRows.length);
    }

    private class ContactAdapter extends RecyclerView.Adapter<RowHolder> {

        @Override
        public int getItemCount() {
            return mFixedRows.length + mShown.size();
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RowHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            boolean fixed = position < mFixedRows.length;
            ContactItemBean bean = itemAt(position);
            holder.name.setText(fixed ? bean.getNickname() : bean.getTarget());
            boolean showCount = fixed && mDataSource == DataSource.CONTACT_LIST && position == 1 && mNewFriendCount > 0;
            holder.count.setVisibility(showCount ? VISIBLE : GONE);
            holder.count.setText(mNewFriendCount > 99 ? "99+" : String.valueOf(mNewFriendCount));
            holder.avatar.setImageDrawable(null);
            holder.avatar.setVisibility(fixed ? GONE : VISIBLE);
            if (!fixed && !TextUtils.isEmpty(bean.getAvatarurl())) {
                GlideEngine.loadImage(holder.avatar, bean.getAvatarurl(), null);
            }
            boolean selectable = !fixed && mOnSelectChangedListener != null;
            holder.check.setOnCheckedChangeListener(null);
            holder.check.setVisibility(selectable ? VISIBLE : GONE);
            holder.check.setChecked(selectable && mSelected.contains(bean.getId()));
            holder.check.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    mSelected.add(bean.getId());
                } else {
                    mSelected.remove(bean.getId());
                }
                if (mOnSelectChangedListener != null) {
                    mOnSelectChangedListener.onSelectChanged(bean, isChecked);
                }
            });
            holder.itemView.setOnClickListener(v -> {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition < 0) {
                    return;
                }
                if (selectable) {
                    holder.check.setChecked(!holder.check.isChecked());
                    return;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(adapterPosition, itemAt(adapterPosition));
                }
            });
        }
    }

    private class RowHolder extends RecyclerView.ViewHolder {
        final CheckBox check;
        final ImageView avatar;
        final TextView name;
        final TextView count;

        RowHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinimumHeight(dp(56));
            row.setPadding(dp(16), dp(8), dp(16), dp(8));
            row.setBackgroundColor(Color.WHITE);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            check = new CheckBox(context);
            check.setFocusable(false);
            row.addView(check);
            avatar = new ImageView(context);
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            avatar.setBackgroundColor(Color.parseColor("#E5E5E5"));
            LayoutParams avatarParams = new LayoutParams(dp(40), dp(40));
            avatarParams.rightMargin = dp(12);
            row.addView(avatar, avatarParams);
            name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            name.setTextColor(Color.parseColor("#333333"));
            name.setSingleLine(true);
            row.addView(name, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            count = new TextView(context);
            count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            count.setTextColor(Color.WHITE);
            count.setGravity(Gravity.CENTER);
            count.setMinWidth(dp(18));
            count.setPadding(dp(5), 0, dp(5), 0);
            GradientDrawable badge = new GradientDrawable();
            badge.setColor(Color.parseColor("#F74C31"));
            badge.setCornerRadius(dp(9));
            count.setBackground(badge);
            row.addView(count);
        }
    }
}
