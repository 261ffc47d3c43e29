/*
 * Read-only order record: fields have no setters or constructor here, so values come from whatever
 * fills the fields directly, and every getter simply returns its field. All amounts, dates and
 * status values stay strings, and nothing is parsed or checked.
 */
package com.tordenix.ppyl.cpsorder.bean;

/**
 * A rebate (third-platform) order of the user. Amounts are yuan strings; orderStatus is one of
 * PAY, CONFIRM, SETTLE, INVALID.
 */
public class CpsOrderBean {

    /**
     * 子订单号
     */
    private String subBizOrderId;
    private String itemId;
    private String platform;
    /**
     * 店铺类型 TB/TMALL/JD/SN/VIP/ELM/MEI_TUAN/XM/KL
     */
    private String shopType;
    private String itemTitle;
    private String itemImgUrl;
    /**
     * 付款金额
     */
    private String payAmount;
    /**
     * 预估返利
     */
    private String commission;
    private String orderStatus;
    /**
     * 失效原因
     */
    private String invalidDesc;
    /**
     * Kept as a string; no date parsing or formatting happens in this class.
     */
    private String createDate;
    /**
     * 是否比价订单
     */
    private boolean comparePriceTag;
    /**
     * 是否三方订单
     */
    private boolean thirdOrderTag;

    public String getSubBizOrderId() {
        return subBizOrderId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getShopType() {
        return shopType;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getItemImgUrl() {
        return itemImgUrl;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getCommission() {
        return commission;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getInvalidDesc() {
        return invalidDesc;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * The boolean getters use the get prefix rather than is, so callers must use these exact
     * names.
     */
    public boolean getComparePriceTag() {
        return comparePriceTag;
    }

    public boolean getThirdOrderTag() {
        return thirdOrderTag;
    }
}
