// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): what a group search matches the keywords against.
package com.tencent.qcloud.tim.uikit.modules.search.groupinterface;

import java.util.ArrayList;
import java.util.List;

public class TUISearchGroupParam {
    List<String> keywordList = new ArrayList<>();
    boolean searchGroupID;
    boolean searchGroupName;
    boolean searchMemberNickName;
    boolean searchMemberNameCard;
    boolean searchMemberRemark;

    public void setKeywordList(List<String> keywordList) {
        this.keywordList = keywordList == null ? new ArrayList<>() : new ArrayList<>(keywordList);
    }

    public void setSearchGroupID(boolean searchGroupID) {
        this.searchGroupID = searchGroupID;
    }

    public void setSearchGroupName(boolean searchGroupName) {
        this.searchGroupName = searchGroupName;
    }

    public void setSearchMemberNickName(boolean searchMemberNickName) {
        this.searchMemberNickName = searchMemberNickName;
    }

    public void setSearchMemberNameCard(boolean searchMemberNameCard) {
        this.searchMemberNameCard = searchMemberNameCard;
    }

    public void setSearchMemberRemark(boolean searchMemberRemark) {
        this.searchMemberRemark = searchMemberRemark;
    }
}
