/*
 * Carries the order id and the reason code of a close request; remark has only a setter, so it is
 * write-only here.
 */
package com.tordenix.ppym.user.invitationcode.model.request;

/**
 * Request body for closing an invite code order. The reason picked on the bottom sheet is sent
 * as remark: REASONS_TEXT[i] is shown, REASONS_CODE[i] is sent, so both keep the same order and
 * length.
 */
public class CloseParams {

    public static final String[] REASONS_TEXT = {"不想买了", "邀请码填写错误", "支付遇到问题", "其他原因"};

    /**
     * Codes are strings because remark is a String; a new reason goes at the same index in both
     * arrays.
     */
    public static final String[] REASONS_CODE = {"1", "2", "3", "4"};

    /**
     * 订单号
     */
    private String orderId;

    /**
     * 关闭原因
     */
    private String remark;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
