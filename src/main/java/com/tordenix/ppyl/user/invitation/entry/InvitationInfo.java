/*
 * Read-only holder for the invitation response: close-friend and friend counts, the user's avatar,
 * nickname, invite code and QR url, and the list of banner background URLs. The activity reads
 * every field, while the banner adapter reads only the profile fields and the QR url.
 */
package com.tordenix.ppyl.user.invitation.entry;

import java.util.List;

public class InvitationInfo {

    private int goldCount;
    private int sliverCount;

    private String headImg;
    private String inviteCode;
    private String nickName;
    private String qrUrl;

    private List<String> imgList;

    public int getGoldCount() {
        return goldCount;
    }

    public int getSliverCount() {
        return sliverCount;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getNickName() {
        return nickName;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public List<String> getImgList() {
        return imgList;
    }
}
