// Stand-in for Tencent's IM SDK (not served by any registry here): what searchFriends matches the keywords against.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendSearchParam {
    List<String> keywordList = new ArrayList<>();
    boolean searchNickName;
    boolean searchRemark;

    public void setKeywordList(List<String> keywordList) {
        this.keywordList = keywordList == null ? new ArrayList<>() : new ArrayList<>(keywordList);
    }

    public void setSearchNickName(boolean searchNickName) {
        this.searchNickName = searchNickName;
    }

    public void setSearchRemark(boolean searchRemark) {
        this.searchRemark = searchRemark;
    }
}
