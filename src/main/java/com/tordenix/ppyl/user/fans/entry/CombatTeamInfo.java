/*
 * Holds one squad's monthly standing: its name, owner id, head image, month, two rank numbers and
 * two lists of TeamFansInfo members. Every value is read-only through getters, so nothing here
 * changes after the object is built.
 */
package com.tordenix.ppyl.user.fans.entry;

import java.util.List;

public class CombatTeamInfo {

    private String headImg;
    private int inviteFansRank;
    private int teamProfitRank;
    private int month;
    private String squadName;
    private int userId;
    /**
     * Both lists share the TeamFansInfo element type, and each getter returns the stored list
     * itself, so a change a caller makes to it is seen by every other holder of this object.
     */
    private List<TeamFansInfo> squadFansProfitVOS;
    private List<TeamFansInfo> squadFansVOList;

    public String getHeadImg() {
        return headImg;
    }

    public int getInviteFansRank() {
        return inviteFansRank;
    }

    public int getTeamProfitRank() {
        return teamProfitRank;
    }

    public int getMonth() {
        return month;
    }

    public String getSquadName() {
        return squadName;
    }

    public int getUserId() {
        return userId;
    }

    public List<TeamFansInfo> getSquadFansProfitVOS() {
        return squadFansProfitVOS;
    }

    public List<TeamFansInfo> getSquadFansVOList() {
        return squadFansVOList;
    }

    /**
     * One member row: inviteCount is an int while profit is kept as text, so a caller must parse
     * profit before adding or comparing it.
     */
    public static class TeamFansInfo {
        private String headImg;
        private int inviteCount;
        private String profit;
        private String nickName;
        private int userId;

        public String getHeadImg() {
            return headImg;
        }

        public int getInviteCount() {
            return inviteCount;
        }

        public String getProfit() {
            return profit;
        }

        public String getNickName() {
            return nickName;
        }

        public int getUserId() {
            return userId;
        }
    }
}
