/*
 * Groups a listId with a list of item entries, where each ItemListBean carries one item's fields
 * and an optional nested CouponBean. The outer getters and setters pass the list reference
 * straight through, so the bean returns the same list object that was last set. Inside
 * ItemListBean, identity, shop, title, picture, price and commission values are Strings. The
 * remaining descriptive and counting fields are declared Object and accept any value, including
 * numbers, strings or null. CouponBean stores coupon text, a price string, a double countDown and
 * an int status.
 */
package com.tordenix.ppyl.commodity.cps.bean;

import java.util.List;

public class ExhibitionBean {

    private String listId;
    /**
     * itemList is null until setItemList is called, so callers that iterate it must check for null
     * first.
     */
    private List<ItemListBean> itemList;

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * result changes this bean's contents.
     */
    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * One entry of itemList; nothing here checks that itemId is unique within a list or that any
     * field is filled.
     */
    public static class ItemListBean {

        private String itemId;
        private String shopName;
        private String platform;
        private String shopType;
        private String itemTitle;
        private String mainPicUrl;
        private String itemSale;
        /**
         * itemPrice and itemEndPrice are kept as text and must be parsed before they are compared.
         * Compared as strings, "100" sorts before "99", so string order is not amount order.
         */
        private String itemPrice;
        private String itemEndPrice;
        private String commission;
        /**
         * Every field from videoUrl through goodsSign is declared Object, so each getter returns
         * whatever was set. Callers must check the runtime type, for example Integer versus String
         * for soldCount, before casting.
         */
        private Object videoUrl;
        private Object searchId;
        private Object grabType;
        private Object soldCount;
        private Object totalCount;
        private Object itemDesc;
        private Object preGoods;
        private Object hotNum;
        private Object discount;
        private Object startTime;
        private Object endTime;
        private Object saleRemind;
        private Object countDown;
        private Object historyPriceDay;
        private Object goodsSign;
        /**
         * coupon stays null when no coupon is set, so callers must check it before reading any
         * coupon field.
         */
        private CouponBean coupon;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getShopType() {
            return shopType;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public String getMainPicUrl() {
            return mainPicUrl;
        }

        public void setMainPicUrl(String mainPicUrl) {
            this.mainPicUrl = mainPicUrl;
        }

        public String getItemSale() {
            return itemSale;
        }

        public void setItemSale(String itemSale) {
            this.itemSale = itemSale;
        }

        public String getItemPrice() {
            return itemPrice;
        }

        public void setItemPrice(String itemPrice) {
            this.itemPrice = itemPrice;
        }

        public String getItemEndPrice() {
            return itemEndPrice;
        }

        public void setItemEndPrice(String itemEndPrice) {
            this.itemEndPrice = itemEndPrice;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public Object getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(Object videoUrl) {
            this.videoUrl = videoUrl;
        }

        public Object getSearchId() {
            return searchId;
        }

        public void setSearchId(Object searchId) {
            this.searchId = searchId;
        }

        public Object getGrabType() {
            return grabType;
        }

        public void setGrabType(Object grabType) {
            this.grabType = grabType;
        }

        public Object getSoldCount() {
            return soldCount;
        }

        public void setSoldCount(Object soldCount) {
            this.soldCount = soldCount;
        }

        public Object getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(Object totalCount) {
            this.totalCount = totalCount;
        }

        public Object getItemDesc() {
            return itemDesc;
        }

        public void setItemDesc(Object itemDesc) {
            this.itemDesc = itemDesc;
        }

        public Object getPreGoods() {
            return preGoods;
        }

        public void setPreGoods(Object preGoods) {
            this.preGoods = preGoods;
        }

        public Object getHotNum() {
            return hotNum;
        }

        public void setHotNum(Object hotNum) {
            this.hotNum = hotNum;
        }

        public Object getDiscount() {
            return discount;
        }

        public void setDiscount(Object discount) {
            this.discount = discount;
        }

        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public Object getSaleRemind() {
            return saleRemind;
        }

        public void setSaleRemind(Object saleRemind) {
            this.saleRemind = saleRemind;
        }

        public Object getCountDown() {
            return countDown;
        }

        public void setCountDown(Object countDown) {
            this.countDown = countDown;
        }

        public Object getHistoryPriceDay() {
            return historyPriceDay;
        }

        public void setHistoryPriceDay(Object historyPriceDay) {
            this.historyPriceDay = historyPriceDay;
        }

        public Object getGoodsSign() {
            return goodsSign;
        }

        public void setGoodsSign(Object goodsSign) {
            this.goodsSign = goodsSign;
        }

        public CouponBean getCoupon() {
            return coupon;
        }

        public void setCoupon(CouponBean coupon) {
            this.coupon = coupon;
        }

        /**
         * Coupon details for one item; the comment below lists sample values, with couponName
         * given as null.
         */
        public static class CouponBean {
            /**
             * couponUrl :
             * couponName : null
             * couponPrice : 20
             * countDown : 0
             * status : 0
             */

            private String couponUrl;
            /**
             * couponName is typed Object, so it holds null, as in the sample, or any other value
             * without conversion.
             */
            private Object couponName;
            /**
             * couponPrice is text, like the sample's 20, so using it as an amount requires
             * parsing.
             */
            private String couponPrice;
            /**
             * countDown is a double that reads 0.0 when unset, matching the sample's 0, so an
             * unset value and an explicit zero look the same.
             */
            private double countDown;
            /**
             * status is an int that defaults to 0, the same as the sample value, so an unset
             * status cannot be told apart from a status of 0.
             */
            private int status;

            public Object getCouponName() {
                return couponName;
            }

            public void setCouponName(Object couponName) {
                this.couponName = couponName;
            }

            public String getCouponUrl() {
                return couponUrl;
            }

            public void setCouponUrl(String couponUrl) {
                this.couponUrl = couponUrl;
            }

            public double getCountDown() {
                return countDown;
            }

            public void setCountDown(double countDown) {
                this.countDown = countDown;
            }

            public String getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(String couponPrice) {
                this.couponPrice = couponPrice;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
