/*
 * A search bar with a result list. After initDefault(type), every edit of the text box starts a
 * new search: over friends through the IM SDK friendship manager, or, for SearchType.GROUPS, over
 * groups through TUISearchGroupDataProvider. Each asynchronous result becomes SearchDataBean rows
 * in mData, which feeds SearchResultAdapter and is also what item clicks are resolved against. An
 * empty or failed search shows a not-found message. Cancel clicks go to a listener supplied by the
 * host, and the clear button empties the box, which re-runs the search with an empty keyword.
 */
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendSearchParam;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.search.groupinterface.TUISearchGroupDataProvider;
import com.tencent.qcloud.tim.uikit.modules.search.groupinterface.TUISearchGroupParam;
import com.tencent.qcloud.tim.uikit.modules.search.groupinterface.TUISearchGroupResult;
import com.tencent.qcloud.tim.uikit.modules.search.model.SearchDataBean;
import com.tencent.qcloud.tim.uikit.modules.search.model.SearchResultAdapter;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 搜索框布局
 */
public class SearchContactsLayout extends LinearLayout implements View.OnClickListener {

    private static final String TAG = SearchContactsLayout.class.getSimpleName();

    private EditText etSearch;
    private ImageView ivClear;
    private TextView tvCancel;
    private RecyclerView recyclerView;
    private TextView tvNoData;
    /**
     * Shared by the adapter and the item-click handler; each search callback clears and refills
     * it, so an adapter position indexes the latest results.
     */
    private final List<SearchDataBean> mData = new ArrayList<>();

    private SearchResultAdapter searchResultAdapter;

    /**
     * Set only by initDefault; any value other than SearchType.GROUPS selects contact search and
     * the contact wording of the not-found message.
     */
    private int searchType;
    private OnItemClickListener onItemClickListener;

    /**
     * Receives the clicked cancel view; while null, the cancel button does nothing.
     */
    private OnClickListener onCancelClickListener;

    public SearchContactsLayout(Context context) {
        super(context);
        init();
    }

    public SearchContactsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchContactsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by all three constructors. Only the cancel button is wired here; the text watcher and
     * the clear button are attached by initDefault, so until that call typing starts no search.
     */
    private void init() {
        inflate(getContext(), R.layout.search_contact_layout, this);
        etSearch = findViewById(R.id.et_search);
        ivClear = findViewById(R.id.iv_clear);
        tvCancel = findViewById(R.id.tv_cancel);
        tvNoData = findViewById(R.id.tv_no_data);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        tvCancel.setOnClickListener(this);
        if (searchResultAdapter == null) {
            searchResultAdapter = new SearchResultAdapter(getContext());
            recyclerView.setAdapter(searchResultAdapter);
        }
        searchResultAdapter.setOnItemClickListener(new SearchResultAdapter.onItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // A click is translated back to the bean at the same index in mData; the size
                // check drops positions past the current list, e.g. position 3 when mData holds 3
                // rows.
                if (onItemClickListener != null && mData != null) {
                    if (position < mData.size()) {
                        onItemClickListener.onItemClick(position, mData.get(position));
                    }
                }
            }
        });
    }

    /**
     * Each call adds one more TextWatcher, and every registered watcher runs its own search on
     * each edit.
     */
    public void initDefault(int type) {
        searchType = type;
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including the one made by clickClear, with surrounding
                // whitespace trimmed, so "  Amy " searches for "Amy" and "   " counts as empty.
                search(s.toString().trim());
            }
        });
        ivClear.setOnClickListener(this);
    }


    /**
     * 查找
     */
    private void search(String text) {
        // Hides the not-found message from the previous search before the new one starts; only
        // setNoData shows it again.
        tvNoData.setVisibility(GONE);
        if (searchType != SearchType.GROUPS) {
            searchContacts(text);
        } else {
            searchGroups(text);
        }
    }

    /**
     * 查找联系人
     */
    private void searchContacts(String keyword) {
        // An empty keyword makes no SDK request; the adapter is given null with the contact row
        // type 2, and mData keeps its previous contents.
        if (TextUtils.isEmpty(keyword)) {
            searchResultAdapter.setDataSource(null, 2);
            return;
        }
        V2TIMFriendSearchParam param = new V2TIMFriendSearchParam();
        // A single keyword, matched against both nickname and remark.
        param.setKeywordList(Collections.singletonList(keyword));
        param.setSearchNickName(true);
        param.setSearchRemark(true);
        // The result arrives in the callback rather than as a return value, and the callback then
        // fills mData and the adapter.
        V2TIMManager.getFriendshipManager().searchFriends(param, new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfos) {
                assembleFriendsList(v2TIMFriendInfos);
            }

            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "code = " + code + ", desc = " + desc);
                // A failure is shown like an empty result: the rows are cleared and the not-found
                // text appears. Only this contact path logs the error code.
                mData.clear();
                searchResultAdapter.setDataSource(mData, 2);
                setNoData();
            }
        });
    }

    /**
     * 组装 数据
     */
    private void assembleFriendsList(List<V2TIMFriendInfo> data) {
        List<V2TIMFriendInfo> friendInfoList = data;
        // A null list is treated as no matches, which leads to the not-found message below.
        if (friendInfoList == null) {
            friendInfoList = new ArrayList<>();
        }
        mData.clear();
        for (V2TIMFriendInfo friend : friendInfoList) {
            SearchDataBean bean = new SearchDataBean();
            bean.setIconPath(friend.getUserProfile().getFaceUrl());
            bean.setTitle(friend.getUserProfile().getNickName());

            // The subtitle takes the first non-empty value among remark, nickname and user ID,
            // each after the nick_name string; e.g. no remark and nickname "Amy" gives nick_name +
            // "Amy". If all three are empty, no subtitle is set.
            if (!TextUtils.isEmpty(friend.getFriendRemark())) {
                bean.setSubTitle(TUIKit.getAppContext().getString(R.string.nick_name) + friend.getFriendRemark());
            } else if (!TextUtils.isEmpty(friend.getUserProfile().getNickName())) {
                bean.setSubTitle(TUIKit.getAppContext().getString(R.string.nick_name) + friend.getUserProfile().getNickName());
            } else if (!TextUtils.isEmpty(friend.getUserID())) {
                bean.setSubTitle(TUIKit.getAppContext().getString(R.string.nick_name) + friend.getUserID());
            }

            // 2 marks contact rows and is the same type passed to setDataSource; group rows use 3.
            bean.setType(2);
            bean.setUserID(friend.getUserProfile().getUserID());
            bean.setNickname(friend.getUserProfile().getNickName());
            bean.setRemark(friend.getFriendRemark());
            mData.add(bean);
        }
        searchResultAdapter.setDataSource(mData, 2);
        searchResultAdapter.setIsShowAll(true);
        // The adapter is updated first, so an empty result clears the old rows before the message
        // is shown.
        if (mData.size() == 0) {
            setNoData();
        }
    }


    /**
     * 查找群组
     */
    private void searchGroups(String keyword) {
        // Same empty-keyword handling as contact search, with group row type 3.
        if (TextUtils.isEmpty(keyword)) {
            searchResultAdapter.setDataSource(null, 3);
            return;
        }

        // Besides the group ID and name, matches on members' nickname, name card and remark are
        // requested.
        TUISearchGroupParam param = new TUISearchGroupParam();
        param.setKeywordList(Collections.singletonList(keyword));
        param.setSearchGroupID(true);
        param.setSearchGroupName(true);
        param.setSearchMemberNickName(true);
        param.setSearchMemberNameCard(true);
        param.setSearchMemberRemark(true);

        TUISearchGroupDataProvider.searchGroups(param, new V2TIMValueCallback<List<TUISearchGroupResult>>() {
            @Override
            public void onSuccess(List<TUISearchGroupResult> tuiSearchGroupResults) {
                assembleGroupResult(tuiSearchGroupResults);
            }

            @Override
            public void onError(int i, String s) {
                mData.clear();
                searchResultAdapter.setDataSource(mData, 3);
                setNoData();
            }
        });
    }

    private void assembleGroupResult(List<TUISearchGroupResult> data) {
        List<TUISearchGroupResult> groupResultList = data;
        if (groupResultList == null) {
            groupResultList = new ArrayList<>();
        }
        mData.clear();
        for (TUISearchGroupResult groupResult : groupResultList) {
            SearchDataBean bean = new SearchDataBean();
            V2TIMGroupInfo groupInfo = groupResult.getGroupInfo();
            String groupId = groupInfo.getGroupID();

            // The group name is copied into the remark field as well as into groupName.
            bean.setGroup(true);
            bean.setGroupID(groupId);
            bean.setGroupName(groupInfo.getGroupName());
            bean.setGroupType(groupInfo.getGroupType());
            bean.setRemark(groupInfo.getGroupName());
            bean.setIconPath(groupInfo.getFaceUrl());

            // The title is always the group name; only the subtitle depends on the match field: 1
            // gives the include_group_id prefix plus the ID, 2 gives no subtitle, and any other
            // value describes the first matched member.
            if (groupResult.getMatchField() == 1) {
                bean.setTitle(groupInfo.getGroupName());
                bean.setSubTitle(TUIKit.getAppContext().getString(R.string.include_group_id) + groupId);
            } else if (groupResult.getMatchField() == 2) {
                bean.setTitle(groupInfo.getGroupName());
            } else {
                bean.setTitle(groupInfo.getGroupName());
                if (groupResult.getMatchMembers() != null && !groupResult.getMatchMembers().isEmpty()) {
                    TUISearchGroupResult.TUISearchGroupMemberMatchResult matchResult = groupResult.getMatchMembers().get(0);
                    // A member match field of 16 gives an empty subtitle; otherwise the matched
                    // value follows the include_group_member prefix. With no matched members, the
                    // subtitle is left unset.
                    if (matchResult.getMemberMatchField() != 16) {
                        bean.setSubTitle(TUIKit.getAppContext().getString(R.string.include_group_member) + matchResult.getMemberMatchValue());
                    } else {
                        bean.setSubTitle("");
                    }
                }
            }
            bean.setType(3);
            mData.add(bean);
        }
        searchResultAdapter.setDataSource(mData, 3);
        searchResultAdapter.setIsShowAll(true);
        if (mData.size() == 0) {
            setNoData();
        }
    }


    /**
     * 无数据的展示
     */
    private void setNoData() {
        // The trimmed query is passed through TUIKitConstants.covert2HTMLString before the whole
        // message is parsed by Html.fromHtml; a null Editable counts as an empty query.
        String text = "没有找到" + TUIKitConstants.covert2HTMLString(etSearch.getText() == null ? "" : etSearch.getText().toString().trim());
        // The suffix follows the search mode: group wording only for SearchType.GROUPS.
        if (searchType == SearchType.GROUPS) {
            text += "相关群聊";
        } else {
            text += "相关联系人";
        }
        tvNoData.setText(Html.fromHtml(text));
        tvNoData.setVisibility(VISIBLE);
    }


    /**
     * 点击取消
     */
    private void clickCancel(View view) {
        if (onCancelClickListener != null) {
            onCancelClickListener.onClick(view);
        }
    }


    /**
     * 点击清除
     */
    private void clickClear() {
        // Setting empty text fires afterTextChanged, so the list is reset through the
        // empty-keyword path of search; focus and the soft keyboard then return to the box.
        etSearch.setText("");
        etSearch.requestFocus();
        SoftKeyBoardUtil.showSoftInput(etSearch);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // One handler serves both buttons, chosen by view id; the clear button only reaches it
        // after initDefault has registered it.
        if (id == R.id.tv_cancel) {
            clickCancel(v);
        } else if (id == R.id.iv_clear) {
            clickClear();
        }
    }

    /**
     * Exposes the input to the host; once initDefault has run, any text set through it also starts
     * a search.
     */
    public EditText getEtSearch() {
        return etSearch;
    }

    public void setOnCancelClickListener(OnClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, SearchDataBean bean);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Only GROUPS is compared in this class; CONTACTS is one of the values that select contact
     * search.
     */
    public static class SearchType {
        public static final int CONTACTS = 1;

        public static final int GROUPS = 2;
    }
}
