/*
 * Wraps the detail view of one order as two nested parts: the order itself (SelfBizOrder) and its
 * delivery recipient (SelfOrderReceiver). Unlike CtOrderInfo, nothing here extends OrderInfo, so
 * orderId and payAmount are SelfBizOrder's own fields and this type cannot be passed where an
 * OrderInfo is expected. Every field is private with only a getter, so instances are filled by
 * reflective population. Either part can be null if the source omits it, and callers must check
 * before chaining getters.
 */
package com.tordenix.ppyl.order.entry;

import java.util.List;

public class OrderDetailInfo {

    private SelfBizOrder selfBizOrder;
    private SelfOrderReceiver selfOrderReceiver;

    public SelfBizOrder getSelfBizOrder() {
        return selfBizOrder;
    }

    public SelfOrderReceiver getSelfOrderReceiver() {
        return selfOrderReceiver;
    }

    /**
     * Carries the same order fields as CtOrderInfo, plus payAmount, payBusinessType and postName,
     * but lacks waitPayment. Code that copies between the two types must map these fields by hand.
     */
    public static final class SelfBizOrder {

        private String buyerMemo;
        private String consignTime;
        private String createTime;
        private String discountAmount;
        private String endTime;
        private String markDesc;
        private String marketAmount;
        private String orderId;
        /**
         * A string like the other amounts, so totals have to be parsed before they can be summed
         * or compared.
         */
        private String payAmount;
        private String payBusinessType;
        private String paySerialNo;
        private String payTime;
        private String paymentOrderNo;
        private String postFee;
        private String postName;
        private String postType;
        private String sellerNick;
        private String shopName;
        private String status;
        /**
         * Uses the top-level SubBizOrder, so each item exposes goodsAmount, refundId and scmType.
         */
        private List<SubBizOrder> subBizOrders;
        /**
         * Stored as a long, matching CtOrderInfo; an absent value reads as 0 rather than null.
         */
        private long waitPaymentTime;
        private String orderFrom;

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

        public String getOrderId() {
            return orderId;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getPayBusinessType() {
            return payBusinessType;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPostFee() {
            return postFee;
        }

        public String getPostName() {
            return postName;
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

        public String getPaySerialNo() {
            return paySerialNo;
        }

        public String getPaymentOrderNo() {
            return paymentOrderNo;
        }

        public String getOrderFrom() {
            return orderFrom;
        }

        public List<SubBizOrder> getSubBizOrders() {
            return subBizOrders;
        }

    }

    /**
     * Holds the delivery address split into province, city and district with their codes, plus the
     * name, phone numbers and postcode.
     */
    public static final class SelfOrderReceiver {

        private String receiverAddress;
        /**
         * An int, so a missing value reads as 0, and any leading zeros in the source code are not
         * kept.
         */
        private int receiverAreaCode;
        private String receiverCity;
        /**
         * Unlike the area and province codes, this code is a String, so the three codes cannot be
         * compared without converting one side.
         */
        private String receiverCityCode;
        private String receiverDistrict;
        private String receiverMobile;
        private String receiverName;
        private String receiverPhone;
        private String receiverProvince;
        /**
         * An int, like the area code; 0 means the value was absent or zero, and the two cases
         * cannot be told apart.
         */
        private int receiverProvinceCode;
        private String receiverZip;

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public int getReceiverAreaCode() {
            return receiverAreaCode;
        }

        public String getReceiverCity() {
            return receiverCity;
        }

        public String getReceiverCityCode() {
            return receiverCityCode;
        }

        public String getReceiverDistrict() {
            return receiverDistrict;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getReceiverProvince() {
            return receiverProvince;
        }

        public int getReceiverProvinceCode() {
            return receiverProvinceCode;
        }

        public String getReceiverZip() {
            return receiverZip;
        }
    }

}
