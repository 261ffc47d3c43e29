/*
 * Read-only reply with plain getters. The prices stay strings, so arithmetic on them needs a
 * decimal parse, and a field absent from the reply reads as null.
 */
package com.tordenix.ppym.user.invitationcode.model.response;

/**
 * A hot (flagship) invite code on sale. Amounts are yuan values kept as strings.
 */
public class InviteCode {

    /**
     * 邀请码
     */
    private String inviteCode;

    /**
     * 原价
     */
    private String originPrice;

    /**
     * 支付价格
     */
    private String payPrice;

    public String getInviteCode() {
        return inviteCode;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getPayPrice() {
        return payPrice;
    }
}
