/*
 * A read-only pair of a status name and its count, with the count 0 when the reply omits it.
 */
package com.tordenix.ppym.user.mine.model.response;

/**
 * Number of the user's orders in one status. The status name picks the badge view
 * "tv_" + status.toLowerCase() + "_num" on the Mine order row.
 */
public class OngoingOrderInfo {

    /**
     * 订单状态
     */
    private String status;

    /**
     * 该状态的订单数
     */
    private int count;

    /**
     * Example: status WAIT_PAY selects tv_wait_pay_num.
     */
    public String getStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }
}
