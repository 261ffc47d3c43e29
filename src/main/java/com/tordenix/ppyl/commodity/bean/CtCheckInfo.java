/*
 * Result of the second check before joining a group purchase: two flags and a team name. Nothing
 * here sets them, so other code can only read them.
 */
package com.tordenix.ppyl.commodity.bean;

/**
 * description：拼购二次校验结构
 */
public class CtCheckInfo {
    // true未参与过 false参与过
    private boolean freeJoin;

    //true 存在该团队 false已存在该团队或发起人
    private boolean havTeam;

    //团队名称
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
