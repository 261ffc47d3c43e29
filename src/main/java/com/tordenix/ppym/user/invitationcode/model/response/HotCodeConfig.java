/*
 * Read-only reply. The amounts stay strings, so any sum or comparison needs a decimal parse first,
 * and a missing amount reads as null.
 */
package com.tordenix.ppym.user.invitationcode.model.response;

/**
 * Price settings of a customised code. Amounts are yuan values kept as strings.
 */
public class HotCodeConfig {

    /**
     * 秒杀优惠
     */
    private String flashSale;

    /**
     * 原价
     */
    private String originPrice;

    /**
     * 支付价格
     */
    private String payPrice;

    public String getFlashSale() {
        return flashSale;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getPayPrice() {
        return payPrice;
    }
}
