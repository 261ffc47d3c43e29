// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): one group found by a group search: how it
// matched (1 group id, 2 group name, 4 members) and which members matched.
package com.tencent.qcloud.tim.uikit.modules.search.groupinterface;

import com.tencent.imsdk.v2.V2TIMGroupInfo;

import java.util.ArrayList;
import java.util.List;

public class TUISearchGroupResult {
    public static final int MATCH_FIELD_GROUP_ID = 1;
    public static final int MATCH_FIELD_GROUP_NAME = 2;
    public static final int MATCH_FIELD_MEMBER = 4;

    private final V2TIMGroupInfo groupInfo;
    private final int matchField;
    private final List<TUISearchGroupMemberMatchResult> matchMembers;

    TUISearchGroupResult(V2TIMGroupInfo groupInfo, int matchField, List<TUISearchGroupMemberMatchResult> matchMembers) {
        this.groupInfo = groupInfo;
        this.matchField = matchField;
        this.matchMembers = matchMembers == null ? new ArrayList<>() : matchMembers;
    }

    public V2TIMGroupInfo getGroupInfo() {
        return groupInfo;
    }

    public int getMatchField() {
        return matchField;
    }

    public List<TUISearchGroupMemberMatchResult> getMatchMembers() {
        return matchMembers;
    }

    /**
     * A member that matched: by name card (2), nickname (4) or the friend remark (8).
     */
    public static class TUISearchGroupMemberMatchResult {
        public static final int MEMBER_MATCH_FIELD_NAME_CARD = 2;
        public static final int MEMBER_MATCH_FIELD_NICK_NAME = 4;
        public static final int MEMBER_MATCH_FIELD_REMARK = 8;

        private final String memberID;
        private final int memberMatchField;
        private final String memberMatchValue;

        TUISearchGroupMemberMatchResult(String memberID, int memberMatchField, String memberMatchValue) {
            this.memberID = memberID;
            this.memberMatchField = memberMatchField;
            this.memberMatchValue = memberMatchValue;
        }

        public int getMemberMatchField() {
            return memberMatchField;
        }

        public String getMemberMatchValue() {
            return memberMatchValue;
        }
    }
}
