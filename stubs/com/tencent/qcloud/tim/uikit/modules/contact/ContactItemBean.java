// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): one row of a contact list: a user (friend or
// blacklisted) or a group.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.text.TextUtils;

import com.tencent.qcloud.tim.uikit.modules.search.model.SearchDataBean;

import java.io.Serializable;

/**
 * Unlike TUIKit's bean, this one does not extend TUIKit's pinyin index base class, so it carries
 * no sort letter for a letter index.
 */
public class ContactItemBean implements Serializable {
    private String id;
    private String remark;
    private String nickname;
    private String avatarurl;
    private boolean isBlackList;
    private boolean isFriend;
    private boolean isGroup;
    private String groupType;

    public ContactItemBean() {
    }

    public ContactItemBean(String id) {
        this.id = id;
    }

    /**
     * Fills this bean from a contact found by the search (a friend).
     */
    public ContactItemBean covertSearchDataBean(SearchDataBean bean) {
        id = bean.getUserID();
        remark = bean.getRemark();
        nickname = bean.getNickname();
        avatarurl = bean.getIconPath();
        isGroup = bean.isGroup();
        groupType = bean.getGroupType();
        isFriend = !bean.isGroup();
        return this;
    }

    /**
     * The name to show: remark, else nickname, else id.
     */
    public String getTarget() {
        if (!TextUtils.isEmpty(remark)) {
            return remark;
        }
        if (!TextUtils.isEmpty(nickname)) {
            return nickname;
        }
        return id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarurl() {
        return avatarurl;
    }

    public void setAvatarurl(String avatarurl) {
        this.avatarurl = avatarurl;
    }

    public boolean isBlackList() {
        return isBlackList;
    }

    public void setBlackList(boolean blackList) {
        isBlackList = blackList;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public void setFriend(boolean friend) {
        isFriend = friend;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }
}
