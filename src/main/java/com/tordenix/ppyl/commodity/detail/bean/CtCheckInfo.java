/*
 * Holds one check result, two flags and a nickname, exposed only through getters.
 */
package com.tordenix.ppyl.commodity.detail.bean;

public class CtCheckInfo {

    private boolean freeJoin;
    private boolean havTeam;
    private String nickName;

    public boolean isFreeJoin() {
        return freeJoin;
    }

    public boolean isHavTeam() {
        return havTeam;
    }

    public String getNickName() {
        return nickName;
    }
}
