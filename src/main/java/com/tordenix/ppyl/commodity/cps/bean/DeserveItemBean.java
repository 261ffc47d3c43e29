/*
 * Holds one item's listing data as plain mutable properties, each with a getter and setter that
 * store and return the value unchanged, with no validation or conversion. Prices, sale figures and
 * commission are kept as strings. Counters such as grabType, soldCount, totalCount, hotNum,
 * saleRemind, countDown and historyPriceDay are primitive ints that read as 0 until set. Coupon
 * details are held in a SalesListBean.CouponBean object, and a separate nested CouponBean class
 * with its own fields is declared at the end. Properties can be set in any order, since no field
 * depends on another.
 */
package com.tordenix.ppyl.commodity.cps.bean;

public class DeserveItemBean {

    private String itemId;
    private String shopName;
    private String platform;
    private String shopType;
    private String itemTitle;
    private String mainPicUrl;
    private String itemSale;
    /**
     * Prices and sale figures stay as text, so any arithmetic or comparison needs the caller to
     * parse them. A null or non-numeric value is passed through untouched.
     */
    private String itemPrice;
    private String itemEndPrice;
    private String commission;
    private String videoUrl;
    private String searchId;
    private String buySubsidy;
    /**
     * grabType and the other int fields below default to 0, so a reader cannot tell an unset value
     * from an explicit 0.
     */
    private int grabType;
    private int soldCount;
    private int totalCount;
    private String itemDesc;
    private String preGoods;
    private int hotNum;
    private String discount;
    private String startTime;
    private String endTime;
    private int saleRemind;
    private int countDown;
    private int historyPriceDay;
    /**
     * The coupon field's type is SalesListBean.CouponBean, not the CouponBean nested in this
     * class, so getCoupon and setCoupon only accept and return that other type.
     */
    private SalesListBean.CouponBean coupon;
    private String goodsSign;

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

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public String getBuySubsidy() {
        return buySubsidy;
    }

    public void setBuySubsidy(String buySubsidy) {
        this.buySubsidy = buySubsidy;
    }

    public int getGrabType() {
        return grabType;
    }

    public void setGrabType(int grabType) {
        this.grabType = grabType;
    }

    public int getSoldCount() {
        return soldCount;
    }

    public void setSoldCount(int soldCount) {
        this.soldCount = soldCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    /**
     * Returns the String stored by setPreGoods typed as Object, so callers that need text must
     * cast it or call toString. It returns null until the setter runs.
     */
    public Object getPreGoods() {
        return preGoods;
    }

    public void setPreGoods(String preGoods) {
        this.preGoods = preGoods;
    }

    public int getHotNum() {
        return hotNum;
    }

    public void setHotNum(int hotNum) {
        this.hotNum = hotNum;
    }

    /**
     * Like getPreGoods, hands back the String from setDiscount typed as Object, and null until
     * set.
     */
    public Object getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getSaleRemind() {
        return saleRemind;
    }

    public void setSaleRemind(int saleRemind) {
        this.saleRemind = saleRemind;
    }

    public int getCountDown() {
        return countDown;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public int getHistoryPriceDay() {
        return historyPriceDay;
    }

    public void setHistoryPriceDay(int historyPriceDay) {
        this.historyPriceDay = historyPriceDay;
    }

    public String getGoodsSign() {
        return goodsSign;
    }

    public void setGoodsSign(String goodsSign) {
        this.goodsSign = goodsSign;
    }

    public SalesListBean.CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(SalesListBean.CouponBean coupon) {
        this.coupon = coupon;
    }

    /**
     * Nested coupon holder with its own accessors; its instances are independent of the coupon
     * property above, which uses SalesListBean.CouponBean.
     */
    public static class CouponBean {

        private String couponUrl;
        private String couponName;
        private String couponPrice;
        /**
         * countDown is a boxed Integer that stays null until set, so unboxing getCountDown into an
         * int before it has been set throws a NullPointerException.
         */
        private Integer countDown;
        /**
         * status is a primitive int and reads 0 when never set.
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

        public Integer getCountDown() {
            return countDown;
        }

        public void setCountDown(Integer countDown) {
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
