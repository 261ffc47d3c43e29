/*
 * Pairs a listId with a list of ItemListBean entries, each holding one item's fields and an
 * optional CouponBean. The outer accessors store and return the list reference as given, with no
 * copying or null check. ItemListBean keeps identity, shop, title, sale, price and commission
 * fields as Strings. mainPicUrl and the fields from videoUrl through goodsSign are declared Object
 * and accept any value. CouponBean keeps coupon text, a price string, a double countDown and an
 * int status.
 */
package com.tordenix.ppyl.commodity.cps.bean;

import java.util.List;

public class SnListBean {

    private String listId;
    /**
     * itemList is null until set, and an empty list and a null list are different states that
     * callers must handle separately.
     */
    private List<ItemListBean> itemList;

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    /**
     * Hands back the stored list itself, so changes made through the returned list show up in this
     * bean.
     */
    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * One item entry; its fields are independent of each other and any of them may be left unset.
     */
    public static class ItemListBean {

        private String itemId;
        private String shopName;
        private String platform;
        private String shopType;
        private String itemTitle;
        /**
         * mainPicUrl is declared Object rather than String, unlike ExhibitionBean's entry. Code
         * that needs the picture address must check the runtime type and cast or convert it first.
         */
        private Object mainPicUrl;
        /**
         * itemSale, itemPrice, itemEndPrice and commission are strings, and comparing them as text
         * misorders amounts: "100" sorts before "99". Parse them before any numeric use.
         */
        private String itemSale;
        private String itemPrice;
        private String itemEndPrice;
        private String commission;
        /**
         * Every field from videoUrl to goodsSign is typed Object, so a getter may return an
         * Integer, a String or null depending on what was set. Check the type before casting.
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
         * coupon is null unless setCoupon is called, so readers must test it before reading
         * couponPrice or status.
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

        public Object getMainPicUrl() {
            return mainPicUrl;
        }

        public void setMainPicUrl(Object mainPicUrl) {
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
         * Coupon data for one item; couponName is a String here, whereas ExhibitionBean's coupon
         * holder declares it as Object.
         */
        public static class CouponBean {

            private String couponUrl;
            private String couponName;
            /**
             * couponPrice is text, so computing a final price from it needs parsing, and the
             * caller must handle a null or blank value.
             */
            private String couponPrice;
            /**
             * countDown is a double that reads 0.0 until set, so an unset countdown looks like one
             * that has reached zero.
             */
            private double countDown;
            /**
             * status is an int that defaults to 0, and its setter accepts any int without a range
             * check.
             */
            private int status;

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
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
