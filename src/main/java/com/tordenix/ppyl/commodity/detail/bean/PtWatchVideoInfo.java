/*
 * Holds a team id and team type, read through getters only.
 */
package com.tordenix.ppyl.commodity.detail.bean;

public class PtWatchVideoInfo {

    private int teamId;
    private String teamType;

    public int getTeamId() {
        return teamId;
    }

    public String getTeamType() {
        return teamType;
    }
}
