/*
 * Holds one order, with timing, amounts, shop and buyer details, a list of line items and payment
 * references, on top of the id, amount and business type inherited from OrderInfo. The class has
 * no setters or constructor, so its private fields can only be filled by reflective field access,
 * such as a JSON mapper. All amounts and times are kept as strings, so callers must parse them
 * before doing any arithmetic or comparison.
 */
package com.tordenix.ppyl.order.entry;

import java.util.List;

public class CtOrderInfo extends OrderInfo {

    private String buyerMemo;
    private String consignTime;
    private String createTime;
    private String discountAmount;
    private String endTime;
    private String markDesc;
    private String marketAmount;
    private String orderFrom;
    private String paySerialNo;
    private String payTime;
    private String paymentOrderNo;
    private String postFee;
    private String postType;
    private String sellerNick;
    private String shopName;
    private String status;
    /**
     * Uses the top-level SubBizOrder, not the nested class of the same name in XXOrderInfo, so
     * items carry goodsAmount, refundId and scmType.
     */
    private List<SubBizOrder> subBizOrders;
    private String waitPayment;
    /**
     * A long here, whereas XXOrderInfo holds the same-named value as an int; code that handles
     * both types must widen the int.
     */
    private long waitPaymentTime;

    public String getBuyerMemo() {
        return buyerMemo;
    }

    public String getConsignTime() {
        return consignTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMarkDesc() {
        return markDesc;
    }

    public String getMarketAmount() {
        return marketAmount;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPostFee() {
        return postFee;
    }

    public String getPostType() {
        return postType;
    }

    public String getSellerNick() {
        return sellerNick;
    }

    public String getShopName() {
        return shopName;
    }

    public String getStatus() {
        return status;
    }

    public long getWaitPaymentTime() {
        return waitPaymentTime;
    }

    public String getWaitPayment() {
        return waitPayment;
    }

    public String getPaymentOrderNo() {
        return paymentOrderNo;
    }

    public String getPaySerialNo() {
        return paySerialNo;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this order; the value
     * may be null if the field was never populated.
     */
    public List<SubBizOrder> getSubBizOrders() {
        return subBizOrders;
    }
}
