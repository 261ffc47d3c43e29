// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): searches the signed-in user's groups by id, name
// and members, on top of the IM groups.
package com.tencent.qcloud.tim.uikit.modules.search.groupinterface;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class TUISearchGroupDataProvider {

    public static void searchGroups(TUISearchGroupParam param, V2TIMValueCallback<List<TUISearchGroupResult>> callback) {
        if (param == null || param.keywordList.isEmpty()) {
            callback.onError(6017, "no keyword");
            return;
        }
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> groups) {
                List<TUISearchGroupResult> results = new ArrayList<>();
                List<V2TIMGroupInfo> memberSearch = new ArrayList<>();
                for (V2TIMGroupInfo group : groups) {
                    if (param.searchGroupID && matches(group.getGroupID(), param.keywordList)) {
                        results.add(new TUISearchGroupResult(group, TUISearchGroupResult.MATCH_FIELD_GROUP_ID, null));
                    } else if (param.searchGroupName && matches(group.getGroupName(), param.keywordList)) {
                        results.add(new TUISearchGroupResult(group, TUISearchGroupResult.MATCH_FIELD_GROUP_NAME, null));
                    } else if (param.searchMemberNickName || param.searchMemberNameCard || param.searchMemberRemark) {
                        memberSearch.add(group);
                    }
                }
                searchMembers(param, memberSearch, 0, results, callback);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    /**
     * Looks through the members of groups[index..], one group after the other, then answers.
     */
    private static void searchMembers(TUISearchGroupParam param, List<V2TIMGroupInfo> groups, int index,
            List<TUISearchGroupResult> results, V2TIMValueCallback<List<TUISearchGroupResult>> callback) {
        if (index >= groups.size()) {
            callback.onSuccess(results);
            return;
        }
        V2TIMGroupInfo group = groups.get(index);
        V2TIMManager.getGroupManager().getGroupMemberList(group.getGroupID(), 0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            private final List<TUISearchGroupResult.TUISearchGroupMemberMatchResult> matched = new ArrayList<>();

            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult result) {
                for (V2TIMGroupMemberFullInfo member : result.getMemberInfoList()) {
                    if (param.searchMemberNameCard && matches(member.getNameCard(), param.keywordList)) {
                        matched.add(new TUISearchGroupResult.TUISearchGroupMemberMatchResult(member.getUserID(),
                                TUISearchGroupResult.TUISearchGroupMemberMatchResult.MEMBER_MATCH_FIELD_NAME_CARD, member.getNameCard()));
                    } else if (param.searchMemberNickName && matches(member.getNickName(), param.keywordList)) {
                        matched.add(new TUISearchGroupResult.TUISearchGroupMemberMatchResult(member.getUserID(),
                                TUISearchGroupResult.TUISearchGroupMemberMatchResult.MEMBER_MATCH_FIELD_NICK_NAME, member.getNickName()));
                    } else if (param.searchMemberRemark && matches(member.getFriendRemark(), param.keywordList)) {
                        matched.add(new TUISearchGroupResult.TUISearchGroupMemberMatchResult(member.getUserID(),
                                TUISearchGroupResult.TUISearchGroupMemberMatchResult.MEMBER_MATCH_FIELD_REMARK, member.getFriendRemark()));
                    }
                }
                if (result.getNextSeq() != 0) {
                    V2TIMManager.getGroupManager().getGroupMemberList(group.getGroupID(), 0, result.getNextSeq(), this);
                    return;
                }
                if (!matched.isEmpty()) {
                    results.add(new TUISearchGroupResult(group, TUISearchGroupResult.MATCH_FIELD_MEMBER, matched));
                }
                searchMembers(param, groups, index + 1, results, callback);
            }

            @Override
            public void onError(int code, String desc) {
                searchMembers(param, groups, index + 1, results, callback);
            }
        });
    }

    private static boolean matches(String value, List<String> keywords) {
        if (value == null || value.isEmpty()) {
            return false;
        }
        String lower = value.toLowerCase();
        for (String keyword : keywords) {
            if (keyword != null && !keyword.isEmpty() && lower.contains(keyword.toLowerCase())) {
                return true;
            }
        }
        return false;
    }
}
