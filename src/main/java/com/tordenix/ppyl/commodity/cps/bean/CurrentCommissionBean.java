/*
 * Holds one commodity entry as a mutable record with the same fields, in the same order, as
 * ColumnListBean. It has plain getters and setters only, with no checks or conversions, so each
 * read returns the last value set, or 0 or null if none was. Prices, sales and commission stay as
 * text for callers to parse. The coupon field is typed with SalesListBean's CouponBean; the
 * CouponBean nested here is a separate type whose countDown is a nullable Integer.
 */
package com.tordenix.ppyl.commodity.cps.bean;

public class CurrentCommissionBean {

    private String itemId;
    private String shopName;
    private String platform;
    private String shopType;
    private String itemTitle;
    private String mainPicUrl;
    /**
     * Sales are kept as text, not as an int like soldCount and totalCount below, and no parsing
     * happens here.
     */
    private String itemSale;
    private String itemPrice;
    private String itemEndPrice;
    /**
     * Kept as text, and this class does not compute commission from the price.
     */
    private String commission;
    private String videoUrl;
    private String searchId;
    private String buySubsidy;
    /**
     * Primitive ints such as this one read 0 when never set, so an unset value and an explicit
     * zero look alike.
     */
    private int grabType;
    private int soldCount;
    private int totalCount;
    private String itemDesc;
    private String preGoods;
    private int hotNum;
    private String discount;
    /**
     * Start and end times are stored as raw text; no format is checked or parsed here.
     */
    private String startTime;
    private String endTime;
    private int saleRemind;
    private int countDown;
    private int historyPriceDay;
    private String goodsSign;
    /**
     * Typed as SalesListBean.CouponBean, so this bean's own nested CouponBean cannot be assigned
     * to it.
     */
    private SalesListBean.CouponBean coupon;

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
     * Returns Object although the field and setPreGoods use String, so callers need a cast to work
     * with the value as text.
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
     * Follows the same pattern as getPreGoods: the stored String comes back typed as Object.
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
     * Static nested coupon record with plain accessors, which can be created without any
     * CurrentCommissionBean instance.
     */
    public static class CouponBean {

        /**
         * Boxed Integer, so it is null when unset, unlike the primitive status, which reads 0.
         */
        private Integer countDown;
        private String couponUrl;
        private String couponPrice;
        private String couponName;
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

        /**
         * May return null, and unboxing it without a check throws NullPointerException.
         */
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

        /**
         * Returns 0 both when the value was never set and when it was set to 0.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
