/*
 * Serializable data holder for one commodity item: prices, commission, sales, title, pictures,
 * label and style codes, shop details, an optional coupon and a platform string. Prices and counts
 * are kept as strings, so callers format or parse them themselves. Most fields have getters only;
 * setters exist just for lowCommission, itemId and mainPicUrl. Several fields carry @MockValue
 * sample strings.
 */
package com.tordenix.ppym.base.commodity.entry;

import com.tordenix.ppym.network.mock.annotation.MockValue;

import java.io.Serializable;

/**
 * AdInfo and CommodityListItemEntry inherit all of these fields, and HomeFastBuyEntry and
 * CommonApi use this type directly for item lists.
 */
public class BaseCommodityItemEntry implements Serializable {

    /**
     * Numeric id, separate from the string itemId further down; no code here links the two.
     */
    private int id;

    /**
     * The price fields are text, not numbers, so a value such as "290.36" stays a string until a
     * caller parses it.
     */
    @MockValue("290.36")
    private String itemPrice;
    @MockValue("9.08")
    private String commission;
    @MockValue("100.28")
    private String itemEndPrice;
    @MockValue("1234")
    private String itemSale;
    private String itemTitle;
    @MockValue("https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=388255163,2500419124&fm=11&gp=0.jpg")
    private String mainPicUrl;
    private int labelType;//标签类型
    private String labelUrl;//标签地址
    private int succCount;
    private int styleTag;//表边类型
    private boolean lowCommission;
    private String discountPrice;// 拼单价
    private String ptPrice;//拼团价
    private String salesVolume;//销量
    /**
     * Held as a long, so ids beyond the int range fit.
     */
    private long zsDuoId;

    private String goodsSign;
    public int getId() {
        return id;
    }


    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getPtPrice() {
        return ptPrice;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public int getSuccCount() {
        return succCount;
    }

    public int getStyleTag() {
        return styleTag;
    }

    public boolean isLowCommission() {
        return lowCommission;
    }

    private String itemId;
    private String searchId;//搜索特有id
    private String shopName;//店铺名称
    private String shopType;//店铺类型
    private String videoUrl;

    /**
     * May be null, and getCoupon returns it as is; CouponInfo implements Serializable, which
     * serializing this class needs, since a non-serializable field value makes Java serialization
     * fail.
     */
    private CouponInfo coupon;

    private String platform;

    /**
     * One of only three setters, so lowCommission, itemId and mainPicUrl are the values callers
     * can change after the object is built.
     */
    public void setLowCommission(boolean lowCommission) {
        this.lowCommission = lowCommission;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getCommission() {
        return commission;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getItemEndPrice() {
        return itemEndPrice;
    }

    public String getItemSale() {
        return itemSale;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public int getLabelType() {
        return labelType;
    }

    public String getLabelUrl() {
        return labelUrl;
    }

    public void setMainPicUrl(String mainPicUrl) {
        this.mainPicUrl = mainPicUrl;
    }

    public String getMainPicUrl() {
        return mainPicUrl;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSearchId() {
        return searchId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopType() {
        return shopType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public long getZsDuoId() {
        return zsDuoId;
    }

    public CouponInfo getCoupon() {
        return coupon;
    }

    public String getGoodsSign() {
        return goodsSign;
    }
}
