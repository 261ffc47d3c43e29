/*
 * Describes one line item of an order, with its goods and SKU, title and image, prices and amount
 * as strings, quantity, status, refund flag and refund id, and its sub-order and parent order ids.
 * CtOrderInfo and OrderDetailInfo.SelfBizOrder use it for their item lists.
 */
package com.tordenix.ppyl.order.entry;

public class SubBizOrder {

    private String goodsAmount;
    private String goodsId;
    private String goodsPrice;
    private String itemImageUrl;
    private String itemMemo;
    private String itemTitle;
    private String marketPrice;
    /**
     * The quantity is the only numeric field; when the source omits it, it reads as 0.
     */
    private int num;
    private String orderId;
    /**
     * refundFlag and refundId are plain strings with no link between them here; callers decide
     * from the values whether a refund exists.
     */
    private String refundFlag;
    private String refundId;
    private String skuId;
    private String skuPropertiesName;
    private String status;
    private String subOrderId;
    /**
     * Present only in this item type, not in XXOrderInfo's nested SubBizOrder.
     */
    private String scmType;

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getItemImageUrl() {
        return itemImageUrl;
    }

    public String getItemMemo() {
        return itemMemo;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public int getNum() {
        return num;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRefundFlag() {
        return refundFlag;
    }

    public String getRefundId() {
        return refundId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuPropertiesName() {
        return skuPropertiesName;
    }

    public String getStatus() {
        return status;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public String getScmType() {
        return scmType;
    }
}
