/*
 * Describes one refund request: its id, shop, creation date, type and status (each as a raw code
 * plus a display description), the refund amount and the single item refunded. It extends
 * OrderInfo, so the original order's id and paid amount come along with it. All fields are
 * read-only through getters.
 */
package com.tordenix.ppyl.order.entry;

public class RefundOrderInfo extends OrderInfo {

    private String refundId;
    private String shopName;
    private String refundCreateDate;
    private String refundType;
    private String refundTypeDesc;
    private String refundStatus;
    private String refundStatusDesc;
    private String refundAmount;
    /**
     * A single item rather than a list, so each refund record covers one goods or SKU line.
     */
    private OrderItem refundItemInfo;

    public String getRefundId() {
        return refundId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getRefundCreateDate() {
        return refundCreateDate;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getRefundTypeDesc() {
        return refundTypeDesc;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRefundStatusDesc() {
        return refundStatusDesc;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public OrderItem getRefundItemInfo() {
        return refundItemInfo;
    }

    /**
     * A reduced item view that carries refundNum instead of a purchase count, and no price fields.
     */
    public static class OrderItem {

        private String goodsId;
        private String itemImageUrl;
        private String itemTitle;
        private String skuId;
        private String skuPropertiesName;
        /**
         * An int, so an absent count reads as 0.
         */
        private int refundNum;

        public String getGoodsId() {
            return goodsId;
        }

        public String getItemImageUrl() {
            return itemImageUrl;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSkuPropertiesName() {
            return skuPropertiesName;
        }

        public int getRefundNum() {
            return refundNum;
        }
    }
}
