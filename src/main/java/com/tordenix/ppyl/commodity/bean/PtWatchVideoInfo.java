/*
 * Read-only holder for a group-buy team id and team type, exposed through getters only.
 */
package com.tordenix.ppyl.commodity.bean;

/**
 * description：拼团观看视频接口
 */
public class PtWatchVideoInfo {
    //拼团Id
    private int teamId;
    //拼团类型
    private String teamType;

    public int getTeamId() {
        return teamId;
    }

    public String getTeamType() {
        return teamType;
    }
}
