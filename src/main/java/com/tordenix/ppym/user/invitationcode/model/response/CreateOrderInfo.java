/*
 * Read-only: neither value has a setter, so both come only from parsing and are null when the
 * reply omits them.
 */
package com.tordenix.ppym.user.invitationcode.model.response;

/**
 * Reply to creating an invite code order: the order number and the business type that the
 * cashier is opened with.
 */
public class CreateOrderInfo {

    /**
     * 订单号
     */
    private String bizNo;

    /**
     * 业务类型
     */
    private String businessType;

    public String getBizNo() {
        return bizNo;
    }

    public String getBusinessType() {
        return businessType;
    }
}
