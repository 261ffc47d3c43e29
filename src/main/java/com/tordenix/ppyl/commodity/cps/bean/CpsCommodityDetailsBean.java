/*
 * Holds the full detail record of one commodity, including its shop, its link data and its coupon,
 * as plain getters and setters with no logic. The outer class and each nested type implement
 * Serializable, so a whole detail object, nested parts included, can be written with Java
 * serialization. That only succeeds if every value placed in the Object-typed fields is itself
 * serializable at write time; otherwise writeObject throws NotSerializableException. Object-typed
 * fields accept any value and hand it back unchanged, so callers must know or check its runtime
 * type before casting.
 */
package com.tordenix.ppyl.commodity.cps.bean;

import java.io.Serializable;

public class CpsCommodityDetailsBean implements Serializable {

    private String itemId;
    private String itemTitle;
    private String itemPrice;
    private String itemEndPrice;
    private String platform;
    private String commission;
    /**
     * Object-typed, like many of the fields below, so a number, a string or null set through the
     * matching setter is returned as that same object.
     */
    private Object itemDesc;
    private Object searchId;
    private String mainPicUrl;
    private String videoUrl;
    private String shopName;
    private String shopType;
    /**
     * grabType, soldCount, totalCount, hotNum and countDown are Object here, while the list beans
     * declare them as int, so here they read null when unset instead of 0.
     */
    private Object grabType;
    private Object soldCount;
    private Object totalCount;
    private Object preGoods;
    private Object hotNum;
    private Object discount;
    private Object startTime;
    private Object endTime;
    private Object saleRemind;
    private Object countDown;
    private Object historyPriceDay;
    private Object goodsSign;
    private Object itemType;
    /**
     * A single String, not a list, so splitting it into several image addresses is left to the
     * caller.
     */
    private String showImgUrls;
    /**
     * Read and written through getIsCollect and setIsCollect rather than isCollect(), so JavaBeans
     * introspection reports the property as isCollect; it defaults to false.
     */
    private boolean isCollect;
    /**
     * Defaults to false when never set, as primitive booleans do.
     */
    private boolean lowCommission;
    /**
     * Holds the link mode, url, tpwd and an optional WxMiniInfoBean, all set through
     * LinkConvertBean's setters; it is null until setLinkConvert is called.
     */
    private CpsCommodityDetailsBean.LinkConvertBean linkConvert;
    /**
     * Also held as a single String, in the same way as showImgUrls.
     */
    private String detailImgUrls;
    /**
     * Null until setShop is called; getShop returns the same ShopBean reference, so changes made
     * to it show in this object.
     */
    private CpsCommodityDetailsBean.ShopBean shop;
    private Object appDownloadUrl;
    private String detailUrl;
    private String itemSale;
    private CpsCommodityDetailsBean.CouponBean coupon;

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


    /**
     * CouponBean here resolves to the class nested in this file, the same type the field declares,
     * not the CouponBean of the list beans.
     */
    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public Object getItemType() {
        return itemType;
    }

    public void setItemType(Object itemType) {
        this.itemType = itemType;
    }

    public String getShowImgUrls() {
        return showImgUrls;
    }

    public void setShowImgUrls(String showImgUrls) {
        this.showImgUrls = showImgUrls;
    }

    public boolean getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public boolean getLowCommission() {
        return lowCommission;
    }

    public void setLowCommission(boolean lowCommission) {
        this.lowCommission = lowCommission;
    }

    /**
     * Returns the stored LinkConvertBean itself, or null if it was never set.
     */
    public LinkConvertBean getLinkConvert() {
        return linkConvert;
    }

    public void setLinkConvert(LinkConvertBean linkConvert) {
        this.linkConvert = linkConvert;
    }

    public String getDetailImgUrls() {
        return detailImgUrls;
    }

    public void setDetailImgUrls(String detailImgUrls) {
        this.detailImgUrls = detailImgUrls;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public Object getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public void setAppDownloadUrl(Object appDownloadUrl) {
        this.appDownloadUrl = appDownloadUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    /**
     * Shop record embedded in the details. Levels and shopId are ints that default to 0, while the
     * three score fields are Strings that default to null, so an unset score and an unset level
     * read differently.
     */
    public static class ShopBean implements Serializable {

        private int creditLevel;
        private int descLevel;
        private String descScore;
        /**
         * Held as an int rather than a boolean, and nothing here limits it to 0 or 1.
         */
        private int jdSelfSupport;
        private int postLevel;
        private String postScore;
        private int serverLevel;
        private String serverScore;
        private String shopIcon;
        private int shopId;
        private String shopName;

        public int getCreditLevel() {
            return creditLevel;
        }

        public void setCreditLevel(int creditLevel) {
            this.creditLevel = creditLevel;
        }

        public int getDescLevel() {
            return descLevel;
        }

        public void setDescLevel(int descLevel) {
            this.descLevel = descLevel;
        }

        public String getDescScore() {
            return descScore;
        }

        public void setDescScore(String descScore) {
            this.descScore = descScore;
        }

        public int getJdSelfSupport() {
            return jdSelfSupport;
        }

        public void setJdSelfSupport(int jdSelfSupport) {
            this.jdSelfSupport = jdSelfSupport;
        }

        public int getPostLevel() {
            return postLevel;
        }

        public void setPostLevel(int postLevel) {
            this.postLevel = postLevel;
        }

        public String getPostScore() {
            return postScore;
        }

        public void setPostScore(String postScore) {
            this.postScore = postScore;
        }

        public int getServerLevel() {
            return serverLevel;
        }

        public void setServerLevel(int serverLevel) {
            this.serverLevel = serverLevel;
        }

        public String getServerScore() {
            return serverScore;
        }

        public void setServerScore(String serverScore) {
            this.serverScore = serverScore;
        }

        public String getShopIcon() {
            return shopIcon;
        }

        public void setShopIcon(String shopIcon) {
            this.shopIcon = shopIcon;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }

    /**
     * Fields have package access, so code in this package can read or write them directly,
     * bypassing the setters; code elsewhere reaches them only through the accessors.
     */
    public static class LinkConvertBean implements Serializable {

        String linkMode;
        String url;
        String tpwd;
        LinkConvertBean.WxMiniInfoBean wxMiniInfo;

        public String getLinkMode() {
            return linkMode;
        }

        public void setLinkMode(String linkMode) {
            this.linkMode = linkMode;
        }

        public String getTpwd() {
            return tpwd;
        }

        public void setTpwd(String tpwd) {
            this.tpwd = tpwd;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Returns null unless setWxMiniInfo was called or the package-level field was assigned
         * directly.
         */
        public LinkConvertBean.WxMiniInfoBean getWxMiniInfo() {
            return wxMiniInfo;
        }

        public void setWxMiniInfo(LinkConvertBean.WxMiniInfoBean wxMiniInfo) {
            this.wxMiniInfo = wxMiniInfo;
        }

        /**
         * Declared without public, so code outside this package cannot refer to this type by name,
         * even though getWxMiniInfo and setWxMiniInfo are public.
         */
        static class WxMiniInfoBean implements Serializable {

            String appId;
            String pagePath;
            String userName;

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public String getPagePath() {
                return pagePath;
            }

            public void setPagePath(String pagePath) {
                this.pagePath = pagePath;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }


    }

    /**
     * Coupon record for the detail view, distinct from the CouponBean types of the list beans.
     * Here countDown is a primitive long that is never null, and couponName is Object-typed.
     */
    public static class CouponBean implements Serializable {

        private Object couponName;
        private String couponUrl;
        /**
         * A long, so values beyond the int range fit, and an unset value reads as 0 rather than
         * null.
         */
        private long countDown;
        private String couponPrice;
        private int status;

        /**
         * Returns whatever object was set, so a cast is needed to use it as text.
         */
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

        /**
         * Returns 0 both when the value was never set and when it was set to 0.
         */
        public long getCountDown() {
            return countDown;
        }

        public void setCountDown(long countDown) {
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
