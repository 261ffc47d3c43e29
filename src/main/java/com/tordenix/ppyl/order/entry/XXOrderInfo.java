/*
 * Holds an order in a shape close to CtOrderInfo but narrower. It has no payment references, no
 * orderFrom and no waitPayment, and it uses an int wait time. Its item list is typed to the nested
 * SubBizOrder declared below, which shadows the package-level class of the same name inside this
 * file. As a result, its items lack goodsAmount, refundId and scmType, and code written against
 * the top-level SubBizOrder cannot take them. Like its siblings, it has only getters and is filled
 * by reflective population.
 */
package com.tordenix.ppyl.order.entry;

import java.util.List;

public class XXOrderInfo extends OrderInfo {

    private String buyerMemo;
    private String consignTime;
    private String createTime;
    private String discountAmount;
    private String endTime;
    private String markDesc;
    private String marketAmount;
    private String payTime;
    private String postFee;
    private String postType;
    private String sellerNick;
    private String shopName;
    private String status;
    /**
     * Inside this class the simple name SubBizOrder resolves to the nested type, not the one in
     * this package.
     */
    private List<SubBizOrder> subBizOrders;
    /**
     * An int rather than the long used by CtOrderInfo and SelfBizOrder, so values above
     * Integer.MAX_VALUE (2147483647) cannot be held here.
     */
    private int waitPaymentTime;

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

    public int getWaitPaymentTime() {
        return waitPaymentTime;
    }

    public List<SubBizOrder> getSubBizOrders() {
        return subBizOrders;
    }

    /**
     * Shadows the package-level SubBizOrder. Outside this class it must be referred to as
     * XXOrderInfo.SubBizOrder to avoid mixing the two.
     */
    public static class SubBizOrder {
        private String goodsId;
        private String goodsPrice;
        private String itemImageUrl;
        private String itemMemo;
        private String itemTitle;
        private String marketPrice;
        private int num;
        private String orderId;
        private String refundFlag;
        private String skuId;
        private String skuPropertiesName;
        private String status;
        private String subOrderId;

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
    }
}
