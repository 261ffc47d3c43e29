/*
 * Carries one blind-box draw record, with a getter and setter for every field. Ids, times and
 * prices are held as strings, so no parsing or formatting happens here. RewardListAdapter reads
 * id, name, joinTime, mainPicUrl and itemTitle.
 */
package com.tordenix.ppyl.commodity.blindbox.bean;

public class BlindBoxRecord {
    private String id ;
    private String name ;
    private String joinTime ;
    /**
     * This is a boxed Integer, so an unset status stays null rather than 0, and callers must check
     * it before unboxing.
     */
    private Integer status ;
    private String mainPicUrl ;
    private String itemTitle ;
    /**
     * Prices are strings, so a caller must parse them before any arithmetic or comparison.
     */
    private String boxPrice ;
    private String finishTime ;
    /**
     * This is a primitive boolean, so it stays false unless set.
     */
    private boolean autoFlag ;
    private String subTeamId ;
    private String opsId ;
    private String ptPrice ;
    private String itemPrice ;
    private String skuPro ;
    /**
     * Like status, this is a boxed Integer and can be null, while id is a string.
     */
    private Integer goodsId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMainPicUrl() {
        return mainPicUrl;
    }

    public void setMainPicUrl(String mainPicUrl) {
        this.mainPicUrl = mainPicUrl;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getBoxPrice() {
        return boxPrice;
    }

    public void setBoxPrice(String boxPrice) {
        this.boxPrice = boxPrice;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    /**
     * This getter uses the get prefix even though the field is a primitive boolean.
     */
    public boolean getAutoFlag() {
        return autoFlag;
    }

    public void setAutoFlag(boolean autoFlag) {
        this.autoFlag = autoFlag;
    }

    public String getSubTeamId() {
        return subTeamId;
    }

    public void setSubTeamId(String subTeamId) {
        this.subTeamId = subTeamId;
    }

    public String getOpsId() {
        return opsId;
    }

    public void setOpsId(String opsId) {
        this.opsId = opsId;
    }

    public String getPtPrice() {
        return ptPrice;
    }

    public void setPtPrice(String ptPrice) {
        this.ptPrice = ptPrice;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getSkuPro() {
        return skuPro;
    }

    public void setSkuPro(String skuPro) {
        this.skuPro = skuPro;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }
}
