/*
 * Describes one group-buy order in a list, with prices, times, status, counts and the team members
 * who joined. Prices and times are Strings, countDown is a long, and all values are read-only
 * through getters.
 */
package com.tordenix.ppyl.commodity.detail.bean;

import java.util.List;

public class PinListItemEntry {

    private int id;
    /**
     * goodsId is a separate int from id; the two are returned by different getters and not linked.
     */
    private int goodsId;
    private long countDown;
    private String itemPrice;
    private String itemTitle;
    /**
     * joinCount is stored on its own and is not derived from teamMembers, so it may differ from
     * that list's size.
     */
    private int joinCount;
    private String joinTime;
    private String finishTime;
    private String mainPicUrl;
    private String ptPrice;
    private String skuPro;
    private int status;
    private int succCount;
    private List<Member> teamMembers;

    public int getId() {
        return id;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public long getCountDown() {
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

    /**
     * Returns the member list itself, not a copy, or null when unassigned.
     */
    public List<Member> getTeamMembers() {
        return teamMembers;
    }

    /**
     * One team member: avatar address, join time and nickname as Strings. Unlike the nested types
     * of CommodityDetailEntry, it does not implement Serializable.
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
