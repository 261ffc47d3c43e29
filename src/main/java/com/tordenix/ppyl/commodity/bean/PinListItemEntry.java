/*
 * One group-buy record shown in a list: ids, prices, join and finish times, counts, status and the
 * team's members. Every field is private with only a getter, so other code can read an entry but
 * never change it through this class.
 */
package com.tordenix.ppyl.commodity.bean;

import java.util.List;

public class PinListItemEntry {
    private int id;
    private int goodsId;
    private int countDown;
    private String itemPrice;
    private String itemTitle;
    private int joinCount;
    private String joinTime;
    private String finishTime;
    private String mainPicUrl;
    /**
     * Both prices are kept as strings and returned unchanged; any arithmetic or formatting has to
     * parse them first.
     */
    private String ptPrice;
    private String skuPro;
    private int status;
    private int succCount;
    /**
     * The getter hands back this same list object, not a copy, so a caller that changes it changes
     * the entry; it is null if it was never filled.
     */
    private List<Member> teamMembers;

    public int getId() {
        return id;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getCountDown() {
        return countDown;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getMainPicUrl() {
        return mainPicUrl;
    }

    public String getPtPrice() {
        return ptPrice;
    }

    public String getSkuPro() {
        return skuPro;
    }

    public int getStatus() {
        return status;
    }

    public int getSuccCount() {
        return succCount;
    }

    public List<Member> getTeamMembers() {
        return teamMembers;
    }

    /**
     * One team member: avatar URL, join time and nickname, all read-only through getters.
     */
    public static final class Member {
        private String headUrl;
        private String joinTime;
        private String nickName;

        public String getHeadUrl() {
            return headUrl;
        }

        public String getJoinTime() {
            return joinTime;
        }

        public String getNickName() {
            return nickName;
        }


    }
}
